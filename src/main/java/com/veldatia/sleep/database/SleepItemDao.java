/*
 * Maps SleepItem objects to rows of SLEEP_ITEM and back. Column order is shared by Properties,
 * createTable, bindValues (slot = column + 1) and readEntity (offset + column), so changing one
 * requires changing all four. Insert binds a null id as SQL NULL, so SQLite assigns the row id.
 * updateKeyAfterInsert then writes that id back into the entity.
 */
package com.veldatia.sleep.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldatia.sleep.database.model.SleepItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_ITEM".
 */
public class SleepItemDao extends AbstractDao<SleepItem, Long> {

    public static final String TABLENAME = "SLEEP_ITEM";

    /**
     * Properties of entity SleepItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column index; "_id" is the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Start_on = new Property(1, String.class, "start_on", false, "START_ON");
        public final static Property End_on = new Property(2, String.class, "end_on", false, "END_ON");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
        public final static Property Quantity = new Property(4, int.class, "quantity", false, "QUANTITY");
        public final static Property Graphic = new Property(5, int.class, "graphic", false, "GRAPHIC");
        public final static Property Graphic_index = new Property(6, int.class, "graphic_index", false, "GRAPHIC_INDEX");
        public final static Property Timestamp = new Property(7, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Belong = new Property(8, String.class, "belong", false, "BELONG");
    }

    public SleepItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The string columns are nullable TEXT. The int and long fields are NOT NULL, matching
        // their primitive Java types.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"START_ON\" TEXT," + // 1: start_on
                "\"END_ON\" TEXT," + // 2: end_on
                "\"VALUE\" TEXT," + // 3: value
                "\"QUANTITY\" INTEGER NOT NULL ," + // 4: quantity
                "\"GRAPHIC\" INTEGER NOT NULL ," + // 5: graphic
                "\"GRAPHIC_INDEX\" INTEGER NOT NULL ," + // 6: graphic_index
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 7: timestamp
                "\"BELONG\" TEXT);"); // 8: belong
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // "IF EXISTS" is added only when asked, so a plain drop of a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepItem entity) {
        // Cleared first because a null id or null strings are skipped below. Without this, they
        // would keep the previous entity's values instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so the row gets a new AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }
        // Bind slots are one-based: start_on, column 1, uses slot 2.
        bindString(stmt, 2, entity.getStart_on());
        bindString(stmt, 3, entity.getEnd_on());
        bindString(stmt, 4, entity.getValue());
        stmt.bindLong(5, entity.getQuantity());
        stmt.bindLong(6, entity.getGraphic());
        stmt.bindLong(7, entity.getGraphic_index());
        stmt.bindLong(8, entity.getTimestamp());
        bindString(stmt, 9, entity.getBelong());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepItem entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this read from a cursor where this entity's columns do not start at index 0,
        // such as a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SleepItem readEntity(Cursor cursor, int offset) {
        SleepItem entity = new SleepItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SleepItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStart_on(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnd_on(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read with getInt directly because these columns are NOT NULL.
        entity.setQuantity(cursor.getInt(offset + 4));
        entity.setGraphic(cursor.getInt(offset + 5));
        entity.setGraphic_index(cursor.getInt(offset + 6));
        entity.setTimestamp(cursor.getLong(offset + 7));
        entity.setBelong(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(SleepItem entity, long rowId) {
        // The row id from the insert is copied into the entity so later updates and deletes find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SleepItem entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SleepItem entity) {
        // entity must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

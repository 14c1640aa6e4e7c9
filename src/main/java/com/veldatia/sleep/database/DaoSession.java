/*
 * Holds the greenDAO session for the single SleepItem entity. The constructor clones the shared
 * SleepItemDao configuration, gives the clone its own identity scope of the requested type, builds
 * the DAO from it and registers it for SleepItem. clear empties only that identity scope, dropping
 * cached entity instances without touching stored rows.
 */
package com.veldatia.sleep.database;

import com.veldatia.sleep.database.model.SleepItem;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * database manager
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sleepItemDaoConfig;

    private final SleepItemDao sleepItemDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same config map.
        sleepItemDaoConfig = daoConfigMap.get(SleepItemDao.class).clone();
        sleepItemDaoConfig.initIdentityScope(type);
        sleepItemDao = new SleepItemDao(sleepItemDaoConfig, this);
        registerDao(SleepItem.class, sleepItemDao);
    }

    public void clear() {
        sleepItemDaoConfig.clearIdentityScope();
    }

    public SleepItemDao getSleepItemDao() {
        return sleepItemDao;
    }

}

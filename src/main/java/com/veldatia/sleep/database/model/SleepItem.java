package com.veldatia.sleep.database.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * One night: local row (greenDAO entity SLEEP_ITEM) and the server's record alike. value holds one
 * level character per save cycle; belong is the user key once backed up, timestamp the server's
 * key (0 for a record the server doesn't know).
 */
public class SleepItem extends BaseObservable implements Serializable {

    /**
     * Row key; null until the row is inserted, as the tests insert items without one.
     */
    private Long id;
    /**
     * Local date-time text such as "2026-03-05 22:00:00"; a night's end may fall on the next day.
     */
    private String start_on;
    private String end_on;
    private String value;
    /**
     * Movement points counted over the night; the first reading counts none, so MAX_POINT + 1
     * readings store MAX_POINT.
     */
    private int quantity;
    /**
     * Ordinal of the StartButton.Status shape the night was started with.
     */
    private int graphic;
    private int graphic_index;
    private long timestamp;
    private String belong;

    public SleepItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStart_on() {
        return start_on;
    }

    public void setStart_on(String start_on) {
        this.start_on = start_on;
    }

    public String getEnd_on() {
        return end_on;
    }

    public void setEnd_on(String end_on) {
        this.end_on = end_on;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getGraphic() {
        return graphic;
    }

    public void setGraphic(int graphic) {
        this.graphic = graphic;
    }

    public int getGraphic_index() {
        return graphic_index;
    }

    public void setGraphic_index(int graphic_index) {
        this.graphic_index = graphic_index;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getBelong() {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }
}

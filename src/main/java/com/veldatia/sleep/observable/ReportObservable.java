/*
 * Data-binding model for a sleep report screen. It holds an overall header duration split into
 * hour and minute text, the sleep time and score, and an hour, a minute and a percent string for
 * each of the bad, normal and good sleep levels. Every value is already-formatted text, so any
 * number formatting happens before a setter is called. Every getter is marked @Bindable, which
 * makes the binding compiler generate a BR id for each property.
 */
package com.veldatia.sleep.observable;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ReportObservable extends BaseObservable {
    private String headerHour;
    private String headerMinutes;
    private String sleepTime;
    private String sleepScore;
    private String badHour;
    private String badMinutes;
    private String badPercent;
    private String normalHour;
    private String normalMinutes;
    private String normalPercent;
    private String goodHour;
    private String goodMinutes;
    private String goodPercent;

    @Bindable
    public String getHeaderHour() {
        return headerHour;
    }

    /**
     * Setters only store the value and raise no change notification, so a view already bound keeps
     * its old text until the binding is re-evaluated, for example after notifyChange().
     */
    public void setHeaderHour(String headerHour) {
        this.headerHour = headerHour;
    }

    @Bindable
    public String getHeaderMinutes() {
        return headerMinutes;
    }

    public void setHeaderMinutes(String headerMinutes) {
        this.headerMinutes = headerMinutes;
    }
    @Bindable
    public String getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }
    @Bindable
    public String getSleepScore() {
        return sleepScore;
    }

    public void setSleepScore(String sleepScore) {
        this.sleepScore = sleepScore;
    }
    /**
     * The bad, normal and good groups each hold the same three parts, and a percent is stored as
     * text, so its format is up to the caller.
     */
    @Bindable
    public String getBadHour() {
        return badHour;
    }

    public void setBadHour(String badHour) {
        this.badHour = badHour;
    }
    @Bindable
    public String getBadMinutes() {
        return badMinutes;
    }

    public void setBadMinutes(String badMinutes) {
        this.badMinutes = badMinutes;
    }
    @Bindable
    public String getBadPercent() {
        return badPercent;
    }

    public void setBadPercent(String badPercent) {
        this.badPercent = badPercent;
    }
    @Bindable
    public String getNormalHour() {
        return normalHour;
    }

    public void setNormalHour(String normalHour) {
        this.normalHour = normalHour;
    }
    @Bindable
    public String getNormalMinutes() {
        return normalMinutes;
    }

    public void setNormalMinutes(String normalMinutes) {
        this.normalMinutes = normalMinutes;
    }
    @Bindable
    public String getNormalPercent() {
        return normalPercent;
    }

    public void setNormalPercent(String normalPercent) {
        this.normalPercent = normalPercent;
    }
    @Bindable
    public String getGoodHour() {
        return goodHour;
    }

    public void setGoodHour(String goodHour) {
        this.goodHour = goodHour;
    }
    @Bindable
    public String getGoodMinutes() {
        return goodMinutes;
    }

    public void setGoodMinutes(String goodMinutes) {
        this.goodMinutes = goodMinutes;
    }
    @Bindable
    public String getGoodPercent() {
        return goodPercent;
    }

    /**
     * Like every other setter here, this notifies nothing, so set values before binding or refresh
     * the binding afterwards.
     */
    public void setGoodPercent(String goodPercent) {
        this.goodPercent = goodPercent;
    }
}

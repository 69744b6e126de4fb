/*
 * Room entity for one day's almanac record. MainPresenter.checkInitData fills it by Gson from
 * downloaded JSON, derives date and week from solarCalendar, then bulk-inserts the list. It holds
 * only fields with plain getters and setters.
 */
package com.tool.newtool177.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ChineseCalendarEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String method;
    private String avoid;
    private String suitable;
    /**
     * Parsed by position during import: the year is read from characters 2 to 5, the month from
     * index 7 up to 月, and the day from after 月 up to 日.
     */
    private String solarCalendar;
    private String chineseCalendar;
    private String chineseZodiac;
    private String constellation;

    //自行添加字段
    private String date;
    /**
     * Set together with date from the same parsed day, formatted with the pattern EEEE, the full
     * weekday name.
     */
    private String week;

    public String getAvoid() {
        return avoid;
    }

    public String getChineseCalendar() {
        return chineseCalendar;
    }

    public String getChineseZodiac() {
        return chineseZodiac;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getMethod() {
        return method;
    }

    public String getSolarCalendar() {
        return solarCalendar;
    }

    public String getSuitable() {
        return suitable;
    }

    public String getWeek() {
        return week;
    }

    public void setAvoid(String avoid) {
        this.avoid = avoid;
    }

    public void setChineseCalendar(String chineseCalendar) {
        this.chineseCalendar = chineseCalendar;
    }

    public void setChineseZodiac(String chineseZodiac) {
        this.chineseZodiac = chineseZodiac;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSolarCalendar(String solarCalendar) {
        this.solarCalendar = solarCalendar;
    }

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}

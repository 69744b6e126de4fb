/*
 * Data holder for a response with a status code, update time, link, an untyped now section and
 * daily and hourly lists; it has only getters and setters and no logic.
 */
package com.tool.newtool177.entitys;

import java.util.List;

public class HeFResult {

    private String code;
    private String updateTime;
    private String fxLink;
    /**
     * Typed as Object, so readers must cast or re-serialize it before reading any field.
     */
    private Object now;
    /**
     * Daily and hourly entries use separate item types; either list stays null until set.
     */
    private List<HeF7DayDTO> daily;
    private List<HeF24HDTO> hourly;

    public String getCode() {
        return code;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFxLink() {
        return fxLink;
    }

    public Object getNow() {
        return now;
    }

    public List<HeF7DayDTO> getDaily() {
        return daily;
    }

    public List<HeF24HDTO> getHourly() {
        return hourly;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setFxLink(String fxLink) {
        this.fxLink = fxLink;
    }

    public void setNow(Object now) {
        this.now = now;
    }

    public void setDaily(List<HeF7DayDTO> daily) {
        this.daily = daily;
    }

    public void setHourly(List<HeF24HDTO> hourly) {
        this.hourly = hourly;
    }
}

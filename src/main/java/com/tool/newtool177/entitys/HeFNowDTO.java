/*
 * Read-only holder for a current-weather block. All three values stay strings, so the temperature
 * must be parsed before any arithmetic.
 */
package com.tool.newtool177.entitys;

/**
 * The "now" block of a current-weather answer; temp is in °C.
 */
public class HeFNowDTO {
    private String obsTime;
    private String temp;
    private String text;

    public String getObsTime() {
        return obsTime;
    }

    public String getTemp() {
        return temp;
    }

    public String getText() {
        return text;
    }
}

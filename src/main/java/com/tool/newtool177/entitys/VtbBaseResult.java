/*
 * Read-only answer holder. Because data is an untyped Object, readers must cast or reconvert it,
 * and should check code before using it.
 */
package com.tool.newtool177.entitys;

/**
 * A vendor server answer: code 10000 with data (a data file's URL), or another code with msg.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}

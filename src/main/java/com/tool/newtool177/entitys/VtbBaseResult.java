package com.tool.newtool177.entitys;

/**
 * The vendor server's data-id answer: code 10000 with the data file's URL in data, or another code
 * with msg.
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

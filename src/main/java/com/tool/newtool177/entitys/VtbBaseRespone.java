package com.tool.newtool177.entitys;

/**
 * The vendor server's list answer: code 10000 on success, data holding the list.
 */
public class VtbBaseRespone {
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

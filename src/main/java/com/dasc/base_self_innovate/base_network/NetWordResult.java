package com.dasc.base_self_innovate.base_network;

/**
 * The answer of every API call: a result code, a message and the payload as JSON text.
 */
public class NetWordResult {

    public static final int SUCCESS = 100;

    private int code;

    private String msg;

    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

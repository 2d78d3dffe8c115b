package com.xg.xroot.http.bean;

/**
 * Stand-in for the xroot server answer. Every answer is the JSON object
 * {"code": 200, "msg": "...", "data": ...}: code {@link #SUCCESS} (200) means success and
 * {@code data} holds the payload; any other code is a failure and {@code msg} says why.
 */
public class BaseEntity<T> {

    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

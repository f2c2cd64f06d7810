package com.garralix.ptg.app.base;

import java.io.Serializable;

/**
 * The envelope of every server answer: whether the call succeeded, the server's message, the payload and
 * extra data beside it.
 */
public class BaseJson implements Serializable {
    /**
     * Gson fills these fields by name, so each must match the server's key; there are no setters.
     */
    private boolean success;
    private String rtnInfo;
    /**
     * Left as Object, so each caller converts it to the bean it expects.
     */
    private Object data;
    private Object expandData;

    public boolean isSuccess() {
        return success;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }

    public Object getData() {
        return data;
    }

    public Object getExpandData() {
        return expandData;
    }
}

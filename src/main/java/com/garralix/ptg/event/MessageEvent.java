package com.garralix.ptg.event;

/**
 * A message on the app's event bus: a tag naming what happened and the data that goes with it.
 */
public class MessageEvent<T> {
    private final String tag;
    private final T data;

    /**
     * Fields are final, so tag and data reference never change once built; data is not checked for
     * null.
     */
    public MessageEvent(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public T getData() {
        return data;
    }
}

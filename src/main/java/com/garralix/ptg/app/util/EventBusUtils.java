package com.garralix.ptg.app.util;

import com.garralix.ptg.event.MessageEvent;

import org.simple.eventbus.EventBus;

/**
 * Posts a MessageEvent to every page that receives them (MyBaseFragment.receiveEvent).
 */
public class EventBusUtils {
    /**
     * The tag MyBaseFragment subscribes by; events posted under any other tag never reach
     * receiveEvent.
     */
    public static final String MESSAGE_EVENT = "message_event";

    public static void post(MessageEvent<?> event) {
        EventBus.getDefault().post(event, MESSAGE_EVENT);
    }
}

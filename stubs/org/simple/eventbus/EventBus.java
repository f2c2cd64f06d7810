// Stand-in for AndroidEventBus (library not served): delivers a post, on the main thread, to every registered
// object's @Subscriber method of the same tag whose parameter takes the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Only the tagged post exists here, while AndroidEventBus also has post(event) for the default
     * tag.
     */
    public void post(Object event, String tag) {
        // Every delivery runs on the main thread. AndroidEventBus does that only for the default
        // ThreadMode.MAIN, and runs POST and ASYNC subscribers on the posting thread or on a
        // background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            mainHandler.post(() -> deliver(event, tag));
        }
    }

    private void deliver(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber subscriber = method.getAnnotation(Subscriber.class);
                    if (subscriber != null && subscriber.tag().equals(tag) && method.getParameterCount() == 1
                            && takes(method.getParameterTypes()[0], event)) {
                        invoke(method, target, event);
                    }
                }
            }
        }
    }

    private static boolean takes(Class<?> type, Object event) {
        if (type.isPrimitive()) {
            return event != null && java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
                    .getClass() == event.getClass();
        }
        return event == null || type.isInstance(event);
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}

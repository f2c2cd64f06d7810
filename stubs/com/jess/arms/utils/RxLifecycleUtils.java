// Stand-in for MVPArms' RxLifecycleUtils (library not served): binds an Rx chain to the lifecycle of the view
// (an activity or fragment), so that it ends with the screen.
package com.jess.arms.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** Ends the chain at the event that matches the view's current state (destroy for a create). */
    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof Fragment) {
            return RxLifecycleAndroid.bindFragment(fragmentEvents((Fragment) view));
        }
        if (view instanceof LifecycleOwner) {
            return RxLifecycleAndroid.bindActivity(activityEvents((LifecycleOwner) view));
        }
        // A view that is neither a Fragment nor a LifecycleOwner gets a chain here that never
        // ends, whereas MVPArms throws IllegalArgumentException for a view that is not
        // Lifecycleable.
        return RxLifecycle.bind(Observable.never());
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(activityEvents((LifecycleOwner) view), event);
    }

    public static <T> LifecycleTransformer<T> bindUntilEvent(IView view, FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(fragmentEvents((Fragment) view), event);
    }

    private static Observable<ActivityEvent> activityEvents(LifecycleOwner owner) {
        BehaviorSubject<ActivityEvent> events = BehaviorSubject.create();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != Lifecycle.Event.ON_ANY) {
                events.onNext(ActivityEvent.valueOf(event.name().substring(3)));
            }
        });
        return events;
    }

    private static Observable<FragmentEvent> fragmentEvents(Fragment fragment) {
        BehaviorSubject<FragmentEvent> events = BehaviorSubject.create();
        fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != Lifecycle.Event.ON_ANY) {
                events.onNext(FragmentEvent.valueOf(event.name().substring(3)));
            }
        });
        // The DESTROY_VIEW event comes only when the fragment already has a view at bind time, and
        // ATTACH, CREATE_VIEW and DETACH never come, so binding to them never ends the chain.
        if (fragment.getView() != null) {
            fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    events.onNext(FragmentEvent.DESTROY_VIEW);
                }
            });
        }
        return events;
    }
}

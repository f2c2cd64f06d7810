/*
 * Starts activities from whichever activity is currently on top, so callers need no context of
 * their own. The guarded ways ask RepeatCallFilter first, and the identified ways check the stored
 * user before taking the guarded path.
 */
package com.garralix.ptg.app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garralix.ptg.app.base.UserEntity;

/**
 * Opens screens from the screen on top. The guarded ways open nothing for a second tap within a second
 * (RepeatCallFilter); the identified ways open only for a user whose identity is verified.
 */
public class ActivityNavigator {

    /**
     * Not guarded: each call opens the screen, even on a repeated tap.
     */
    public static void startActivity(Class<? extends Activity> target, Bundle bundle) {
        Activity top = ActivityUtils.getTopActivity();
        top.startActivity(new Intent(top, target).putExtras(bundle));
    }

    public static void guardedPostActivity(Class<? extends Activity> target) {
        guardedPostActivityWithBundle(target, new Bundle());
    }

    public static void guardedPostActivityWithBundle(Class<? extends Activity> target, Bundle bundle) {
        Activity top = ActivityUtils.getTopActivity();
        if (!RepeatCallFilter.isRepeatedCall(target, top)) {
            top.startActivity(new Intent(top, target).putExtras(bundle));
        }
    }

    public static void guardedPostIntent(Class<? extends Activity> target, Intent intent) {
        Activity top = ActivityUtils.getTopActivity();
        if (!RepeatCallFilter.isRepeatedCall(target, top)) {
            // setClass sets the target on the caller's own intent, replacing any component it
            // already named.
            top.startActivity(intent.setClass(top, target));
        }
    }

    public static void navigateIfIdentified(Class<? extends Activity> target) {
        navigateIfIdentifiedWithBundle(target, new Bundle());
    }

    public static void navigateIfIdentifiedWithBundle(Class<? extends Activity> target, Bundle bundle) {
        // With no stored user, getUser gives an empty one with status 0, so the user counts as not
        // identified and only a short toast is shown.
        if (UserEntity.isIdentify()) {
            guardedPostActivityWithBundle(target, bundle);
        } else {
            ToastUtils.showShort("请先完成实名认证");
        }
    }
}

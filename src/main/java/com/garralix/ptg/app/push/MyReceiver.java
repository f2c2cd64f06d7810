/*
 * Handles JPush callbacks. When the user taps a system notification, it logs the tap and the
 * notification extras, then opens the notice list screen.
 */
package com.garralix.ptg.app.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jess.arms.utils.LogUtils;
import com.garralix.ptg.mvp.ui.activity.NoticeListActivity;

/**
 * Jpush消息接收广播
 */
public class MyReceiver extends JPushMessageReceiver {

    private void openNoticeList(Context context, String notificationExtras){
        LogUtils.debugInfo("打开通知的消息为：" + notificationExtras);
        Intent intent = new Intent(context, NoticeListActivity.class);
        // A receiver's Context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // here; without it startActivity throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        //打开系统通知
        LogUtils.debugInfo("打开了通知");
        openNoticeList(context, notificationMessage.notificationExtras);
    }
}

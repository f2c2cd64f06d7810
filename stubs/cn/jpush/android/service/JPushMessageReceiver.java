// Stand-in for the JPush client's JPushMessageReceiver (push service not served): the receiver an app registers
// for push events. openNotification lets a run or a test deliver a notification open to the app's registered
// receiver, which gets it in onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRAS = "cn.jpush.android.EXTRA";

    /**
     * Delivers the open of a notification with these extras to the receivers that the app's manifest registers for
     * it, as the push client does: each made from its class name and handed the intent.
     */
    public static void openNotification(Context context, String extras) {
        Intent intent = new Intent(ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EXTRAS, extras);
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name)
                        .getDeclaredConstructor().newInstance();
                receiver.onReceive(context, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored here; the client's receiver also dispatches registration and
        // message events.
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}

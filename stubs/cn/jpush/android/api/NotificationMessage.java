// Stand-in for the JPush client's NotificationMessage (push service not served): what a notification carried.
package cn.jpush.android.api;

public class NotificationMessage {
    /**
     * Only the extras field is kept here.
     */
    public String notificationExtras;
}

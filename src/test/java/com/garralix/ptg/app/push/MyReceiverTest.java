/*
 * Checks where an opened push notification leads. Opening one that carries a notice id must start
 * NoticeListActivity from the application with FLAG_ACTIVITY_NEW_TASK. That screen, once built
 * from the same intent, must ask the server for /notice/list with groupType 0.
 */
package com.garralix.ptg.app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.ui.activity.NoticeListActivity;

import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOpenedNotificationLandsOnTheNoticeListAtItsFirstTab() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/notice/list\":{\"data\":[]},"
                + "\"/notice/unread_num\":{\"data\":{}}}}");
        // Matches the token in the server's data.
        UserEntity.setToken("t");
        Application app = RuntimeEnvironment.getApplication();

        JPushMessageReceiver.openNotification(app, "{\"noticeId\":11}");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), started.getComponent().getClassName());
        // Masking leaves only the new-task bit, which a start from an application context needs;
        // other flags don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Robolectric.buildActivity(NoticeListActivity.class, started).setup();
        StandIn.waitFor(() -> server.requests("/notice/list").size() == 1);
        // Form values come back as strings, hence "0".
        assertEquals("0", server.requests("/notice/list").get(0).get("groupType"));
    }
}

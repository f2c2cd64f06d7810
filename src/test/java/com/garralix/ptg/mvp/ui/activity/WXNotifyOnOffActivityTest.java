/*
 * Robolectric test of the notification switches. Their initial icons come from flags in the user
 * JSON stored under sp_user. Tapping one switch sends only that flag's new value and flips its
 * icon once the reply arrives.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WXNotifyOnOffActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the resource id the view's drawable was loaded from, so icons can be compared by id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sendsOnlyTheFlippedSwitchAndShowsItOff() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/partner/updateWxPartner\":{}}}");
        UserEntity.setToken("t");
        // A flag of 1 shows the open icon and 0 the closed icon, which is why switch 1 starts open
        // and switch 2 starts closed.
        SPUtils.getInstance().put("sp_user", "{\"benefitNotice\":1,\"realnameNotice\":0,\"machineMoveNotice\":1}");
        WXNotifyOnOffActivity activity = Robolectric.buildActivity(WXNotifyOnOffActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXNotifyOnOffActivity.class)).setup().get();
        ImageView benefit = activity.findViewById(R.id.iv_wx_notify_1);
        assertEquals(R.mipmap.btn_open, icon(benefit));
        assertEquals(R.mipmap.btn_close, icon(activity.findViewById(R.id.iv_wx_notify_2)));

        benefit.performClick();
        // The icon changes only after the update reply is handled, so the test polls for it before
        // reading the recorded request.
        StandIn.waitFor(() -> icon(benefit) == R.mipmap.btn_close);
        Map<String, String> sent = server.requests("/partner/updateWxPartner").get(0);
        assertEquals("0", sent.get("benefitNotice"));
        // Only the tapped flag is in the request; the other two keys are absent rather than sent
        // with their current values.
        assertFalse(sent.containsKey("realnameNotice"));
        assertFalse(sent.containsKey("machineMoveNotice"));
        assertEquals("将不再为您发送「收益动向通知」消息", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric test of the splash screen. Setup triggers an edition check and a banner fetch, and
 * shows a skip control once the banner is up. Without a token the screen moves to login after a
 * delay. With a token, tapping the banner hands it to the main screen. A refused banner request
 * shows the server's message as a toast.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.BannerBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Wraps the given banner JSON into the advertise reply. The helper returns only when the skip
     * control is visible and the edition check has been requested, so both startup calls are known
     * to have happened.
     */
    private SplashActivity start(String banners) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/common/validate_edition\":{\"open\":true,\"data\":{}},"
                + "\"/advertise/getList\":{\"open\":true,\"data\":" + banners + ",\"expandData\":{\"sverifyFlag\":1}}}}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.waitFor(() -> activity.findViewById(R.id.tv_skip).getVisibility() == View.VISIBLE
                && server.requestedPaths().contains("/common/validate_edition"));
        return activity;
    }

    @Test
    public void withoutTokenGoesToLoginAfterTheBanner() throws Exception {
        UserEntity.setToken("");
        SplashActivity activity = start("[{\"image\":\"a.png\",\"title\":\"活动\",\"url\":\"http://h5.app.example/a\"}]");
        // Nothing has started yet, so moving to login waits on a timer rather than on the banner
        // reply.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        // Advancing the main looper by three simulated seconds is enough for the timer to start
        // the login activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTokenATappedBannerIsHandedToMain() throws Exception {
        UserEntity.setToken("t");
        SplashActivity activity = start("[{\"image\":\"a.png\",\"title\":\"活动\",\"url\":\"http://h5.app.example/a\"}]");
        activity.findViewById(R.id.iv_splash).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The tapped banner travels in the intent extras under "banner", as a serializable
        // BannerBean with its url intact.
        assertEquals("http://h5.app.example/a", ((BannerBean) main.getExtras().getSerializable("banner")).getUrl());
    }

    @Test
    public void aRefusedBannerRequestShowsTheServersMessage() throws Exception {
        UserEntity.setToken("");
        // The start helper is skipped because it waits for a visible skip control. Here the banner
        // request fails, so the wait is only for the toast carrying the server's rtnInfo.
        server = StandIn.start("{\"paths\":{\"/common/validate_edition\":{\"open\":true,\"data\":{}},"
                + "\"/advertise/getList\":{\"open\":true,\"success\":false,\"rtnInfo\":\"广告服务维护中\"}}}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.waitFor(() -> "广告服务维护中".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Robolectric test of the separate code-entry step of a withdrawal. The card id and the three
 * amounts arrive as extras and are posted along with the six-digit code. The send-code button
 * counts down on an Rx timer driven by a TestScheduler, re-enables when the countdown ends, and
 * restarts it after a resend.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TakeMoneyEnterCodeActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private TakeMoneyEnterCodeActivity activity;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built, so the countdown it starts in setup already uses the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/common/send_captcha\":{},"
                + "\"/draw_cash/create_drawCash\":{\"rtnInfo\":\"提现申请已提交\"}}}");
        UserEntity.setToken("t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeMoneyEnterCodeActivity.class)
                .putExtra("bankCardId", 7).putExtra("amount", 100.0).putExtra("fee", 0.6).putExtra("actAmount", 99.4);
        activity = Robolectric.buildActivity(TakeMoneyEnterCodeActivity.class, intent).setup().get();
        // Runs the countdown's first tick and drains the main looper, so each test starts with the
        // button disabled and showing 90s.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void submitsTheSixDigitCodeWithTheWithdrawal() throws Exception {
        activity.etPhoneCode.setText("12345");
        // The done button stays disabled until the code has exactly six characters: five leave it
        // off, six turn it on.
        assertFalse(activity.btnTakeDone.isEnabled());
        activity.etPhoneCode.setText("123456");
        assertTrue(activity.btnTakeDone.isEnabled());

        activity.btnTakeDone.performClick();
        StandIn.waitFor(() -> activity.isFinishing());
        Map<String, String> sent = server.requests("/draw_cash/create_drawCash").get(0);
        assertEquals("7", sent.get("bankCardId"));
        // The double extras are sent unchanged as strings, for example 100.0 becomes "100.0".
        assertEquals("100.0", sent.get("amount"));
        assertEquals("0.6", sent.get("fee"));
        assertEquals("99.4", sent.get("actAmount"));
        assertEquals("123456", sent.get("captcha"));
    }

    @Test
    public void sendButtonCountsDownThenSendsAgain() throws Exception {
        assertFalse(activity.btnSendCode.isEnabled());
        assertEquals("90s", activity.btnSendCode.getText().toString());

        // After the first tick, 89 more simulated seconds are enough to end the countdown and
        // re-enable the button.
        clock.advanceTimeBy(89, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.btnSendCode.isEnabled());

        activity.btnSendCode.performClick();
        StandIn.waitFor(() -> server.requests("/common/send_captcha").size() == 1);
        // The new countdown starts only after the captcha reply is handled on another thread. The
        // clock is triggered on every poll until the button is disabled again, and it then shows
        // 90s.
        StandIn.waitFor(() -> {
            clock.triggerActions();
            return !activity.btnSendCode.isEnabled();
        });
        assertEquals("90s", activity.btnSendCode.getText().toString());
    }
}

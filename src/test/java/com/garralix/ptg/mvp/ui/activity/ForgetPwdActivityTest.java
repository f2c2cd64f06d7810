/*
 * Walks ForgetPwdActivity through a password reset. The user enters a phone number and sends a
 * code, then enters the code and a new password and confirms. This test sets no token. Each step
 * waits for its asynchronous result before checking the parameters the server received.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void setsANewPasswordWithTheCode() throws Exception {
        server = StandIn.start("{\"paths\":{\"/common/send_captcha\":{\"open\":true},"
                + "\"/partner/forget_password\":{\"open\":true}}}");
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_forget_phone)).setText("13800000000");
        activity.findViewById(R.id.btn_forget_send_code).performClick();
        // Waits until the send button is disabled, which the test takes as the code request having
        // been handled.
        StandIn.waitFor(() -> !activity.findViewById(R.id.btn_forget_send_code).isEnabled());
        // The reset flow sends messageType forgetPassword, while identification sends authname.
        assertEquals("forgetPassword", server.requests("/common/send_captcha").get(0).get("messageType"));

        ((EditText) activity.findViewById(R.id.et_forget_code)).setText("123456");
        ((EditText) activity.findViewById(R.id.et_forget_password)).setText("newpass1");
        activity.findViewById(R.id.btn_forget_confirm).performClick();
        // Finishing shows the reset call returned. The phone number from the first step is sent
        // again together with the code and the new password.
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> reset = server.requests("/partner/forget_password").get(0);
        assertEquals("13800000000", reset.get("mobile"));
        assertEquals("newpass1", reset.get("password"));
        assertEquals("123456", reset.get("captcha"));
    }
}

/*
 * Robolectric test of registration. The phone number drives the code request, and the second tap
 * submits every field, including the invite code. The screen then finishes, which returns to
 * login.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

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
public class RegisterActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registersWithTheCodeAndClosesBackToLogin() throws Exception {
        // The spec lists replies for only the captcha and register paths and sets no user token.
        server = StandIn.start("{\"paths\":{\"/common/send_captcha\":{\"open\":true},\"/login/register\":{\"open\":true}}}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_register_phone)).setText("13900001111");
        activity.findViewById(R.id.btn_register_send_code).performClick();
        TextView sendCode = activity.findViewById(R.id.btn_register_send_code);
        // The send button turns disabled once the captcha reply has been handled, so that state is
        // the signal that the request went out.
        StandIn.waitFor(() -> !sendCode.isEnabled());
        Map<String, String> code = server.requests("/common/send_captcha").get(0);
        assertEquals("13900001111", code.get("mobile"));
        assertEquals("register", code.get("messageType"));

        ((EditText) activity.findViewById(R.id.et_register_code)).setText("654321");
        ((EditText) activity.findViewById(R.id.et_register_password)).setText("pass1234");
        ((EditText) activity.findViewById(R.id.et_register_sure_password)).setText("pass1234");
        ((EditText) activity.findViewById(R.id.et_register_invite_code)).setText("A1B2C3");
        activity.findViewById(R.id.btn_register).performClick();
        // Finishing the activity marks the end of registration, so the recorded register request
        // can then be read.
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> register = server.requests("/login/register").get(0);
        // The invite code field is sent under the key referKey, and the two password fields go out
        // as password and surePassword.
        assertEquals("A1B2C3", register.get("referKey"));
        assertEquals("13900001111", register.get("mobile"));
        assertEquals("pass1234", register.get("password"));
        assertEquals("pass1234", register.get("surePassword"));
        assertEquals("654321", register.get("captcha"));
    }
}

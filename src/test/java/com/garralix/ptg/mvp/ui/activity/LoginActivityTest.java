/*
 * Exercises the login screen in both its password and SMS-code modes, against a server that knows
 * one user and serves the captcha and partner-info paths. start() prepares the server and app
 * state and then builds the activity. type and click drive the views, and click drains the main
 * looper so that work posted by a tap runs before the next step. A successful login must open
 * MainActivity and leave the token, real name and identified flag in UserEntity. The remaining
 * tests pin which inputs enable the login button and how the repeat-tap filter answers.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.RepeatCallFilter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInServer server;
    /**
     * Rebuilt by start() in each test; every helper below acts on it.
     */
    private LoginActivity activity;

    @After
    public void tearDown() {
        server.stop();
    }

    private void start() throws Exception {
        // The user entry fixes the mobile, password, captcha and token the server works with. The
        // partner-info reply supplies the profile that assertLoggedInToMain expects to find in
        // UserEntity.
        server = StandIn.start("{\"user\":{\"mobile\":\"13800000000\",\"password\":\"abc12345\",\"captcha\":\"123456\","
                + "\"token\":\"tok-1\"},\"paths\":{"
                + "\"/common/send_captcha\":{\"open\":true},"
                + "\"/partner/info\":{\"data\":{\"mobile\":\"13800000000\",\"realname\":\"测试用户\",\"status\":1}}}}");
        // taps of an earlier test count as repeats for a second, unless another screen's tap came between
        RepeatCallFilter.isRepeatedCall("start", RuntimeEnvironment.getApplication());
        // the privacy terms were agreed to at the first start
        SPUtils.getInstance().put("sp_app_is_first_install", true);
        // Built after the preference write so the screen sees the agreed flag when it is created.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs work the click posted to the main thread before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertLoggedInToMain() throws Exception {
        // Login completes asynchronously, so the helper polls until an activity start has been
        // recorded before it takes that start.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tok-1", UserEntity.getToken());
        assertEquals("测试用户", UserEntity.getUser().getRealname());
        assertTrue(UserEntity.isIdentify());
    }

    @Test
    public void passwordLogin() throws Exception {
        start();
        type(R.id.et_phone_number, "13800000000");
        type(R.id.et_password, "abc12345");
        click(R.id.btn_login);
        assertLoggedInToMain();
        Map<String, String> login = server.requests("/login/login").get(0);
        assertEquals("abc12345", login.get("password"));
        // Password login still sends a captcha field, left empty.
        assertEquals("", login.get("captcha"));
    }

    @Test
    public void codeLogin() throws Exception {
        start();
        // tv_login_type switches the screen to code mode, and the number is typed after the
        // switch.
        click(R.id.tv_login_type);
        type(R.id.et_phone_number, "13800000000");
        click(R.id.btn_send_code);
        Button sendCode = activity.findViewById(R.id.btn_send_code);
        // Right after a successful send, the button shows 90s and is disabled, and the request
        // carries messageType login.
        StandIn.waitFor(() -> "90s".contentEquals(sendCode.getText()));
        assertFalse(sendCode.isEnabled());
        assertEquals("login", server.requests("/common/send_captcha").get(0).get("messageType"));
        // The dialog masks the middle four digits of the mobile number.
        assertEquals("已向138****0000发送短信验证码",
                ((TextView) activity.findViewById(R.id.tv_dialog_login_mobile)).getText().toString());

        type(R.id.et_dialog_login_phone_code, "123456");
        click(R.id.btn_dialog_login_confirm);
        assertLoggedInToMain();
        assertEquals("123456", server.requests("/login/login").get(0).get("captcha"));
    }

    @Test
    public void loginButtonRules() throws Exception {
        start();
        Button login = activity.findViewById(R.id.btn_login);
        // Traced rules: a 10-digit number with a 6-character password keeps the button off, 11
        // digits turn it on, and a 5-character password turns it off again.
        type(R.id.et_phone_number, "1380000000");
        type(R.id.et_password, "abc123");
        assertFalse(login.isEnabled());
        type(R.id.et_phone_number, "13800000000");
        assertTrue(login.isEnabled());
        type(R.id.et_password, "abc12");
        assertFalse(login.isEnabled());

        click(R.id.tv_login_type);
        // In code mode the code field needs 6 characters, so 5 keeps the button off.
        type(R.id.et_phone_code, "12345");
        assertFalse(login.isEnabled());
        type(R.id.et_phone_code, "123456");
        assertTrue(login.isEnabled());
        // An enabled button is not enough. Without a code having been sent, the tap only shows a
        // toast and no login request goes out.
        click(R.id.btn_login);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/login/login").isEmpty());
    }

    @Test
    public void theScreenItselfAsTheCallIsRepeatedOnlyWithinASecond() throws Exception {
        start();
        // With the activity as both key and context, the first call is not a repeat and the
        // immediate second call is.
        assertFalse(RepeatCallFilter.isRepeatedCall(activity, activity));
        assertTrue(RepeatCallFilter.isRepeatedCall(activity, activity));
    }
}

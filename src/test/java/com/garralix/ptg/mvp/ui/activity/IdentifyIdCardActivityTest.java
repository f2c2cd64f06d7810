/*
 * Walks IdentifyIdCardActivity through identity verification: name, ID number, card number, a bank
 * picked over EventBus, an authname code, then submit. The server answers the code and authname
 * paths and returns a user with status 1 from /partner/info. After submit, the test checks the
 * fields sent and that UserEntity reports the user as identified. clearUserData runs before the
 * activity is built, so user data stored by another test cannot make isIdentify pass.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.util.Map;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IdentifyIdCardActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void identifiesTheUser() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/common/send_captcha\":{},"
                + "\"/partner/authname\":{},\"/partner/info\":{\"data\":{\"realname\":\"张三\",\"status\":1}}}}");
        UserEntity.setToken("t");
        UserEntity.clearUserData();
        IdentifyIdCardActivity activity = Robolectric.buildActivity(IdentifyIdCardActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_identify_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_identify_id_card)).setText("110101199001011234");
        ((EditText) activity.findViewById(R.id.et_identify_card_number)).setText("6225880112345678");
        // the bank list screen hands its pick over this way
        EventBus.getDefault().post(JsonUtils.parseObject("{\"id\":4,\"name\":\"招商银行\"}", BankNameListBean.class),
                "bank_list_click_id");
        // The event posted on the bank_list_click_id tag reaches the activity before the next
        // line, since the bank name is already shown; the bank's id 4 is what submit later sends.
        assertEquals("招商银行", ((TextView) activity.findViewById(R.id.tv_identify_bank)).getText().toString());
        activity.findViewById(R.id.btn_identify_send_code).performClick();
        StandIn.waitFor(() -> !activity.findViewById(R.id.btn_identify_send_code).isEnabled());
        assertEquals("authname", server.requests("/common/send_captcha").get(0).get("messageType"));

        ((EditText) activity.findViewById(R.id.et_identify_code)).setText("123456");
        activity.findViewById(R.id.btn_identify_submit).performClick();
        // Finishing marks the end of the submit flow. The only user data served here is
        // /partner/info with status 1, and after it isIdentify must be true.
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> identify = server.requests("/partner/authname").get(0);
        assertEquals("张三", identify.get("realname"));
        assertEquals("110101199001011234", identify.get("idcard"));
        assertEquals("6225880112345678", identify.get("number"));
        // The bank is sent by its id as a string, not by its name.
        assertEquals("4", identify.get("bankId"));
        assertEquals("123456", identify.get("captcha"));
        assertTrue(UserEntity.isIdentify());
    }
}

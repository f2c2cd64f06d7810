/*
 * Walks the change-bank-card screen against the test server. The screen shows the saved user and
 * sends a code request tagged changeBankCard. It keeps the done button off until a card number, a
 * six-character code and a bank are all present. On submit it sends the bank id, number and code,
 * then finishes.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AddAndChangeBankActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void submitsTheCardOnceNumberSixCharacterCodeAndBankAreThere() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/common/send_captcha\":{},"
                + "\"/bankcard/change_card\":{\"rtnInfo\":\"银行卡已更换\"}}}");
        UserEntity.setToken("t");
        // The user saved under sp_user is where the screen's name and mobile come from.
        SPUtils.getInstance().put("sp_user", "{\"mobile\":\"13800001234\",\"realname\":\"张三\",\"idcard\":\"110101199001011234\"}");
        AddAndChangeBankActivity activity = Robolectric.buildActivity(AddAndChangeBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAndChangeBankActivity.class)).setup().get();
        assertEquals("张三", activity.tvUserName.getText().toString());
        assertEquals("13800001234", activity.tvMobile.getText().toString());

        activity.btnSendCode.performClick();
        // Waits until the screen turns the send button off before reading the request.
        StandIn.waitFor(() -> !activity.btnSendCode.isEnabled());
        assertEquals("changeBankCard", server.requests("/common/send_captcha").get(0).get("messageType"));

        activity.etBankNumber.setText("6225880112345678");
        activity.etPhoneCode.setText("123456");
        assertFalse(activity.btnDone.isEnabled());
        // Posts under the tag that BankNameListActivity uses for a tapped bank, so the screen
        // takes it as a pick.
        EventBus.getDefault().post(new Gson().fromJson("{\"id\":4,\"name\":\"招商银行\"}", BankNameListBean.class),
                "bank_list_click_id");
        assertEquals("招商银行", activity.etBankName.getText().toString());
        assertTrue(activity.btnDone.isEnabled());
        // Codes of 5 and 7 characters turn the button off, so only exactly 6 characters are
        // accepted.
        activity.etPhoneCode.setText("12345");
        assertFalse(activity.btnDone.isEnabled());
        activity.etPhoneCode.setText("1234567");
        assertFalse(activity.btnDone.isEnabled());
        // An empty card number turns the button off even with a valid code.
        activity.etBankNumber.setText("");
        activity.etPhoneCode.setText("123456");
        assertFalse(activity.btnDone.isEnabled());

        activity.etBankNumber.setText("6225880112345678");
        activity.btnDone.performClick();
        StandIn.waitFor(activity::isFinishing);
        // The server keeps each request's fields as strings, so the bank id compares as "4".
        Map<String, String> sent = server.requests("/bankcard/change_card").get(0);
        assertEquals("4", sent.get("bankId"));
        assertEquals("6225880112345678", sent.get("number"));
        assertEquals("123456", sent.get("captcha"));
    }
}

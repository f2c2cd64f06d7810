/*
 * Robolectric test of the withdrawal screen. It loads the wallet balance, fee rate and minimum,
 * and the first bound card. It filters the amount field, computes the fee and the net amount, and
 * asks for an SMS code in a dialog. Once six digits are entered, it submits the withdrawal. Rx
 * computation timers run on a TestScheduler so the code countdown only moves when the test
 * advances it. With no bound card, the screen finishes and opens the bank page.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TakeMoneyActivityTest {
    /**
     * This scheduler is installed as the Rx computation scheduler in open and removed in tearDown.
     * Leaving it installed would freeze timers in later tests.
     */
    private final TestScheduler clock = new TestScheduler();
    private StandInServer server;
    private TakeMoneyActivity activity;

    /**
     * Starts the server with the given card list, seeds the token and a stored user whose mobile
     * number is masked in the code prompt, and launches the screen. The wait also ends when the
     * activity finishes, because with no card the labels are never filled.
     */
    private void open(String cards) throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/wallet/get_wallet_info\":{\"data\":{\"wallet\":500,\"cashFee\":0.006,\"minAmount\":10}},"
                + "\"/bankcard/mine\":{\"data\":" + cards + "},"
                + "\"/common/send_captcha\":{},"
                + "\"/draw_cash/create_drawCash\":{\"rtnInfo\":\"提现申请已提交\"}}}");
        UserEntity.setToken("t");
        SPUtils.getInstance().put("sp_user", "{\"mobile\":\"13800001234\"}");
        activity = Robolectric.buildActivity(TakeMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TakeMoneyActivity.class)).setup().get();
        StandIn.waitFor(() -> activity.isFinishing()
                || activity.tvMyBalance.getText().length() > 0 && activity.tvBankName.getText().length() > 0);
    }

    private void openWithCard() throws Exception {
        open("[{\"id\":7,\"bankId\":3,\"bankName\":\"招商银行\",\"number\":\"6225880112345678\"}]");
    }

    @After
    public void tearDown() {
        // Restores the default Rx schedulers so other tests get real timers.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void withdrawsToTheCardWithTheSmsCode() throws Exception {
        openWithCard();
        // The card label shows the bank name with the last four digits of the card number in
        // brackets.
        assertEquals("招商银行(5678)", activity.tvBankName.getText().toString());
        assertEquals("可提现金额：500.00(元)", activity.tvMyBalance.getText().toString());

        activity.etTakeAmount.setText("5");
        // An amount of 5 is below the reply's minAmount of 10, so the button stays disabled. An
        // amount of 100 enables it.
        assertFalse(activity.btnTakeMoney.isEnabled());
        activity.etTakeAmount.setText("100");
        assertTrue(activity.btnTakeMoney.isEnabled());
        // Fee is amount times cashFee: 100 × 0.006 = 0.60. The net amount is 100 − 0.60 = 99.40.
        assertEquals("0.60元", activity.tvServiceCost.getText().toString());
        assertEquals("99.40元", activity.tvCashAmount.getText().toString());

        activity.btnTakeMoney.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // yes is the dialog's confirm button. Confirming sends the captcha request with
        // messageType drawCash and opens the code input.
        activity.findViewById(R.id.yes).performClick();
        StandIn.waitFor(() -> activity.codeInputView.isAttachedToWindow());
        assertEquals("drawCash", server.requests("/common/send_captcha").get(0).get("messageType"));
        assertEquals("已向 138****1234 发送短信验证码", activity.sendCodeInfoView.getText().toString());
        // Triggering actions already due on the test clock runs the countdown's first tick, which
        // shows the full 90 seconds.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90s", activity.countDownView.getText().toString());

        String code = "123456";
        // Each digit goes into its own box. Filling the sixth submits without any button press,
        // and the screen then finishes.
        for (int i = 0; i < code.length(); i++) {
            activity.codeInputView.getEditTextList().get(i).setText(code.substring(i, i + 1));
        }
        StandIn.waitFor(() -> activity.isFinishing());
        Map<String, String> sent = server.requests("/draw_cash/create_drawCash").get(0);
        assertEquals("7", sent.get("bankCardId"));
        // Amounts are sent as double strings, so 100 becomes "100.0" and the fee 0.6.
        assertEquals("100.0", sent.get("amount"));
        assertEquals("0.6", sent.get("fee"));
        assertEquals("99.4", sent.get("actAmount"));
        assertEquals("123456", sent.get("captcha"));
    }

    @Test
    public void amountFieldKeepsToTheBalanceAndToCents() throws Exception {
        openWithCard();
        EditText amount = activity.etTakeAmount;
        // 800 is over the 500 balance, so it is replaced by the balance as a double string,
        // "500.0".
        amount.setText("800");
        assertEquals("500.0", amount.getText().toString());
        // Digits after the second decimal are dropped, a bare leading point gains a zero, and a
        // zero followed by another digit collapses to "0".
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        amount.setText(".5");
        assertEquals("0.5", amount.getText().toString());
        amount.setText("05");
        assertEquals("0", amount.getText().toString());

        activity.tvTakeAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("500.0", amount.getText().toString());
        // Withdrawing all uses the full balance: 500 × 0.006 = 3.00 fee and 497.00 net.
        assertEquals("3.00元", activity.tvServiceCost.getText().toString());
        assertEquals("497.00元", activity.tvCashAmount.getText().toString());
    }

    @Test
    public void noBoundCardSendsTheUserToTheBankPage() throws Exception {
        open("[]");
        assertTrue(activity.isFinishing());
        assertEquals(MyBankActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

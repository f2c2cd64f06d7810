/*
 * Starts a StandIn server that answers /draw_cash/get_detail with one withdrawal, then opens
 * WalletTakeMoneyDetailActivity under Robolectric with the extra id 5. Once the amount view has
 * text, it checks that the request carried that id and that the reply's figures and bank appear
 * formatted on screen.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTakeMoneyDetailActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheWithdrawalOfTheGivenId() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/draw_cash/get_detail\":{\"data\":"
                + "{\"amount\":100,\"fee\":0.6,\"actAmount\":99.4,\"bankName\":\"招商银行\",\"number\":\"6225880112345678\","
                + "\"createTime\":\"2026-12-02 10:00:00\"}}}}");
        // Gives the app the same token "t" that the server's config lists for its user.
        UserEntity.setToken("t");
        WalletTakeMoneyDetailActivity activity = Robolectric.buildActivity(WalletTakeMoneyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletTakeMoneyDetailActivity.class).putExtra("id", 5))
                .setup().get();
        TextView amount = activity.findViewById(R.id.tv_amount);
        // The views are filled only after the reply has arrived, so the test polls until the
        // amount text is no longer empty before asserting.
        StandIn.waitFor(() -> amount.getText().length() > 0);
        // The int extra 5 reaches the server as the request parameter string "5".
        assertEquals("5", server.requests("/draw_cash/get_detail").get(0).get("id"));
        // The amount 100 is shown with two decimals, and the actual amount 99.4 likewise becomes
        // 99.40.
        assertEquals("提现金额：100.00元", amount.getText().toString());
        assertEquals("到账金额：99.40元", ((TextView) activity.findViewById(R.id.tv_act_amount)).getText().toString());
        // Only the last four digits of the card number 6225880112345678, here 5678, follow the
        // bank name.
        assertEquals("到账银行卡：招商银行(5678)", ((TextView) activity.findViewById(R.id.tv_bank)).getText().toString());
    }
}

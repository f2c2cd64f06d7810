/*
 * Robolectric test of the wallet log. The screen loads the balance and the first page of log
 * entries with no type filter. Choosing the income category reloads the log with logType 1 and
 * shows that kind's total from the reply's expandData.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class WalletIncomeListActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheWalletLogAndTotalsTheChosenKind() throws Exception {
        // The log reply carries its totals in expandData. The wallet reply repeats the balance in
        // both data and expandData.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/wallet/get_wallet_info\":{\"data\":{\"wallet\":1234.5},\"expandData\":{\"wallet\":1234.5}},"
                + "\"/wallet/get_walletLog_list\":{\"data\":[{\"remark\":\"交易分润\",\"amount\":300,\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"remark\":\"提现\",\"amount\":-100,\"createTime\":\"2026-12-02 10:00:00\"}],"
                + "\"expandData\":{\"inAmount\":300,\"outAmount\":100}}}}");
        UserEntity.setToken("t");
        WalletIncomeListActivity activity = Robolectric.buildActivity(WalletIncomeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletIncomeListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_income_list);
        TextView balance = activity.findViewById(R.id.tv_wallet_balance);
        StandIn.waitFor(() -> list.getChildCount() >= 2 && balance.getText().length() > 0);
        // 1234.5 is shown with a thousands separator and two decimals.
        assertEquals("账户余额：1,234.50元", balance.getText().toString());
        assertEquals("交易分润", ((TextView) list.getChildAt(0).findViewById(R.id.tv_income_remark)).getText().toString());
        // A negative amount keeps its minus sign and gets two decimals, so -100 becomes -100.00.
        assertEquals("-100.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_income_amount)).getText().toString());
        // The first request has no logType key at all, so the lookup returns null.
        assertEquals(null, server.requests("/wallet/get_walletLog_list").get(0).get("logType"));

        activity.findViewById(R.id.tv_category_in).performClick();
        TextView message = activity.findViewById(R.id.tv_income_message);
        StandIn.waitFor(() -> message.getText().length() > 0);
        // With the income category chosen, the message shows inAmount (300) formatted to two
        // decimals.
        assertEquals("共计 300.00 元", message.getText().toString());
        assertEquals("1", server.requests("/wallet/get_walletLog_list").get(1).get("logType"));
    }
}

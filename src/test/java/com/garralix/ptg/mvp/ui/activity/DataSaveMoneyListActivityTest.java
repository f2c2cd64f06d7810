/*
 * Checks DataSaveMoneyListActivity: the day count passed as the day extra appears in the header,
 * and each income from /income/getWaitGrantIncome becomes a row with its product name and amount.
 * The server is started and the token set before the activity is built, because the list is
 * requested when the activity starts.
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
public class DataSaveMoneyListActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheDaysAndTheIncomeWaitingToBeGranted() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/income/getWaitGrantIncome\":{\"data\":["
                + "{\"productName\":\"电签POS\",\"amount\":88.8,\"grantDay\":\"2024-06-01\"}]}}}");
        UserEntity.setToken("t");
        // as the main screen opens it
        DataSaveMoneyListActivity activity = Robolectric.buildActivity(DataSaveMoneyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DataSaveMoneyListActivity.class).putExtra("day", 3)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_save_money);
        // The row appears only after the asynchronous response arrives, so the test waits for
        // exactly one child.
        StandIn.waitFor(() -> list.getChildCount() == 1);

        assertEquals("已为您存钱3天", ((TextView) activity.findViewById(R.id.tv_save_money_day)).getText().toString());
        assertEquals("电签POS", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_save_money_product)).getText().toString());
        // An amount of 88.8 is shown with two decimals as 88.80, followed by the currency unit.
        assertEquals("88.80元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_save_money_amount)).getText().toString());
    }
}

/*
 * Robolectric test of the withdrawal history list. The first request asks for page 1 with a page
 * size of 20. Each row shows the bank name, time and a formatted amount, and opens the detail
 * screen with the record id. A full page adds a load-more row that fetches the next page. A
 * refused request shows its message and leaves the empty view.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TakeMoneyListActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends the given JSON as the reply for every list request, so a second page gets the same
     * rows as the first.
     */
    private TakeMoneyListActivity open(String entry) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/draw_cash/get_list\":" + entry + "}}");
        UserEntity.setToken("t");
        return Robolectric.buildActivity(TakeMoneyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TakeMoneyListActivity.class)).setup().get();
    }

    @Test
    public void listsTheWithdrawalsAndARowOpensItsDetail() throws Exception {
        TakeMoneyListActivity activity = open("{\"data\":["
                + "{\"id\":12,\"amount\":100,\"bankName\":\"招商银行\",\"createTime\":\"2026-12-02 10:00:00\"},"
                + "{\"id\":11,\"amount\":1500.5,\"bankName\":\"建设银行\",\"createTime\":\"2026-11-20 09:30:00\"}]}");
        RecyclerView list = activity.findViewById(R.id.rv_take_money_list);
        StandIn.waitFor(() -> list.getChildCount() >= 2);
        assertEquals("1", server.requests("/draw_cash/get_list").get(0).get("pageNum"));
        assertEquals("20", server.requests("/draw_cash/get_list").get(0).get("pageSize"));
        // Rows keep reply order, so child 1 is the record with id 11. Its remark is a fixed prefix
        // followed by the bank name.
        assertEquals("提现到建设银行", ((TextView) list.getChildAt(1).findViewById(R.id.tv_income_remark)).getText().toString());
        assertEquals("2026-11-20 09:30:00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_income_time)).getText().toString());
        // 1500.5 is shown with a thousands separator and two decimals, followed by the currency
        // unit.
        assertEquals("1,500.50元", ((TextView) list.getChildAt(1).findViewById(R.id.tv_income_amount)).getText().toString());

        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletTakeMoneyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the record id as an int extra; -1 is only the default if it
        // were missing.
        assertEquals(11, detail.getIntExtra("id", -1));
    }

    @Test
    public void aFullPageAsksForTheNextAtTheEndOfTheList() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds exactly 20 rows, which fills a page of size 20.
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"amount\":10,\"bankName\":\"招商银行\"}");
        }
        TakeMoneyListActivity activity = open("{\"data\":[" + rows + "]}");
        RecyclerView list = activity.findViewById(R.id.rv_take_money_list);
        // More than 20 items means the adapter has added a load-more row after a full page.
        // Scrolling to position 20 reaches that row, which triggers the page 2 request.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 20);
        list.scrollToPosition(20);
        StandIn.waitFor(() -> server.requests("/draw_cash/get_list").size() == 2);
        assertEquals("2", server.requests("/draw_cash/get_list").get(1).get("pageNum"));
        // The repeated 20-row reply is appended, giving 40 items.
        StandIn.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 40);
    }

    @Test
    public void aRefusalShowsItsMessageOverTheEmptyList() throws Exception {
        TakeMoneyListActivity activity = open("{\"success\":false,\"rtnInfo\":\"提现记录暂不可查\"}");
        // The server's rtnInfo appears as a toast, and the adapter still shows its empty view with
        // the common empty text.
        StandIn.waitFor(() -> "提现记录暂不可查".equals(ShadowToast.getTextOfLatestToast()));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_take_money_list)).getAdapter();
        assertTrue(adapter.hasEmptyView());
        assertEquals("暂无数据", ((TextView) adapter.getEmptyLayout().findViewById(R.id.tv_common_list_empty)).getText().toString());
    }
}

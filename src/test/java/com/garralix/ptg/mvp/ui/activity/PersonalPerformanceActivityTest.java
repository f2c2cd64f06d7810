/*
 * Tests the personal performance screen: a summary from /data/personal_detaildata and a list of
 * periods from /data/personal_timedata, first by day and then by month. After the rows and the
 * summary are bound, it checks the title, amounts and counts. It then taps the month selector and
 * checks that a second list request goes out for page one with timeType 1. The canned answer is
 * the same for both requests, so the list still holds two rows after the switch.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalPerformanceActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Two overloads: this one searches the whole activity, the next one a single row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSummaryAndTheDaysThenTheMonths() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/data/personal_detaildata\":{\"data\":{\"totalAmount\":123456.78,\"neoMerchantNum\":6}},"
                + "\"/data/personal_timedata\":{\"data\":[{\"date\":\"2024-05-12\",\"totalAmount\":5200.5,\"neoMerchantNum\":1},"
                + "{\"date\":\"2024-05-11\",\"totalAmount\":150000000.0,\"neoMerchantNum\":2}]}}}");
        UserEntity.setToken("t");
        PersonalPerformanceActivity activity = Robolectric.buildActivity(PersonalPerformanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalPerformanceActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_performance);
        // Waits for the rows and the summary, which come from separate requests.
        StandIn.waitFor(() -> list.getChildCount() == 2 && !text(activity, R.id.tv_performance_neo_merchant).isEmpty());

        assertEquals("个人业绩", activity.getTitle().toString());
        // totalAmount 123456.78 is shown as 123,456.78元.
        assertEquals("123,456.78元", text(activity, R.id.tv_performance_total_amount));
        assertEquals("6户", text(activity, R.id.tv_performance_neo_merchant));
        assertEquals("2024-05-12", text(list.getChildAt(0), R.id.tv_item_performance_date));
        // 5200.5 is shown as 5,200.50元.
        assertEquals("5,200.50元", text(list.getChildAt(0), R.id.tv_item_performance_amount));
        assertEquals("1户", text(list.getChildAt(0), R.id.tv_item_performance_merchant));
        // 150000000 / 100000000 = 1.50, shown as 1.50亿元.
        assertEquals("1.50亿元", text(list.getChildAt(1), R.id.tv_item_performance_amount));
        List<Map<String, String>> requests = server.requests("/data/personal_timedata");
        // timeType 0 is the day list, starting at page 1.
        assertEquals("0", requests.get(0).get("timeType"));
        assertEquals("1", requests.get(0).get("pageNum"));

        activity.findViewById(R.id.tv_performance_select_month).performClick();
        // The second request alone is not enough. The latest dialog must also have closed before
        // the list is read.
        StandIn.waitFor(() -> server.requests("/data/personal_timedata").size() == 2
                && !ShadowDialog.getLatestDialog().isShowing());
        // The month answer replaces the day rows, so two rows remain, not four.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("1", server.requests("/data/personal_timedata").get(1).get("timeType"));
        // The switch restarts paging at page 1.
        assertEquals("1", server.requests("/data/personal_timedata").get(1).get("pageNum"));
    }
}

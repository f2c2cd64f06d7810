/*
 * Checks the points-log screen against a server that returns one page of two entries plus income
 * and expense totals. The activity is built with a plain intent, and the test waits for both rows
 * before it reads the request and the texts. The assertions pin the query of the first load and
 * how the totals and signed point values are formatted.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralRecordActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTotalsAndTheLog() throws Exception {
        // The reply's expandData carries the header totals, and each entry's point is signed, one
        // gain and one spend.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/point/getPointLogList\":{\"data\":["
                + "{\"remark\":\"机具激活奖励\",\"point\":500,\"createTime\":\"2024-05-03 08:00:00\"},"
                + "{\"remark\":\"积分兑换机具\",\"point\":-300,\"createTime\":\"2024-05-04 12:00:00\"}],"
                + "\"expandData\":{\"incomePoint\":1500,\"expendPoint\":300}}}}");
        UserEntity.setToken("t");
        IntegralRecordActivity activity = Robolectric.buildActivity(IntegralRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralRecordActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_integral_record_list);
        StandIn.waitFor(() -> list.getChildCount() == 2);
        Map<String, String> query = server.requests("/point/getPointLogList").get(0);
        // The first load sends no type filter and numbers its pages from 1.
        assertFalse(query.containsKey("type"));
        assertEquals("1", query.get("pageNum"));
        // Each total is shown after its label with a space, so incomePoint 1500 becomes the text
        // asserted here.
        assertEquals("获得 1500", ((TextView) activity.findViewById(R.id.tv_integral_record_income)).getText().toString());
        assertEquals("使用 300", ((TextView) activity.findViewById(R.id.tv_integral_record_expend)).getText().toString());
        // A positive point gets a plus sign prepended while a negative one keeps its own minus, so
        // 500 shows as +500 and -300 stays -300.
        assertEquals("+500", ((TextView) list.getChildAt(0).findViewById(R.id.tv_integral_record_point)).getText().toString());
        assertEquals("-300", ((TextView) list.getChildAt(1).findViewById(R.id.tv_integral_record_point)).getText().toString());
    }
}

/*
 * Tests the daily and monthly profit detail screens with one shared open helper. open starts the
 * server with one answer for the given path and opens the screen with incomeId 31. It then checks
 * what both screens share: the product rows, and the id parameter of the request. The first
 * product row opens expanded, and the second stays collapsed until tapped. Each test then checks
 * the header fields its own screen fills.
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * No line of the app opens these two screens; they are started with the one extra they read, "incomeId".
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitsDetailActivitiesTest {
    /**
     * Two products. Only the first carries the self and sub T0 amounts shown when a row is
     * expanded.
     */
    private static final String PRODUCTS = "[{\"productName\":\"电签POS\",\"benefit\":100.5,\"selfT0TotalAmount\":20000.0,"
            + "\"subT0TotalAmount\":80000.0},{\"productName\":\"大POS\",\"benefit\":28.0}]";
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Generic over the screen class, so each test gets its own activity type back.
     */
    private <T extends Activity> T open(Class<T> type, String path, String data) throws Exception {
        // Only the given path answers, with data as its payload.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"" + path + "\":{\"data\":" + data + "}}}");
        UserEntity.setToken("t");
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("incomeId", 31)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_profits_detail_day);
        StandIn.waitFor(() -> list.getChildCount() == 2);
        // the first product opens expanded, the others closed
        assertEquals("个人交易额：20,000.00元", text(list.getChildAt(0), R.id.tv_item_profits_self_amount));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_item_profits_detail).getVisibility());
        // A tap on the collapsed second row expands it.
        list.getChildAt(1).performClick();
        StandIn.waitFor(() -> list.getChildAt(1).findViewById(R.id.ll_item_profits_detail).getVisibility() == View.VISIBLE);
        // The day path sends the extra as incomeOfDayId and the month path as incomeId; the choice
        // follows the path's OfDay ending.
        assertEquals("31", server.requests(path).get(0).get(path.endsWith("OfDay") ? "incomeOfDayId" : "incomeId"));
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfitOfADayWithItsProducts() throws Exception {
        ProfitsDetailDayActivity activity = open(ProfitsDetailDayActivity.class, "/income/getIncomeOfDay",
                "{\"benefit\":128.5,\"incomeGradeName\":\"V3\",\"day\":\"2024-05-12\",\"incomeProductOfDayList\":" + PRODUCTS + "}");
        // Header views are looked up from the decor view, since text takes a View.
        View root = activity.getWindow().getDecorView();
        // benefit 128.5 is shown as 128.50元.
        assertEquals("128.50元", text(root, R.id.tv_profits_detail_day_total));
        // incomeGradeName and day fill the grade and date lines.
        assertEquals("日结分润等级：V3", text(root, R.id.tv_profits_detail_day_grade));
        assertEquals("分润日期：2024-05-12", text(root, R.id.tv_profits_detail_day_date));
    }

    @Test
    public void showsTheProfitOfAMonthWithItsProducts() throws Exception {
        ProfitsDetailMonthActivity activity = open(ProfitsDetailMonthActivity.class, "/income/getIncome",
                "{\"month\":\"2024-05\",\"benefit\":3000.0,\"totalBenefit\":3500.25,\"realIncomeGradeName\":\"V4\","
                        + "\"incomeGradeName\":\"V5\",\"incomeProductList\":" + PRODUCTS + "}");
        View root = activity.getWindow().getDecorView();
        // benefit 3000.0 is shown as 3,000.00元.
        assertEquals("3,000.00元", text(root, R.id.tv_profits_detail_day_total));
        // totalBenefit 3500.25 fills the second total as 3,500.25元.
        assertEquals("3,500.25元", text(root, R.id.tv_profits_detail_day_total1));
        // realIncomeGradeName feeds the first grade line, and incomeGradeName the second.
        assertEquals("月结分润等级(达标交易定级)：V4", text(root, R.id.tv_profits_detail_day_grade));
        assertEquals("月结分润等级(采购专享定级)：V5", text(root, R.id.tv_profits_detail_day_grade_2));
        assertEquals("分润月份：2024-05", text(root, R.id.tv_profits_detail_day_date));
    }
}

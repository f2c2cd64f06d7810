/*
 * Robolectric test of the coupon history list. The status extra becomes the orderStatus of the
 * first page request. Tapping a row fetches that order's products by the row's orderId and shows
 * them inside the same row.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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
public class ShopCouponHistoryActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePageOfCouponsAndShowsTheProductsOfOneTapped() throws Exception {
        // The listed coupon has id 1 but orderId 31. The detail request is expected to carry 31,
        // which shows that the detail lookup uses orderId rather than id.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/order/list\":{\"data\":[{\"id\":1,\"orderId\":31,\"name\":\"满100减10\",\"amount\":10,\"createTime\":\"2026-12-01\"}]},"
                + "\"/order/detail\":{\"data\":[{\"name\":\"收款机\",\"num\":2}]}}}");
        UserEntity.setToken("t");
        ShopCouponHistoryActivity activity = Robolectric.buildActivity(ShopCouponHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCouponHistoryActivity.class).putExtra("status", 1))
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_coupon_list);
        // The test waits for the row's name view as well as the row itself, so the row has been
        // bound before its text is read.
        StandIn.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_coupon_name) != null);
        Map<String, String> asked = server.requests("/order/list").get(0);
        assertEquals("1", asked.get("orderStatus"));
        assertEquals("1", asked.get("pageNum"));
        View row = list.getChildAt(0);
        assertEquals("满100减10", ((TextView) row.findViewById(R.id.tv_coupon_name)).getText().toString());

        row.performClick();
        StandIn.waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_coupon_products).getVisibility() == View.VISIBLE);
        assertEquals("31", server.requests("/order/detail").get(0).get("id"));
        // Each product shows as its name, " x", and its count. The reply's num of 2 yields the
        // expected text.
        assertEquals("收款机 x2",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_products)).getText().toString());
    }
}

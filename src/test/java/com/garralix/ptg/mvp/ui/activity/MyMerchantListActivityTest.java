/*
 * Tests the merchant list screen. The first page lists merchants with formatted amounts and sends
 * no product filter. A full page of 20 leads, through the refresh layout's load-more listener, to
 * a request for page 2. Each test starts its own server, whose /merchant/list answers every page
 * with the same data.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyMerchantListActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void itsMerchantPageListsTheMerchants() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/merchant/list\":{\"data\":["
                + "{\"id\":21,\"merchantName\":\"便民超市\",\"productName\":\"电签POS\",\"totalAmount\":45678.9}]}}}");
        UserEntity.setToken("t");
        MyMerchantListActivity activity = Robolectric.buildActivity(MyMerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMerchantListActivity.class)).setup().get();
        // The null check comes first because the list view may not yet be in the hierarchy when
        // setup returns.
        StandIn.waitFor(() -> activity.findViewById(R.id.rv_transaction_merchant) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_transaction_merchant)).getChildCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_transaction_merchant);

        assertEquals("便民超市", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_merchant_name)).getText().toString());
        // 45678.9 is shown with grouping and two decimals inside the label: "45,678.90".
        assertEquals("交易额：45,678.90元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_merchant_amount)).getText().toString());
        // get returns null, so the query holds no productId or holds it empty of value.
        assertNull(server.requests("/merchant/list").get(0).get("productId"));
        assertEquals("1", server.requests("/merchant/list").get(0).get("pageNum"));
    }

    @Test
    public void aFullPageOfMerchantsLoadsTheNextOneBelowIt() throws Exception {
        // Builds twenty merchants with ids 1 to 20 and a comma before each one after the first.
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"merchantName\":\"商户").append(i)
                    .append("\",\"productName\":\"电签POS\",\"totalAmount\":100.0}");
        }
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/merchant/list\":{\"data\":[" + page + "]}}}");
        UserEntity.setToken("t");
        MyMerchantListActivity activity = Robolectric.buildActivity(MyMerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMerchantListActivity.class)).setup().get();
        StandIn.waitFor(() -> activity.findViewById(R.id.rv_transaction_merchant) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_transaction_merchant)).getAdapter().getItemCount() == 20);
        RecyclerView list = activity.findViewById(R.id.rv_transaction_merchant);

        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_transaction_merchant);
        // Reads SmartRefreshLayout's private mLoadMoreListener by reflection and calls it
        // directly, which runs the screen's load-more without a scroll gesture. This depends on
        // that field name in the library.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        // The second page gets the same twenty answers, so 20 + 20 = 40 items.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 40);
        Map<String, String> second = server.requests("/merchant/list").get(1);
        assertEquals("2", second.get("pageNum"));
        // The 20 sent as pageSize is what made twenty merchants a full page.
        assertEquals("20", second.get("pageSize"));
    }
}

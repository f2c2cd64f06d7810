package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        StandIn.waitFor(() -> activity.findViewById(R.id.rv_transaction_merchant) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_transaction_merchant)).getChildCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_transaction_merchant);

        assertEquals("便民超市", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_merchant_name)).getText().toString());
        assertEquals("交易额：45,678.90元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_merchant_amount)).getText().toString());
        assertNull(server.requests("/merchant/list").get(0).get("productId"));
        assertEquals("1", server.requests("/merchant/list").get(0).get("pageNum"));
    }
}

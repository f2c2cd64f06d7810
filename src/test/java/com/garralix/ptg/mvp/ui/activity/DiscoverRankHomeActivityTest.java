/*
 * Checks that DiscoverRankHomeActivity loads /data/pos_rank when it opens and lists the entries in
 * response order. The second row is checked for the name and amount it received.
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
public class DiscoverRankHomeActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheDefaultRanking() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/data/pos_rank\":{\"data\":["
                + "{\"type\":1,\"name\":\"张三\",\"amount\":\"1,280,000.00\"},{\"type\":1,\"name\":\"李四\",\"amount\":\"960,500.00\"}]}}}");
        UserEntity.setToken("t");
        DiscoverRankHomeActivity activity = Robolectric.buildActivity(DiscoverRankHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscoverRankHomeActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_rank_list);
        // Waits for the adapter to hold both entries from the asynchronous response before any row
        // is read.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("李四", ((TextView) list.getChildAt(1).findViewById(R.id.tv_rank_name)).getText().toString());
        // The amount arrives as an already formatted string and is shown unchanged, commas and
        // decimals included.
        assertEquals("960,500.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_rank_amount)).getText().toString());
    }
}

/*
 * Robolectric test of picking the product line to move stock to. The activity reads the old
 * product's name from the product list held in UserEntity. It fetches the candidate lines for the
 * old product id from the server, shows them, and returns the tapped one as a serializable result.
 * When a newProductId extra matches a fetched row, that row is preselected.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SelectChangeProductListActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the stock change opens it, for a result. */
    private SelectChangeProductListActivity open(int newProductId) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/getMoveProductList\":{\"data\":"
                + "[{\"id\":2,\"name\":\"大POS\"},{\"id\":3,\"name\":\"扫码牌\"}]}}}");
        UserEntity.setToken("t");
        // The info label's name for old product id 1 comes from this locally stored list, not from
        // the server reply.
        UserEntity.setProductListBeans(JsonUtils.fromJsonList("[{\"productType\":1,\"productTypeName\":\"电签\","
                + "\"productList\":[{\"id\":1,\"name\":\"电签POS\"}]}]", new TypeToken<List<CommonProductBean>>() {
        }));
        // The old product id is also sent to the server as oldProductId. With -1 as newProductId,
        // no fetched id (2 or 3) matches.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectChangeProductListActivity.class)
                .putExtra("oldProductId", 1).putExtra("newProductId", newProductId);
        SelectChangeProductListActivity activity = Robolectric.buildActivity(SelectChangeProductListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_select_change_product_list);
        StandIn.waitFor(() -> list.getChildCount() == 2);
        return activity;
    }

    @Test
    public void namesTheOldProductAndHandsThePickBack() throws Exception {
        SelectChangeProductListActivity activity = open(-1);
        assertEquals("1", server.requests("/machine/getMoveProductList").get(0).get("oldProductId"));
        assertEquals("当前为 电签POS ，请选择要转库变更至哪个业务线？",
                ((TextView) activity.findViewById(R.id.tv_select_change_info)).getText().toString());

        ((RecyclerView) activity.findViewById(R.id.rv_select_change_product_list)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SelectChangeProductBean picked = (SelectChangeProductBean) shadowOf(activity).getResultIntent().getSerializableExtra("selectChangeProductBean");
        assertEquals(3, picked.getId());
        assertEquals("扫码牌", picked.getName());
    }

    @Test
    public void aProductChosenBeforeIsMarkedOnceTheListArrives() throws Exception {
        SelectChangeProductListActivity activity = open(3);
        // open(3) matches the second fetched row (id 3), so only index 1 is marked once the list
        // arrives.
        assertTrue(activity.getAdapter().getData().get(1).isSelect());
        assertTrue(!activity.getAdapter().getData().get(0).isSelect());
    }
}

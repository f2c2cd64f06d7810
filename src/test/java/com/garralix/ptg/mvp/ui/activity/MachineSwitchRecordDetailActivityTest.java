/*
 * Opens the switch-record detail screen directly, with a record parsed from JSON as its intent
 * extra. Checks that it asks the server for that record's machines by id, builds its header lines
 * from the record's fields, and lists the SNs returned by /machineMoveProduct/detail.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineSwitchRecordDetailActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheChangeAndItsMachines() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machineMoveProduct/detail\":{\"data\":"
                + "[{\"sn\":\"SN0001234567\"},{\"sn\":\"SN0001234568\"}]}}}");
        UserEntity.setToken("t");
        // Parsed with JsonUtils so the bean is filled the way server data is. Its id 5 must come
        // back as machineMoveProductId.
        MachineSwitchRecordBean record = JsonUtils.parseObject("{\"id\":5,\"oldProductName\":\"电签POS\",\"newProductName\":\"大POS\","
                + "\"quantity\":2,\"successNum\":1,\"createTime\":\"2024-05-01 10:00:00\"}", MachineSwitchRecordBean.class);
        MachineSwitchRecordDetailActivity activity = Robolectric.buildActivity(MachineSwitchRecordDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineSwitchRecordDetailActivity.class)
                        .putExtra("machineSwitchRecordBean", record)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_switch_machine_list);
        // Both checks are needed because the adapter and the two rows appear only after the detail
        // answer arrives.
        StandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("5", server.requests("/machineMoveProduct/detail").get(0).get("machineMoveProductId"));
        assertEquals("原业务线：电签POS", ((TextView) activity.findViewById(R.id.tv_machine_switch_old_product_info)).getText().toString());
        assertEquals("新业务线：大POS", ((TextView) activity.findViewById(R.id.tv_machine_switch_detail_new_product_info)).getText().toString());
        // The createTime "2024-05-01 10:00:00" is shown as a date alone in year-month-day form,
        // with the time of day dropped.
        assertEquals("转库日期：2024年05月01日", ((TextView) activity.findViewById(R.id.tv_machine_switch_time)).getText().toString());
        // The second SN, "SN0001234568", is shown split by a space after its sixth character.
        assertEquals("SN0001 234568", ((TextView) list.getChildAt(1).findViewById(R.id.tv_sn)).getText().toString());
    }
}

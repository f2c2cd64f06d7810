/*
 * Checks that the machine list, opened in stock-change mode, leads to the switch-record list, and
 * that tapping a record there opens its detail. The server is started from a JSON description of
 * the user token and a canned answer for each path. The test later reads back the query parameters
 * each screen sent. Robolectric does not launch started activities, so each screen is built from
 * the intent its predecessor started, and the taps must come in order.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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
public class MachineSwitchRecordActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theStockChangeOpensTheRecordsAndARecordOpensItsDetail() throws Exception {
        // The record list holds one record with id 31, which the detail request must carry. Its
        // quantity 5 and successNum 3 are the two numbers in the item text asserted below.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/list\":{\"expandData\":0,\"data\":[]},"
                + "\"/machineMoveProduct/list\":{\"expandData\":1,\"data\":[{\"id\":31,\"oldProductName\":\"电签POS\","
                + "\"newProductName\":\"大POS\",\"quantity\":5,\"successNum\":3,\"createTime\":\"2024-05-06 09:00:00\"}]},"
                + "\"/machineMoveProduct/detail\":{\"data\":[{\"sn\":\"SN0001234567\"}]}}}");
        // Same token as the user in the server description.
        UserEntity.setToken("t");
        // productId 1 with activityShowType 2 opens the machine list in stock-change mode, the
        // mode whose toolbar right button leads to the records.
        Intent stockChange = new Intent(RuntimeEnvironment.getApplication(), MyMachineActivity.class)
                .putExtra("productId", 1).putExtra("activityShowType", 2);
        MyMachineActivity machines = Robolectric.buildActivity(MyMachineActivity.class, stockChange).setup().get();
        machines.findViewById(R.id.toolbar_right).performClick();

        // The intent is taken from the machine list's shadow, because nothing starts the record
        // screen for the test.
        MachineSwitchRecordActivity activity = Robolectric.buildActivity(MachineSwitchRecordActivity.class,
                shadowOf(machines).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_machine_switch_record_list);
        // The list fills after the response arrives, so the test waits for the single record to
        // become a child.
        StandIn.waitFor(() -> list.getChildCount() == 1);
        Map<String, String> query = server.requests("/machineMoveProduct/list").get(0);
        assertEquals("1", query.get("pageNum"));
        assertEquals("10", query.get("pageSize"));
        // The record list is not filtered by product, even though the machine list was opened with
        // productId 1.
        assertFalse(query.containsKey("productId"));
        assertEquals("共1条", ((TextView) activity.findViewById(R.id.tv_machine_switch_record_count)).getText().toString());
        // "5台" comes from quantity and "3台" from successNum.
        assertEquals("转变台数：5台 (变更成功3台)",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_machine_switch_machine_num)).getText().toString());

        list.getChildAt(0).performClick();
        MachineSwitchRecordDetailActivity detail = Robolectric.buildActivity(MachineSwitchRecordDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Only the request is awaited. The new product text asserted below comes from the record
        // handed over in the intent, and the detail answer holds only SNs.
        StandIn.waitFor(() -> !server.requests("/machineMoveProduct/detail").isEmpty());
        // The id of the tapped record, 31, travels from the list answer through the intent into
        // the detail query.
        assertEquals("31", server.requests("/machineMoveProduct/detail").get(0).get("machineMoveProductId"));
        assertEquals("新业务线：大POS",
                ((TextView) detail.findViewById(R.id.tv_machine_switch_detail_new_product_info)).getText().toString());
    }
}

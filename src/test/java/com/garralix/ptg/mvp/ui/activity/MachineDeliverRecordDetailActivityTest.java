/*
 * Checks the detail screen for a finished machine move, opened with a record bean and a record
 * type as the record list passes them. The server returns the moved serials grouped by product.
 * The screen lists them, shows three tabs for the two products, and filters both the list and the
 * count text by the tapped tab. The second test opens the screen once with type 0 and once with
 * type 1, and shows that the title and the field labels switch wording with the type.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MachineDeliverRecordDetailActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the record list opens a done record. */
    private MachineDeliverRecordDetailActivity open(int recordType) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine_move/machines\":{\"data\":["
                + "{\"productName\":\"电签POS\",\"machineSnsList\":[\"SN0001234567\",\"SN0001234568\"]},"
                + "{\"productName\":\"大POS\",\"machineSnsList\":[\"SN0009876543\"]}]}}}");
        UserEntity.setToken("t");
        // The bean is parsed from JSON the way the list holds it. Its id 12 becomes the
        // machineMoveId query, and its quantity 3 fills the count text.
        MachineDeliverRecycleRecordListBean record = JsonUtils.parseObject("{\"id\":12,\"status\":2,\"sendRealname\":\"王五\","
                + "\"sendMobile\":\"13900002222\",\"quantity\":3,\"createTime\":\"2024-04-20 09:30:00\"}", MachineDeliverRecycleRecordListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineDeliverRecordDetailActivity.class)
                .putExtra("listBean", record).putExtra("recordType", recordType);
        return Robolectric.buildActivity(MachineDeliverRecordDetailActivity.class, intent).setup().get();
    }

    private static String text(MachineDeliverRecordDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRecordsMachinesAllAndPerProduct() throws Exception {
        MachineDeliverRecordDetailActivity activity = open(0);
        RecyclerView list = activity.findViewById(R.id.rv_detail_machine_list);
        // Two serials of the first product plus one of the second make three rows in total.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("12", server.requests("/machine_move/machines").get(0).get("machineMoveId"));
        assertEquals("接收台数：3台", text(activity, R.id.tv_machine_info));

        ViewGroup tabs = activity.findViewById(R.id.tab_product_list);
        assertEquals(3, tabs.getChildCount());
        // Child 2 is the tab of the one-serial product, so the list drops to one row and the count
        // text appends the current line's count after the total.
        tabs.getChildAt(2).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("接收台数：3台 (当前业务线1台)", text(activity, R.id.tv_machine_info));
    }

    @Test
    public void theLabelsFollowTheRecordType() throws Exception {
        MachineDeliverRecordDetailActivity delivery = open(0);
        assertEquals("下发记录详情", delivery.getTitle().toString());
        assertEquals("接收机具：", text(delivery, R.id.tv_machine_list_title));
        // The mobile number keeps its first three and last four digits, and the time is reduced to
        // its date with year, month and day markers.
        assertEquals("接收盟友：王五(139****2222)", text(delivery, R.id.tv_person_info));
        assertEquals("接收时间：2024年04月20日", text(delivery, R.id.tv_time_info));
        // Stopped here because open() starts a new server and overwrites the field, so tearDown
        // only sees the second one.
        server.stop();

        MachineDeliverRecordDetailActivity receipt = open(1);
        assertEquals("接收记录详情", receipt.getTitle().toString());
        assertEquals("下发机具：", text(receipt, R.id.tv_machine_list_title));
        assertEquals("下发盟友：王五(139****2222)", text(receipt, R.id.tv_person_info));
        assertEquals("下发时间：2024年04月20日", text(receipt, R.id.tv_time_info));
    }
}

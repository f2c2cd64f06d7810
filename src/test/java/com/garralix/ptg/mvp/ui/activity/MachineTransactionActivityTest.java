/*
 * Tests the machine overview screen. It loads totals and a per-product list from /machine/topPage,
 * shows the counts, hides the product list and its line when there are no products, and opens the
 * machine list for a tapped product. It also fills its search field only from scan events meant
 * for it. Every test starts a fresh server through open, with fixed totals and the product list
 * the test gives.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.ScanBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineTransactionActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * productMachineList is spliced into the JSON as it is, so callers pass a JSON array literal.
     * The totals are fixed at 12 in all, 5 bound, 4 active and 7 unbound.
     */
    private MachineTransactionActivity open(String productMachineList) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/topPage\":{\"data\":{\"totalNum\":12,\"bindNum\":5,"
                + "\"activeNum\":4,\"unBindNum\":7,\"productMachineList\":" + productMachineList + "}}}}");
        UserEntity.setToken("t");
        return Robolectric.buildActivity(MachineTransactionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineTransactionActivity.class)).setup().get();
    }

    private static String text(MachineTransactionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCountsAndProductsUnfilteredAndOpensAProductsMachines() throws Exception {
        MachineTransactionActivity activity = open("[{\"productId\":1,\"productName\":\"电签POS\",\"quantity\":8},"
                + "{\"productId\":2,\"productName\":\"大POS\",\"quantity\":4}]");
        RecyclerView list = activity.findViewById(R.id.rv_machine_transaction_no_bind_list);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // The header counts have a space before the unit, while the item count at the end has none
        // ("4台").
        assertEquals("12 台", text(activity, R.id.tv_all_machine_count));
        assertEquals("7 台", text(activity, R.id.tv_machine_no_bind_no));
        assertEquals("5 台", text(activity, R.id.tv_machine_bind_no));
        assertEquals("4 台", text(activity, R.id.tv_machine_active_no));
        // The second item is the product with quantity 4.
        assertEquals("4台", ((TextView) list.getChildAt(1).findViewById(R.id.tv_product_machine_count)).getText().toString());
        // no product chosen: neither filter is sent
        assertEquals(0, server.requests("/machine/topPage").get(0).size());

        // Tapping the second item, productId 2, starts MyMachineActivity with that id.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyMachineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("productId", 0));
    }

    @Test
    public void noProductsHideTheListAndItsLine() throws Exception {
        MachineTransactionActivity activity = open("[]");
        // With no products there is no row to wait on, so the test waits on the total count
        // instead.
        StandIn.waitFor(() -> text(activity, R.id.tv_all_machine_count).equals("12 台"));
        assertEquals(View.GONE, activity.findViewById(R.id.rv_machine_transaction_no_bind_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_no_bind_ver_line).getVisibility());
    }

    @Test
    public void onlyAScanForThisScreenFillsTheSearch() throws Exception {
        MachineTransactionActivity activity = open("[]");
        // A scan event tagged machine_scan_result whose second value is 1 leaves the field
        // untouched, while one with 4 fills it. The assertions follow the posts with no wait, so
        // the test relies on the subscriber having run before post returns.
        EventBus.getDefault().post(new ScanBean("SN0001", 1), "machine_scan_result");
        assertFalse(text(activity, R.id.et_search).contains("SN0001"));
        EventBus.getDefault().post(new ScanBean("SN0001 234", 4), "machine_scan_result");
        assertEquals("SN0001 234", text(activity, R.id.et_search));
    }
}

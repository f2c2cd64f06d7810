/*
 * Tests picking machines for a partner's request of two machines. open() serves three machines of
 * the requested product plus the given reply for the exchange path, passes the request's extras,
 * and waits for all three rows. Confirming a full pick calls the exchange path. When that reply
 * lists no persons, the screen finishes and opens the exchange records with the page type. When it
 * lists persons, they are handed to the C-tag select screen together with the exchange id.
 * Confirming before the pick is full only shows the wanted count as a toast.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MachineSelectActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the C-tag select opens it, for a request of two machines. */
    private MachineSelectActivity open(String persons) throws Exception {
        // Three rows, one more than the requested quantity, so the pick limit can be reached and
        // exceeded.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/list\":{\"expandData\":3,\"data\":["
                + "{\"id\":1,\"sn\":\"SN0001234567\",\"productName\":\"电签POS\",\"status\":0},"
                + "{\"id\":2,\"sn\":\"SN0001234568\",\"productName\":\"电签POS\",\"status\":0},"
                + "{\"id\":3,\"sn\":\"SN0001234569\",\"productName\":\"电签POS\",\"status\":0}]},"
                + "\"/machinePointExchange/exchanging\":{\"data\":" + persons + "}}}");
        UserEntity.setToken("t");
        // quantity 2 sets both the pick limit and the required count. extraMachineExchangeId 31 is
        // sent as machinePointExchangeId and passed on as exchangeId. productId 1 filters the
        // machine query, and pageShowType 2 is carried to the records screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectActivity.class)
                .putExtra("extraMachineExchangeId", 31).putExtra("quantity", 2).putExtra("realName", "王五")
                .putExtra("referKey", "K1").putExtra("productName", "电签POS").putExtra("productId", 1)
                .putExtra("mobile", "13900002222").putExtra("isPoint", false).putExtra("oldMachineExchangeId", 21)
                .putExtra("isCTagDefaultSelect", true).putExtra("pageShowType", 2);
        MachineSelectActivity activity = Robolectric.buildActivity(MachineSelectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_machine_select_list);
        StandIn.waitFor(() -> list.getChildCount() == 3);
        return activity;
    }

    private static void pick(MachineSelectActivity activity, int... rows) {
        RecyclerView list = activity.findViewById(R.id.rv_machine_select_list);
        for (int row : rows) {
            list.getChildAt(row).performClick();
            // Idling after each tap settles the selection state and any toast before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void exchangesThePickedMachinesAndEndsOnTheRecords() throws Exception {
        MachineSelectActivity activity = open("[]");
        Map<String, String> query = server.requests("/machine/list").get(0);
        assertEquals("1", query.get("productId"));
        assertEquals("盟友 王五(13900002222) 申请2台电签POS",
                ((TextView) activity.findViewById(R.id.tv_machine_select_person)).getText().toString());

        // A third tap after two picks is refused with a toast, so the count stays at 2 of 2 and
        // the third serial is never sent.
        pick(activity, 0, 1, 2);
        assertEquals("最多选择2台", ShadowToast.getTextOfLatestToast());
        assertEquals("已选2/2台", ((TextView) activity.findViewById(R.id.tv_machine_select_count)).getText().toString());

        activity.findViewById(R.id.tv_machine_select_confirm).performClick();
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> exchange = server.requests("/machinePointExchange/exchanging").get(0);
        assertEquals("31", exchange.get("machinePointExchangeId"));
        // The two picked serials are sent joined by a comma.
        assertEquals("SN0001234567,SN0001234568", exchange.get("machineSns"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pageShowType", 0));
    }

    @Test
    public void openRequestsOfSameNamePartnersGoToTheCTagSelect() throws Exception {
        MachineSelectActivity activity = open("[{\"id\":41,\"realname\":\"王五\",\"machineNum\":1,\"machineProductName\":\"大POS\"}]");
        activity.findViewById(R.id.tv_machine_select_confirm).performClick();
        // Confirming with nothing picked shows the wanted count as a toast and sends no exchange
        // request.
        assertEquals("请选择2台机具", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/machinePointExchange/exchanging").isEmpty());

        // Rows 0 and 2 are picked here, skipping the middle one.
        pick(activity, 0, 2);
        activity.findViewById(R.id.tv_machine_select_confirm).performClick();
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CTagExchangeSelectActivity.class.getName(), next.getComponent().getClassName());
        // The persons from the exchange reply arrive as a parcelable list, here the one with id
        // 41.
        List<CTagExchangeSelectPersonBean> persons = next.getParcelableArrayListExtra("cTagPersonList");
        assertEquals(41, persons.get(0).getId());
        assertEquals(31, next.getIntExtra("exchangeId", 0));
    }
}

/*
 * Tests the screen that delivers machines already set aside for an exchange. The info path
 * supplies the partner, product, quantity and serials, and confirming posts the move and finishes
 * the screen. The isPoint extra decides the key under which the exchange id travels: true sends it
 * as machinePointExchangeId on the move, and false sends it as machineExchangeId on the info
 * request.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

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
public class MachineSelectReplenishActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the C-tag select opens it. */
    private MachineSelectReplenishActivity open(boolean isPoint) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine_move/toExchangeMove\":{\"data\":{\"realname\":\"王五\","
                + "\"mobile\":\"13900002222\",\"productName\":\"电签POS\",\"quantity\":2,\"machineSns\":[\"SN0001234570\",\"SN0001234571\"]}},"
                + "\"/machine_move/doExchangeMove\":{\"data\":null}}}");
        UserEntity.setToken("t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectReplenishActivity.class)
                .putExtra("machineExchangeId", 21).putExtra("isPoint", isPoint).putExtra("pageShowType", 1);
        MachineSelectReplenishActivity activity = Robolectric.buildActivity(MachineSelectReplenishActivity.class, intent).setup().get();
        TextView machine = activity.findViewById(R.id.tv_replenish_machine);
        // The machine line stays empty until the info reply is bound, so waiting makes the request
        // and texts available to the tests.
        StandIn.waitFor(() -> machine.getText().length() > 0);
        return activity;
    }

    @Test
    public void deliversTheMachinesSetAsideForAPointsExchange() throws Exception {
        MachineSelectReplenishActivity activity = open(true);
        assertEquals("下发盟友：王五(13900002222)", ((TextView) activity.findViewById(R.id.tv_replenish_person)).getText().toString());
        assertEquals("下发机具：2台电签POS", ((TextView) activity.findViewById(R.id.tv_replenish_machine)).getText().toString());

        activity.findViewById(R.id.tv_replenish_confirm).performClick();
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> move = server.requests("/machine_move/doExchangeMove").get(0);
        assertEquals("21", move.get("machinePointExchangeId"));
        // Only the points key is present, never both keys at once.
        assertFalse(move.containsKey("machineExchangeId"));
        assertEquals("2", move.get("quantity"));
        // The serials from the info reply go back as a JSON array string in moveInfo, with
        // quantity 2 sent alongside.
        assertEquals("[\"SN0001234570\",\"SN0001234571\"]", move.get("moveInfo"));
    }

    @Test
    public void aCouponExchangeIsNamedByItsOwnId() throws Exception {
        // Only the info request is checked here; the screen is never confirmed.
        open(false);
        Map<String, String> info = server.requests("/machine_move/toExchangeMove").get(0);
        assertEquals("21", info.get("machineExchangeId"));
        assertFalse(info.containsKey("machinePointExchangeId"));
    }
}

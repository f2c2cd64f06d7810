/*
 * Drives the points-exchange screen in Robolectric against a server started per test. open() sets
 * the replies for the apply-info and start-exchange paths, sets the token, builds the activity and
 * waits until the points amount is filled in. One test checks the points total, the product rows,
 * the exchange request and the log entry. The other checks that an open invitation blocks a new
 * exchange. tearDown stops whichever server open() started.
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeActivityTest {
    /**
     * Assigned only by open(), so every test must call open() first or tearDown throws on a null
     * field.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the home page opens it: no extras. */
    private IntegralExchangeActivity open(int invitationExchange) throws Exception {
        // The invitationExchange argument goes into expandData of the apply-info reply. With 0 the
        // start button stays usable; with 1 the screen disables it and shows its in-progress
        // label, as the second test checks.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machinePointExchange/toApply\":{\"data\":["
                + "{\"productId\":1,\"productName\":\"电签POS\",\"point\":300},{\"productId\":2,\"productName\":\"大POS\",\"point\":500}],"
                + "\"expandData\":{\"point\":1200,\"invitationExchange\":" + invitationExchange + "}},"
                + "\"/machinePointExchange/star\":{\"data\":null,\"rtnInfo\":\"已发起兑换\"}}}");
        UserEntity.setToken("t");
        IntegralExchangeActivity activity = Robolectric.buildActivity(IntegralExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeActivity.class)).setup().get();
        TextView amount = activity.findViewById(R.id.tv_integral_exchange_amount);
        // The amount text stays empty until the apply-info reply is bound, so callers get a screen
        // with its data already loaded.
        StandIn.waitFor(() -> amount.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsThePointsAndProductsStartsAnExchangeAndOpensTheLog() throws Exception {
        IntegralExchangeActivity activity = open(0);
        assertEquals("1200", ((TextView) activity.findViewById(R.id.tv_integral_exchange_amount)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_integral_exchange_list);
        StandIn.waitFor(() -> list.getChildCount() == 2);
        // Child 1 is the second product, so its label carries that product's 500 points with the
        // per-unit suffix.
        assertEquals("500积分/台", ((TextView) list.getChildAt(1).findViewById(R.id.tv_integral_exchange_point)).getText().toString());

        activity.findViewById(R.id.tv_integral_exchange_start).performClick();
        StandIn.waitFor(() -> "已发起兑换".equals(ShadowToast.getTextOfLatestToast()));
        // The start tap sends exchangeType 0.
        assertEquals("0", server.requests("/machinePointExchange/star").get(0).get("exchangeType"));
        // A second apply-info request after the start tap shows the screen reloads its data once
        // the exchange has begun.
        StandIn.waitFor(() -> server.requests("/machinePointExchange/toApply").size() == 2);

        activity.findViewById(R.id.tv_integral_record_entry).performClick();
        assertEquals(IntegralRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOpenInvitationBlocksANewExchange() throws Exception {
        IntegralExchangeActivity activity = open(1);
        TextView start = activity.findViewById(R.id.tv_integral_exchange_start);
        assertFalse(start.isEnabled());
        assertEquals("兑换处理中", start.getText().toString());
    }
}

/*
 * Tests manual serial entry on the scan screen. The test registers itself on the default EventBus
 * to catch the result posted under the machine_scan_result tag, and the server answers the serial
 * check with the reply given to open(). An accepted serial is trimmed, posted with the opener's
 * filter type, and the screen finishes. An empty entry sends no check, while a refused one shows
 * the server's message as a toast and keeps the screen open without posting anything.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineScanCodeActivityTest {
    private StandInServer server;
    /**
     * Stays null until a result is posted; the refusal test asserts nothing ever arrives.
     */
    private ScanBean scanned;

    @After
    public void tearDown() {
        // Unregistering stops this test instance from receiving results posted in later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscriber(tag = "machine_scan_result")
    public void onScan(ScanBean scanBean) {
        scanned = scanBean;
    }

    /** Opened as the stock home opens it, for its search. */
    private MachineScanCodeActivity open(String check) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/check_machineSn\":" + check + "}}");
        UserEntity.setToken("t");
        // Registered before the activity is built, so any result it posts is delivered to onScan.
        EventBus.getDefault().register(this);
        return Robolectric.buildActivity(MachineScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineScanCodeActivity.class).putExtra("scanFilterType", 4)).setup().get();
    }

    private static void enter(MachineScanCodeActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_scan_code)).setText(code);
        activity.findViewById(R.id.tv_scan_code_confirm).performClick();
    }

    @Test
    public void aCheckedSerialGoesBackWithTheOpenersType() throws Exception {
        MachineScanCodeActivity activity = open("{\"data\":null}");
        // The surrounding spaces are stripped before both the check request and the posted result.
        enter(activity, " SN0001234567 ");
        StandIn.waitFor(activity::isFinishing);
        assertEquals("SN0001234567", server.requests("/machine/check_machineSn").get(0).get("machineSn"));
        assertEquals("SN0001234567", scanned.getScanResult());
        assertEquals(4, scanned.getMachineScanFilterType());
    }

    @Test
    public void aRefusedOrEmptySerialStays() throws Exception {
        MachineScanCodeActivity activity = open("{\"success\":false,\"rtnInfo\":\"机具不存在\"}");
        // An empty entry is rejected before any request is made.
        enter(activity, "");
        assertTrue(server.requests("/machine/check_machineSn").isEmpty());
        enter(activity, "SN9");
        StandIn.waitFor(() -> "机具不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(scanned);
    }
}

/*
 * Robolectric test of the purchase-grade screen against a local server started from a JSON spec.
 * The screen loads both grade validity dates on start. Tapping the V7 grade sends a self-use
 * request and then reloads the validity dates. The QR-code popup opens from one view and closes
 * from another.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class PurchaseGradeActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheValidityTakesAGradeAndShowsTheQrCode() throws Exception {
        // The spec answers the validity path with both dates and the self-use path with null data.
        // The test then shows that a reply with no data still counts as success and produces the
        // toast.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/partner/getUseGradeDateEnd\":{\"data\":{\"V5Valid\":\"2024-12-31\",\"V7Valid\":\"2025-06-30\"}},"
                + "\"/partner/selfUseGradeNum\":{\"data\":null}}}");
        UserEntity.setToken("t");
        PurchaseGradeActivity activity = Robolectric.buildActivity(PurchaseGradeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseGradeActivity.class)).setup().get();
        TextView v7Valid = activity.findViewById(R.id.tv_purchase_grade_v7_valid);
        // The validity reply arrives off the main thread, so the test polls until the V7 label has
        // text rather than asserting straight after setup.
        StandIn.waitFor(() -> v7Valid.getText().length() > 0);
        assertEquals("有效期：2024-12-31", ((TextView) activity.findViewById(R.id.tv_purchase_grade_v5_valid)).getText().toString());
        assertEquals("有效期：2025-06-30", v7Valid.getText().toString());

        activity.findViewById(R.id.tv_purchase_grade_v7).performClick();
        // A second validity request is the sign that the self-use reply was handled, because the
        // screen reloads the dates afterwards. Only after that are the recorded request and the
        // toast checked.
        StandIn.waitFor(() -> server.requests("/partner/getUseGradeDateEnd").size() == 2);
        // Tapping the V7 view sends incomeGradeId "7".
        assertEquals("7", server.requests("/partner/selfUseGradeNum").get(0).get("incomeGradeId"));
        assertEquals("自用V7等级成功", ShadowToast.getTextOfLatestToast());

        View pop = activity.findViewById(R.id.rl_qrcode_pop);
        activity.findViewById(R.id.ll_qrcode).performClick();
        // Clicks may post work to the main looper, so it is drained before the popup's visibility
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pop.getVisibility());
        activity.findViewById(R.id.image_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, pop.getVisibility());
    }
}

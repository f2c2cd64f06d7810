package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garralix.ptg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeProductActivityTest {

    @Test
    public void showsTheProductAndOnlyCancelCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeProductActivity.class)
                .putExtra("id", 7).putExtra("productId", 1).putExtra("productType", 1).putExtra("productName", "电签POS");
        ChangeProductActivity activity = Robolectric.buildActivity(ChangeProductActivity.class, intent).setup().get();
        assertEquals("确认转库变更", activity.getTitle().toString());
        assertEquals("电签POS", ((TextView) activity.findViewById(R.id.tv_change_product_name)).getText().toString());

        activity.findViewById(R.id.tv_change_product_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_change_product_no).performClick();
        // lets the debounced clicks through again for later tests
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

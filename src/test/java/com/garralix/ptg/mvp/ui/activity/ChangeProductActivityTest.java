/*
 * Tests ChangeProductActivity against a StandInServer that answers /machine/getMoveProductList
 * with two products. setUp starts the server and sets the same token the server's user carries,
 * and tearDown stops it so the next test can start its own. open passes the current product's id,
 * type and name as extras. The first test checks the list request and the rows; the second checks
 * the title, the shown name and which of the two buttons closes the screen.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeProductActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/getMoveProductList\":{\"data\":["
                + "{\"id\":2,\"name\":\"大POS\"},{\"id\":3,\"name\":\"扫码牌\"}]}}}");
        UserEntity.setToken("t");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static ChangeProductActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeProductActivity.class)
                .putExtra("id", 7).putExtra("productId", 1).putExtra("productType", 1).putExtra("productName", "电签POS");
        return Robolectric.buildActivity(ChangeProductActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheProductsTheCurrentOneCanChangeTo() throws Exception {
        ChangeProductActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_change_product);
        // The list loads asynchronously, so the test waits until the adapter holds both products
        // before it reads rows or requests.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // requests returns the parameters of each call to the path in order, as strings; the first
        // call carries the current product id.
        assertEquals("1", server.requests("/machine/getMoveProductList").get(0).get("oldProductId"));
        assertEquals("大POS", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_change_product_name)).getText().toString());
        assertEquals("扫码牌", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_change_product_name)).getText().toString());
    }

    @Test
    public void showsTheProductAndOnlyCancelCloses() {
        ChangeProductActivity activity = open();
        assertEquals("确认转库变更", activity.getTitle().toString());
        assertEquals("电签POS", ((TextView) activity.findViewById(R.id.tv_change_product_name)).getText().toString());

        // The confirm button alone must not close the screen. Idling the looper runs anything the
        // click posted before isFinishing is checked.
        activity.findViewById(R.id.tv_change_product_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tv_change_product_no).performClick();
        // lets the debounced clicks through again for later tests
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

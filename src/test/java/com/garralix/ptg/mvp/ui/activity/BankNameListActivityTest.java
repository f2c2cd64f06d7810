/*
 * Tests the bank picker against the test server. By default it lists /bank/get_list, narrows the
 * rows as a key is typed, and posts a tapped bank under bank_list_click_id before finishing. With
 * type 7 it searches /merchantAdd/searchBank instead and sends the typed key as branchName. An
 * empty answer shows the empty view.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BankNameListActivityTest {
    private StandInServer server;
    /**
     * Set by onPick; the test registers only just before the tap, so a pick posted earlier would
     * not count.
     */
    private BankNameListBean picked;

    @After
    public void tearDown() {
        // The default EventBus lives for the whole process, so the registration is dropped after
        // each test.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Must match the tag the activity posts a pick under.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void onPick(BankNameListBean bean) {
        picked = bean;
    }

    /**
     * Starts a server whose /bank/get_list answers with the given JSON list, then builds and sets
     * up the activity with no type.
     */
    private BankNameListActivity open(String banks) throws Exception {
        server = StandIn.start("{\"user\":{\"mobile\":\"1\",\"token\":\"t\"},\"paths\":{\"/bank/get_list\":"
                + "{\"open\":true,\"data\":" + banks + "}}}");
        ActivityController<BankNameListActivity> controller = Robolectric.buildActivity(BankNameListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankNameListActivity.class));
        return controller.setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(BankNameListActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_bank_list)).getAdapter();
    }

    @Test
    public void listsTheServersBanksFiltersAsTheUserTypesAndHandsThePickBack() throws Exception {
        BankNameListActivity activity = open("[{\"id\":1,\"name\":\"中国工商银行\"},{\"id\":2,\"name\":\"中国建设银行\"},"
                + "{\"id\":4,\"name\":\"招商银行\"}]");
        // Waits until all three banks from the server are in the adapter.
        StandIn.waitFor(() -> adapter(activity).getItemCount() == 3);
        RecyclerView list = activity.findViewById(R.id.rv_bank_list);
        // Child 0 is the first row laid out, which holds the first bank in server order.
        assertEquals("中国工商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());

        EditText key = activity.findViewById(R.id.et_key);
        key.setText("建设");
        // Counts change on setText with no wait, so filtering happens at once; clearing the key
        // brings back all three banks.
        assertEquals(1, adapter(activity).getData().size());
        key.setText("不存在的银行");
        assertEquals(0, adapter(activity).getData().size());
        key.setText("");
        assertEquals(3, adapter(activity).getData().size());

        key.setText("招商");
        // Lets the list lay out the one filtered row, id 4, before child 0 is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().register(this);
        list.getChildAt(0).performClick();
        assertNotNull(picked);
        assertEquals(4, picked.getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBranchSearchSendsTheTypedKeywordToTheServer() throws Exception {
        server = StandIn.start("{\"user\":{\"mobile\":\"1\",\"token\":\"t\"},\"paths\":{\"/merchantAdd/searchBank\":"
                + "{\"open\":true,\"data\":[]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankNameListActivity.class).putExtra("type", 7);
        BankNameListActivity activity = Robolectric.buildActivity(BankNameListActivity.class, intent).setup().get();
        StandIn.waitFor(() -> server.requests("/merchantAdd/searchBank").size() == 1);

        ((EditText) activity.findViewById(R.id.et_key)).setText("朝阳");
        // 300 ms of main-looper time pass, so a search that the screen posts with up to that delay
        // has been sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StandIn.waitFor(() -> server.requests("/merchantAdd/searchBank").size() == 2);
        assertEquals("朝阳", server.requests("/merchantAdd/searchBank").get(1).get("branchName"));
        // A new key starts again from page 1.
        assertEquals("1", server.requests("/merchantAdd/searchBank").get(1).get("pageNum"));
    }

    @Test
    public void noBanksFromTheServerShowsTheEmptyView() throws Exception {
        BankNameListActivity activity = open("[]");
        StandIn.waitFor(() -> adapter(activity).hasEmptyView());
        assertEquals(0, adapter(activity).getData().size());
    }
}

/*
 * Tests the machine list screen in its state-filter, stock-change and delivery modes. open starts
 * a server with three machines of product 1, one each of status 0, 1 and 2, plus answers for both
 * move endpoints and a two-partner search. It opens the screen with productId 1 and one extra that
 * picks the state or mode, then waits until all three rows are children. The move tests register
 * on the EventBus for the success event and pick rows. They check the guard toast while no target
 * is chosen, return a target as an activity result, and then check the move request.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyMachineActivityTest {
    private StandInServer server;
    /**
     * Stays null until a success event arrives after register.
     */
    private Boolean delivered;

    @After
    public void tearDown() {
        // EventBus.getDefault is shared, so the subscription must not carry into later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Receives the Boolean posted with tag machine_deliver_success, and only after a test has
     * registered.
     */
    @Subscriber(tag = "machine_deliver_success")
    public void onDelivered(Boolean success) {
        delivered = success;
    }

    /** Opened as the stock home opens it: the product and, per tile, a state or a mode. */
    private MyMachineActivity open(String key, int value) throws Exception {
        // expandData 3 matches the "共3台" count asserted in the list test.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine/list\":{\"expandData\":3,\"data\":["
                + "{\"id\":1,\"sn\":\"SN0001234567\",\"productName\":\"电签POS\",\"status\":0},"
                + "{\"id\":2,\"sn\":\"SN0001234568\",\"productName\":\"电签POS\",\"status\":1},"
                + "{\"id\":3,\"sn\":\"SN0001234569\",\"productName\":\"电签POS\",\"status\":2}]},"
                + "\"/machineMoveProduct/doMove\":{\"data\":null},\"/machine_move/move\":{\"data\":null},"
                + "\"/partner/search\":{\"data\":[{\"id\":7,\"realname\":\"张三\",\"mobile\":\"13800002222\",\"referKey\":\"ZS007\"},"
                + "{\"id\":8,\"realname\":\"李四\",\"mobile\":\"13800001111\",\"referKey\":\"LS008\"}]}}}");
        UserEntity.setToken("t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMachineActivity.class)
                .putExtra("productId", 1).putExtra(key, value);
        MyMachineActivity activity = Robolectric.buildActivity(MyMachineActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        StandIn.waitFor(() -> list.getChildCount() == 3);
        return activity;
    }

    private Map<String, String> lastListRequest() {
        // The newest recorded query, after a search or the first load.
        return server.requests("/machine/list").get(server.requests("/machine/list").size() - 1);
    }

    private void search(MyMachineActivity activity, String text) throws Exception {
        int before = server.requests("/machine/list").size();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for exactly one more list request, so each search is checked against its own
        // query.
        StandIn.waitFor(() -> server.requests("/machine/list").size() == before + 1);
    }

    /** The bound views' clicks are debounced until the main looper runs again. */
    private static void click(MyMachineActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheMachinesOfTheStateAndSearchesThem() throws Exception {
        MyMachineActivity activity = open("machineStatus", 0);
        assertEquals("共3台", ((TextView) activity.findViewById(R.id.tv_machine_count)).getText().toString());
        Map<String, String> first = lastListRequest();
        assertEquals("1", first.get("productId"));
        assertEquals("0", first.get("status"));
        assertEquals("1", first.get("pageNum"));

        search(activity, " SN0001234568 ");
        // The surrounding spaces are trimmed before the keyword is sent.
        assertEquals("SN0001234568", lastListRequest().get("keyword"));
        // an empty search drops the keyword
        search(activity, "");
        assertFalse(lastListRequest().containsKey("keyword"));
    }

    @Test
    public void stockChangeMovesThePickedMachinesToTheChosenProduct() throws Exception {
        MyMachineActivity activity = open("activityShowType", 2);
        EventBus.getDefault().register(this);
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        list.getChildAt(0).performClick();
        // Idles between the two row taps so that the second is not swallowed as a repeat click.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        // The two picked rows give "已选2台".
        assertEquals("已选2台", ((TextView) activity.findViewById(R.id.tv_select_text)).getText().toString());

        click(activity, R.id.tv_confirm_deliver_btn);
        // With no product line chosen, confirming shows a toast and sends no move.
        assertEquals("请选择要变更的业务线", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/machineMoveProduct/doMove").isEmpty());

        click(activity, R.id.fl_switch_info);
        // oldProductId carries the current product 1, presumably so the picker can exclude it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectChangeProductListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("oldProductId", 0));
        SelectChangeProductBean product = JsonUtils.parseObject("{\"id\":2,\"name\":\"大POS\"}", SelectChangeProductBean.class);
        // Delivers RESULT_OK with the picked bean for the same intent, as if the picker had
        // returned.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectChangeProductBean", product));
        assertEquals("大POS", ((TextView) activity.findViewById(R.id.tv_switch_info)).getText().toString());

        click(activity, R.id.tv_confirm_deliver_btn);
        // A successful move finishes the screen.
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> move = server.requests("/machineMoveProduct/doMove").get(0);
        assertEquals("1", move.get("oldProductId"));
        assertEquals("2", move.get("newProductId"));
        // The SNs of the picked rows are joined with commas in the order they were picked.
        assertEquals("SN0001234567,SN0001234568", move.get("machineSns"));
        assertEquals("2", move.get("quantity"));
        assertEquals(Boolean.TRUE, delivered);
    }

    @Test
    public void deliveryGoesToThePartnerPickedInTheSearch() throws Exception {
        // Delivery mode. Rows 0 and 2 are picked, so the second SN ends in 9.
        MyMachineActivity activity = open("activityShowType", 0);
        EventBus.getDefault().register(this);
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(2).performClick();
        click(activity, R.id.tv_confirm_deliver_btn);
        assertEquals("请选择下发盟友", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/machine_move/move").isEmpty());

        click(activity, R.id.fl_person_info);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Built from the captured intent, since nothing starts the partner search for the test.
        MachineSearchPersonActivity search = Robolectric.buildActivity(MachineSearchPersonActivity.class, pick).setup().get();
        RecyclerView partners = search.findViewById(R.id.rv_machine_search_person_list);
        StandIn.waitFor(() -> partners.getChildCount() == 2);
        // The partner search is scoped to the machines' product 1.
        assertEquals("1", server.requests("/partner/search").get(0).get("productId"));
        EditText keyword = search.findViewById(R.id.et_machine_search_person);
        keyword.setText(" 李四 ");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> server.requests("/partner/search").size() == 2);
        // The keyword " 李四 " is sent trimmed.
        assertEquals("李四", server.requests("/partner/search").get(1).get("keyword"));
        // Tapping the partner with id 8 sets the result and finishes the search screen.
        partners.getChildAt(1).performClick();
        assertTrue(search.isFinishing());
        ShadowActivity picked = shadowOf(search);
        // Hands the search screen's result code and intent to the machine screen.
        shadowOf(activity).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        // Name and mobile are joined by a space, and the refer key has its own view.
        assertEquals("李四 13800001111", ((TextView) activity.findViewById(R.id.tv_machine_person_info)).getText().toString());
        assertEquals("LS008", ((TextView) activity.findViewById(R.id.tv_machine_person_refer_key)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_machine_no_person_tip).getVisibility());

        click(activity, R.id.tv_confirm_deliver_btn);
        StandIn.waitFor(activity::isFinishing);
        Map<String, String> move = server.requests("/machine_move/move").get(0);
        // The receiver's id 8 comes from the partner picked in the search.
        assertEquals("8", move.get("receivePartnerId"));
        assertEquals("2", move.get("quantity"));
        assertEquals("SN0001234567,SN0001234569", move.get("machineSns"));
        assertEquals(Boolean.TRUE, delivered);
    }
}

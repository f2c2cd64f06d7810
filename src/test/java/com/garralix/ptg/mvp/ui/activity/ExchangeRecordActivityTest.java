/*
 * Checks ExchangeRecordActivity, which lists exchange records from /machinePointExchange/list and
 * turns a pending one into a machine selection. open starts the server with the given records and
 * opens the list for the point kind with page type 1. The third test instead reaches the list from
 * IntegralExchangeActivity, with its own server that also answers the toApply and details paths.
 * Clicking a record with status 0 fetches its details and starts MachineSelectActivity with values
 * from both the record and the details; clicking a record with status 1 starts nothing. tearDown
 * stops the server each test started.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
public class ExchangeRecordActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the C-tag select opens it on give-up. */
    private ExchangeRecordActivity open(String records) throws Exception {
        // records is the raw JSON array used as the data of the list response.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machinePointExchange/list\":{\"data\":" + records + "}}}");
        UserEntity.setToken("t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeRecordActivity.class)
                .putExtra("isPoint", true).putExtra("pageShowType", 1);
        return Robolectric.buildActivity(ExchangeRecordActivity.class, intent).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(ExchangeRecordActivity activity) {
        // The adapter is cast to BaseQuickAdapter so tests can read its data and its empty view.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_exchange_record_list)).getAdapter();
    }

    @Test
    public void listsTheRecordsOfTheType() throws Exception {
        ExchangeRecordActivity activity = open("[{\"id\":21,\"realname\":\"王五\",\"productName\":\"电签POS\",\"machineNum\":2,"
                + "\"status\":0,\"createTime\":\"2024-05-02 11:00:00\"}]");
        RecyclerView list = activity.findViewById(R.id.rv_exchange_record_list);
        StandIn.waitFor(() -> list.getChildCount() == 1);
        assertEquals("积分兑换记录", activity.getTitle().toString());
        Map<String, String> query = server.requests("/machinePointExchange/list").get(0);
        // isPoint true is sent as type 1, and the first page is sent as pageNo 1.
        assertEquals("1", query.get("type"));
        assertEquals("1", query.get("pageNo"));
        // machineNum 2 and productName are joined into one text, and status 0 reads as pending.
        assertEquals("2台电签POS", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exchange_record_machine)).getText().toString());
        assertEquals("待处理", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exchange_record_status)).getText().toString());
    }

    @Test
    public void noRecordsShowTheEmptyView() throws Exception {
        ExchangeRecordActivity activity = open("[]");
        // With an empty array the adapter gets its empty view and holds no data.
        StandIn.waitFor(() -> adapter(activity).hasEmptyView());
        assertEquals(0, adapter(activity).getData().size());
    }

    @Test
    public void aPendingRecordOpensTheMachineSelectWithItsRequest() throws Exception {
        // Besides the list, this spec answers toApply with empty data and zero counts, and answers
        // details with productId 3 and the mobile that the started intent must carry.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machinePointExchange/toApply\":{\"data\":[],"
                + "\"expandData\":{\"point\":0,\"invitationExchange\":0}},\"/machinePointExchange/list\":{\"data\":["
                + "{\"id\":21,\"realname\":\"王五\",\"productName\":\"电签POS\",\"machineNum\":2,\"status\":0,\"createTime\":\"2024-05-02\"},"
                + "{\"id\":22,\"realname\":\"赵六\",\"productName\":\"大POS\",\"machineNum\":1,\"status\":1,\"createTime\":\"2024-05-01\"}]},"
                + "\"/machinePointExchange/details\":{\"data\":{\"id\":21,\"productId\":3,\"mobile\":\"13900002222\"}}}}");
        UserEntity.setToken("t");
        IntegralExchangeActivity exchange = Robolectric.buildActivity(IntegralExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralExchangeActivity.class)).setup().get();
        // The record entry starts ExchangeRecordActivity. Building it from that intent keeps the
        // extras the exchange screen sets, which produce the title checked below.
        exchange.findViewById(R.id.tv_exchange_record_entry).performClick();
        ExchangeRecordActivity activity = Robolectric.buildActivity(ExchangeRecordActivity.class,
                shadowOf(exchange).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_exchange_record_list);
        StandIn.waitFor(() -> list.getChildCount() == 2);
        assertEquals("积分兑换记录", activity.getTitle().toString());

        // a record that is no longer pending is not handled
        list.getChildAt(1).performClick();
        StandIn.waitFor(() -> true);
        // The click on the status 1 record must have sent no details request and started no
        // activity.
        assertTrue(server.requests("/machinePointExchange/details").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        list.getChildAt(0).performClick();
        // The details call is asynchronous, so the test waits until an activity start is queued.
        // It peeks, so the intent stays for getNextStartedActivity below.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The record id 21 is sent as machinePointExchangeId.
        assertEquals("21", server.requests("/machinePointExchange/details").get(0).get("machinePointExchangeId"));
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(21, select.getIntExtra("extraMachineExchangeId", 0));
        assertEquals(2, select.getIntExtra("quantity", 0));
        assertEquals(3, select.getIntExtra("productId", 0));
        assertTrue(select.getBooleanExtra("isPoint", false));
        assertEquals(1, select.getIntExtra("pageShowType", 0));
        // quantity, real name and product name come from the list record, while productId 3 and
        // mobile come from the details response.
        assertEquals("13900002222", select.getStringExtra("mobile"));
        assertEquals("王五", select.getStringExtra("realName"));
        assertEquals("电签POS", select.getStringExtra("productName"));
    }
}

/*
 * Tests the machine move record list. It covers paging and switching between the two record types,
 * cancelling a waiting record, retrying a failed page, ending paging on a short page, opening only
 * finished records, and the empty text. open() serves one fixed JSON array for every list request
 * and a null-data reply for cancel, and records() builds those arrays. The refresh layout keeps
 * its load-more listener and no-more flag in private fields, so loadMore and noMoreData reach them
 * by reflection. adapter() reads the list's adapter afresh on each call, because it may not exist
 * right after the screen opens.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MachineDeliverRecycleRecordActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a JSON array of count records with consecutive ids from firstId, all sharing one
     * status. For example, records(10, 1, 0) gives ids 1 to 10 with status 0, and a count of 0
     * gives an empty array. In the tests, status 0 rows can be cancelled and status 2 rows open
     * their detail.
     */
    private static String records(int count, int firstId, int status) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            // The comma is skipped only before the first element, so the array never starts with a
            // separator.
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(firstId + i).append(",\"status\":").append(status)
                    .append(",\"sendRealname\":\"李四\",\"sendMobile\":\"13800001111\",\"quantity\":3,\"createTime\":\"2024-05-01 10:00:00\"}");
        }
        return json.append("]").toString();
    }

    /** Opened as the stock home opens it: no record type. */
    private MachineDeliverRecycleRecordActivity open(String records) throws Exception {
        // Every list request gets the same array, so each page repeats the same ten records. One
        // load-more therefore grows the data from 10 to 20.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machine_move/list\":{\"data\":" + records + "},"
                + "\"/machine_move/moveCancel\":{\"data\":null}}}");
        UserEntity.setToken("t");
        // An empty Bundle means the intent carries no record type, and the first load then asks
        // for type 1.
        return Robolectric.buildActivity(MachineDeliverRecycleRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MachineDeliverRecycleRecordActivity.class).putExtras(new Bundle()))
                .setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(MachineDeliverRecycleRecordActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_record_list)).getAdapter();
    }

    /**
     * Reads the layout's private no-more-data flag, which the short-page test expects to be set
     * after a one-record reply.
     */
    private static boolean noMoreData(SmartRefreshLayout layout) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        field.setAccessible(true);
        return field.getBoolean(layout);
    }

    /**
     * Invokes the listener the screen registered on the layout directly, without simulating a
     * drag. It throws if no listener was set.
     */
    private static void loadMore(SmartRefreshLayout layout) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        field.setAccessible(true);
        ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
    }

    @Test
    public void pagesTheDeliveriesAndCancelsAWaitingOne() throws Exception {
        MachineDeliverRecycleRecordActivity activity = open(records(10, 1, 0));
        StandIn.waitFor(() -> adapter(activity) != null && adapter(activity).getData().size() == 10);
        assertEquals("1", server.requests("/machine_move/list").get(0).get("type"));

        // Tapping the deliver tab reloads with type 0 and starts again from page 1.
        activity.findViewById(R.id.tv_machine_deliver_record_deliver).performClick();
        StandIn.waitFor(() -> server.requests("/machine_move/list").size() == 2);
        assertEquals("0", server.requests("/machine_move/list").get(1).get("type"));
        assertEquals("1", server.requests("/machine_move/list").get(1).get("pageNum"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_record_list);
        loadMore(refresh);
        StandIn.waitFor(() -> adapter(activity).getData().size() == 20);
        // The third request comes from the load-more call and asks for page 2.
        assertEquals("2", server.requests("/machine_move/list").get(2).get("pageNum"));

        RecyclerView list = activity.findViewById(R.id.rv_record_list);
        // The first row is record 1 with status 0, so it shows a cancel button. The confirm button
        // is looked up from the activity window's decor view rather than its content layout.
        list.getChildAt(0).findViewById(R.id.tv_record_cancel).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        StandIn.waitFor(() -> !server.requests("/machine_move/moveCancel").isEmpty());
        assertEquals("1", server.requests("/machine_move/moveCancel").get(0).get("machineMoveId"));
        // Once cancel succeeds, the bean's status becomes 1 and the row shows the cancelled text
        // with its cancel button gone.
        StandIn.waitFor(() -> ((MachineDeliverRecycleRecordListBean) adapter(activity).getData().get(0)).getStatus() == 1);
        assertEquals("已取消", ((TextView) list.getChildAt(0).findViewById(R.id.tv_record_status)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_record_cancel).getVisibility());
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageNextTime() throws Exception {
        MachineDeliverRecycleRecordActivity activity = open(records(10, 1, 0));
        StandIn.waitFor(() -> adapter(activity) != null && adapter(activity).getData().size() == 10);
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_record_list);
        // The port is kept so the server can restart at the same address the screen keeps calling.
        int port = server.getPort();
        server.stop();
        loadMore(refresh);
        // With the server down, the load-more fails and the screen shows its network-error string
        // as a toast.
        StandIn.waitFor(() -> activity.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));

        server.start(port);
        loadMore(refresh);
        StandIn.waitFor(() -> server.requests("/machine_move/list").size() == 2);
        // The retry asks for page 2 again, because the failed load did not advance the page
        // number.
        assertEquals("2", server.requests("/machine_move/list").get(1).get("pageNum"));
        StandIn.waitFor(() -> adapter(activity).getData().size() == 20);
    }

    @Test
    public void aShortPageEndsThePagingAndOnlyADoneRecordOpensItsDetail() throws Exception {
        MachineDeliverRecycleRecordActivity activity = open(records(1, 7, 2));
        StandIn.waitFor(() -> adapter(activity) != null && adapter(activity).getData().size() == 1);
        // A one-record page sets the no-more-data flag, so paging stops.
        assertTrue(noMoreData(activity.findViewById(R.id.srl_record_list)));

        ((RecyclerView) activity.findViewById(R.id.rv_record_list)).getChildAt(0).performClick();
        // Tapping the status 2 row opens the detail, passing the row's bean (id 7) and recordType
        // 1.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineDeliverRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, ((MachineDeliverRecycleRecordListBean) detail.getSerializableExtra("listBean")).getId());
        assertEquals(1, detail.getIntExtra("recordType", -1));
    }

    @Test
    public void noRecordsShowTheEmptyTextOfTheType() throws Exception {
        MachineDeliverRecycleRecordActivity activity = open("[]");
        // An empty array makes the adapter show its empty view, whose text is checked against the
        // default record type.
        StandIn.waitFor(() -> adapter(activity) != null && adapter(activity).hasEmptyView());
        assertEquals("暂无接收记录", ((TextView) adapter(activity).getEmptyLayout().findViewById(R.id.tv_common_list_empty)).getText().toString());
    }
}

/*
 * Tests the notice list screen, opened with a "noticeType" extra for its starting tab, against
 * canned answers for the list, unread-count and mark-read paths. start builds the server and the
 * activity, and open also waits for the first page and the single unread-count request. The tests
 * read back the parameters of the last list request. From these they follow the tab as groupType,
 * and the paging as pageNum plus the createTime of the last notice. The second test holds every
 * io-scheduler task behind a latch, so a tab is picked before any answer arrives.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {
    /**
     * Two notices of group 1. The second one's createTime is the value sent when the next page is
     * asked for.
     */
    private static final String NOTICES = "[{\"id\":11,\"groupType\":1,\"type\":2,\"status\":0,\"title\":\"收益到账\","
            + "\"detail\":\"128.50 元\",\"createTime\":\"2024-05-06 10:20:00\",\"image\":\"\",\"icon\":\"\"},"
            + "{\"id\":12,\"groupType\":1,\"type\":3,\"status\":0,\"title\":\"补贴发放\",\"detail\":\"60.00 元\","
            + "\"createTime\":\"2024-05-05 09:00:00\",\"image\":\"\",\"icon\":\"\"}]";

    private StandInServer server;

    @After
    public void tearDown() {
        // RxJavaPlugins hooks are static. Without this reset, the latch-bound io scheduler of the
        // second test would stay in place for later tests in the same JVM.
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Opened as the home page opens it, with the tab to show in "noticeType". */
    private NoticeListActivity open(int noticeType) throws Exception {
        NoticeListActivity activity = start(noticeType);
        // Both answers are needed before a test acts: two rows and exactly one unread-count
        // request.
        StandIn.waitFor(() -> adapter(activity).getItemCount() == 2 && server.requests("/notice/unread_num").size() == 1);
        return activity;
    }

    private NoticeListActivity start(int noticeType) throws Exception {
        // All three paths answer. read_or_delete returns an empty object, since only its request
        // parameters are checked.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/notice/list\":{\"data\":" + NOTICES + "},"
                + "\"/notice/unread_num\":{\"data\":{}},\"/notice/read_or_delete\":{}}}");
        UserEntity.setToken("t");
        Bundle bundle = new Bundle();
        // The tab index goes into a bundle under noticeType, the extra the screen is opened with.
        bundle.putInt("noticeType", noticeType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(NoticeListActivity.class, intent).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(NoticeListActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_notice_list)).getAdapter();
    }

    private Map<String, String> lastListRequest() {
        // The newest list request is the last entry that requests(path) returns.
        return server.requests("/notice/list").get(server.requests("/notice/list").size() - 1);
    }

    @Test
    public void sendsTheSelectedTabAsTheTypeAndPagesOnFromTheLastNotice() throws Exception {
        NoticeListActivity activity = open(1);
        // Tab 1 is sent as groupType 1, on the first page of ten.
        assertEquals("1", lastListRequest().get("groupType"));
        assertEquals("1", lastListRequest().get("pageNum"));
        assertEquals("10", lastListRequest().get("pageSize"));
        RecyclerView list = activity.findViewById(R.id.rv_notice_list);
        assertEquals("收益到账", ((TextView) list.getChildAt(0).findViewById(R.id.tv_notification_type)).getText().toString());

        // Switching to the system tab asks again from page 1, now with groupType 2.
        activity.findViewById(R.id.fl_notice_system).performClick();
        StandIn.waitFor(() -> server.requests("/notice/list").size() == 2);
        assertEquals("2", lastListRequest().get("groupType"));
        assertEquals("1", lastListRequest().get("pageNum"));
        // The new tab's first page replaces the earlier rows, so after the next page the count is
        // 2 + 2 = 4 rather than 6.
        StandIn.waitFor(() -> adapter(activity).getItemCount() == 2);

        ((SmartRefreshLayout) activity.findViewById(R.id.srl_notice_list)).autoLoadMore();
        // autoLoadMore is driven through the main looper, so the looper is advanced before the
        // load-more request can go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIn.waitFor(() -> adapter(activity).getItemCount() == 4);
        assertEquals("2", lastListRequest().get("groupType"));
        assertEquals("2", lastListRequest().get("pageNum"));
        // The next page is keyed by the createTime of the last notice shown, the second entry of
        // NOTICES.
        assertEquals("2024-05-05 09:00:00", lastListRequest().get("createTime"));
    }

    @Test
    public void aTabPickedBeforeTheRedDotsArriveStaysTheTabThatIsMarkedRead() throws Exception {
        // the answers are held until the tab has been picked
        CountDownLatch answers = new CountDownLatch(1);
        // Each io task runs on a fresh thread that first waits on the latch, so no answer reaches
        // the screen until countDown.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(command -> new Thread(() -> {
            try {
                answers.await();
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and still runs the task, so the answer is not lost.
                Thread.currentThread().interrupt();
            }
            command.run();
        }).start()));
        // start rather than open, because open would wait for answers that are still held. The
        // screen begins on tab 0 and is switched to the system tab while every answer is blocked.
        NoticeListActivity activity = start(0);
        activity.findViewById(R.id.fl_notice_system).performClick();
        answers.countDown();
        // noticeRedBean is a private field of the activity, read through reflection. Once it is
        // non-null, the red-dot answer has been handled.
        Field redDots = NoticeListActivity.class.getDeclaredField("noticeRedBean");
        redDots.setAccessible(true);
        StandIn.waitFor(() -> {
            try {
                return redDots.get(activity) != null && adapter(activity).getItemCount() == 2;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });

        // toolbar_right sends the mark-read request.
        activity.findViewById(R.id.toolbar_right).performClick();
        StandIn.waitFor(() -> server.requests("/notice/read_or_delete").size() == 1);
        // groupType 2 is the system tab picked before the answers arrived, not the starting tab 0.
        assertEquals("2", server.requests("/notice/read_or_delete").get(0).get("groupType"));
        assertEquals("3", server.requests("/notice/read_or_delete").get(0).get("type"));
    }
}

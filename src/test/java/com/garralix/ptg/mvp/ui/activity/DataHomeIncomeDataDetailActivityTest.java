/*
 * Checks DataHomeIncomeDataDetailActivity, which loads an income list and per-product income items
 * for a type and a month from two server paths and shows a total. open starts the StandInServer
 * with caller-supplied responses for both paths and opens the activity directly. The first test
 * instead starts its own server and reaches the activity through WalletIncomeListActivity. The
 * tests cover switching from daily to monthly income, stepping back a month, a month with no data,
 * and a refused request whose message is shown as a toast. tearDown stops whichever server the
 * test started.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DataHomeIncomeDataDetailActivityTest {
    private static final String LIST = "/data/getIncomeList";
    private static final String ITEMS = "/data/getIncomeDetail";
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private DataHomeIncomeDataDetailActivity open(String list, String items) throws Exception {
        // list and items are raw JSON inserted as the response bodies for LIST and ITEMS.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"" + LIST + "\":" + list + ",\"" + ITEMS + "\":" + items + "}}");
        UserEntity.setToken("t");
        return Robolectric.buildActivity(DataHomeIncomeDataDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DataHomeIncomeDataDetailActivity.class)).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void theIncomeListEntryOpensTheIncomesByTypeAndMonthAndARowItsDayOrMonthProfit() throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"" + LIST + "\":{\"data\":[{\"incomeId\":31,\"date\":\"2026-12-02\",\"benefit\":128.5},"
                + "{\"incomeId\":30,\"date\":\"2026-12-01\",\"benefit\":96}],\"expandData\":{\"amountAll\":1224.5}},"
                + "\"" + ITEMS + "\":{\"data\":[{\"productName\":\"电签POS\",\"benefit\":180}]}}}");
        UserEntity.setToken("t");
        WalletIncomeListActivity incomes = Robolectric.buildActivity(WalletIncomeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletIncomeListActivity.class)).setup().get();
        // The entry on the wallet income list launches this activity. The test builds the activity
        // from the started intent, so any extras that intent carries are kept.
        incomes.findViewById(R.id.tv_income_detail_entry).performClick();
        Intent opened = shadowOf(incomes).getNextStartedActivity();
        assertEquals(DataHomeIncomeDataDetailActivity.class.getName(), opened.getComponent().getClassName());
        DataHomeIncomeDataDetailActivity activity = Robolectric.buildActivity(DataHomeIncomeDataDetailActivity.class, opened).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_income_detail);
        RecyclerView items = activity.findViewById(R.id.rv_income_items);
        TextView balance = activity.findViewById(R.id.tv_income_balance);
        // Both lists and the total come from asynchronous calls, so the test waits until the two
        // income rows, the one item row and the balance text are all present.
        StandIn.waitFor(() -> list.getChildCount() == 2 && items.getChildCount() == 1 && balance.length() > 0);
        // The activity starts on the current month, formatted yyyy-MM, and sends it as dateStr to
        // both paths along with type 0.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().getTime());
        assertEquals(month, text(activity.findViewById(R.id.tv_income_month)));
        assertEquals("0", server.requests(LIST).get(0).get("type"));
        assertEquals(month, server.requests(LIST).get(0).get("dateStr"));
        assertEquals("0", server.requests(ITEMS).get(0).get("type"));
        assertEquals(month, server.requests(ITEMS).get(0).get("dateStr"));
        // amountAll 1224.5 is shown with a thousands separator and two decimals as 1,224.50, and a
        // benefit of 96 is shown as 96.00.
        assertEquals("合计：1,224.50元", text(balance));
        assertEquals("电签POS", text(items.getChildAt(0).findViewById(R.id.tv_income_remark)));
        assertEquals("180.00元", text(items.getChildAt(0).findViewById(R.id.tv_income_amount)));
        assertEquals("2026-12-01", text(list.getChildAt(1).findViewById(R.id.tv_income_remark)));
        assertEquals("96.00元", text(list.getChildAt(1).findViewById(R.id.tv_income_amount)));

        // With type 0, clicking a row opens the day detail with that row's incomeId, here 30 for
        // the second row.
        list.getChildAt(1).performClick();
        Intent day = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfitsDetailDayActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(30, day.getIntExtra("incomeId", -1));

        // Calendar.add also rolls the year back, so in January this gives December of the previous
        // year, which is what the prev button must request.
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        String previousMonth = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(previous.getTime());
        // Switching to monthly reloads both paths, so each path now has a second request, and the
        // list request carries type 1.
        activity.findViewById(R.id.tv_income_type_month).performClick();
        StandIn.waitFor(() -> server.requests(LIST).size() == 2 && server.requests(ITEMS).size() == 2);
        assertEquals("1", server.requests(LIST).get(1).get("type"));
        // Stepping back a month keeps type 1 and reloads both paths with the earlier dateStr,
        // which also replaces the shown month.
        activity.findViewById(R.id.tv_income_month_prev).performClick();
        StandIn.waitFor(() -> server.requests(LIST).size() == 3 && server.requests(ITEMS).size() == 3);
        assertEquals("1", server.requests(LIST).get(2).get("type"));
        assertEquals(previousMonth, server.requests(LIST).get(2).get("dateStr"));
        assertEquals(previousMonth, server.requests(ITEMS).get(2).get("dateStr"));
        assertEquals(previousMonth, text(activity.findViewById(R.id.tv_income_month)));
        // Waiting again for two rows makes sure the reloaded list is bound before a row is
        // clicked.
        StandIn.waitFor(() -> list.getChildCount() == 2);
        // With type 1, clicking a row opens the month detail instead, here the first row with
        // incomeId 31.
        list.getChildAt(0).performClick();
        Intent month2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfitsDetailMonthActivity.class.getName(), month2.getComponent().getClassName());
        assertEquals(31, month2.getIntExtra("incomeId", -1));
    }

    @Test
    public void anEmptyMonthShowsItsTotalAndTheEmptyText() throws Exception {
        // An amountAll of 0 still produces a total, formatted as 0.00, and the empty list gets the
        // adapter's empty view with the shared empty text.
        DataHomeIncomeDataDetailActivity activity = open("{\"data\":[],\"expandData\":{\"amountAll\":0}}", "{\"data\":[]}");
        TextView balance = activity.findViewById(R.id.tv_income_balance);
        StandIn.waitFor(() -> balance.length() > 0);
        assertEquals("合计：0.00元", text(balance));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_income_detail)).getAdapter();
        assertTrue(adapter.hasEmptyView());
        assertEquals("暂无数据", text(adapter.getEmptyLayout().findViewById(R.id.tv_common_list_empty)));
    }

    @Test
    public void aRefusalShowsItsMessageAndNoIncomes() throws Exception {
        // success false with an rtnInfo makes the activity show that message as a toast. The list
        // stays empty and the balance is never set, so its text stays empty.
        DataHomeIncomeDataDetailActivity activity = open("{\"success\":false,\"rtnInfo\":\"暂无权限查看\"}", "{\"data\":[]}");
        StandIn.waitFor(() -> "暂无权限查看".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = activity.findViewById(R.id.rv_income_detail);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("", text(activity.findViewById(R.id.tv_income_balance)));
    }
}

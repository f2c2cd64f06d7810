/*
 * Tests the partner data record screen, opened with a partner id and -1 for product id and type,
 * against canned /team/partnerData answers of a chosen length. open seeds SPUtils with the product
 * list the filter offers, starts the activity, and waits for the first request and its rows. The
 * tests change the product filter, switch between day and month, and step the date. After each
 * change they read the last request's parameters to see what was sent. Paging is checked through
 * SmartRefreshLayout's private fields: a page of ten keeps more data available, and a shorter page
 * ends it.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PartnerDataRecordActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds count records, one per day, all with the same amounts.
     */
    private static String records(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            // %02d pads the day to two digits, so record 3 gets 03.
            json.append(i > 1 ? "," : "").append("{\"date\":\"2024-05-").append(String.format("%02d", i))
                    .append("\",\"totalAmount\":5200.5,\"teamTotalAmount\":30500.0,\"neoMerchantNum\":1,\"teamNeoMerchantNum\":4}");
        }
        return json.append("]").toString();
    }

    private PartnerDataRecordActivity open(int count) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/team/partnerData\":{\"data\":" + records(count) + "}}}");
        UserEntity.setToken("t");
        // The product filter's choices come from this stored list. Its one product has id 5 and
        // type 2.
        SPUtils.getInstance().put("sp_product_list", "[{\"productType\":2,\"productTypeName\":\"POS\",\"productList\":"
                + "[{\"id\":5,\"name\":\"电签POS\",\"productType\":2}]}]");
        // opened from the partner detail, as it puts its extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerDataRecordActivity.class)
                .putExtra("id", 7).putExtra("productId", -1).putExtra("productType", -1);
        PartnerDataRecordActivity activity = Robolectric.buildActivity(PartnerDataRecordActivity.class, intent).setup().get();
        // Waits for both the single first request and all count rows.
        StandIn.waitFor(() -> server.requests("/team/partnerData").size() == 1 && list(activity).getAdapter().getItemCount() == count);
        return activity;
    }

    /** A tap on a view bound by ButterKnife, which takes further taps only after the main looper ran. */
    private static void tap(PartnerDataRecordActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the click's posted work before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(PartnerDataRecordActivity activity) {
        return activity.findViewById(R.id.rv_data_record);
    }

    private Map<String, String> lastRequest() {
        // The newest request to /team/partnerData is the last entry of requests(path).
        return server.requests("/team/partnerData").get(server.requests("/team/partnerData").size() - 1);
    }

    private static Object field(SmartRefreshLayout layout, String name) throws Exception {
        // Private SmartRefreshLayout state, read through reflection.
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }

    @Test
    public void showsThePartnersRecordsAndFiltersThemByProductAndByMonth() throws Exception {
        PartnerDataRecordActivity activity = open(2);
        // totalAmount 5200.5 is shown as 5,200.50元, and teamNeoMerchantNum 4 as 4户.
        assertEquals("5,200.50元", ((TextView) list(activity).getChildAt(0)
                .findViewById(R.id.tv_item_partner_data_record_money_self)).getText().toString());
        assertEquals("4户", ((TextView) list(activity).getChildAt(0)
                .findViewById(R.id.tv_item_partner_data_record_merchant_team)).getText().toString());
        // The id extra is sent as subPartnerId. The productId extra of -1 leaves productId out of
        // the request.
        assertEquals("7", lastRequest().get("subPartnerId"));
        assertNull(lastRequest().get("productId"));

        // Opens the product pop-up. Its second child picks the stored product.
        activity.findViewById(R.id.dv_home_title_view).performClick();
        ViewGroup pop = activity.findViewById(R.id.dv_home_pop_view);
        pop.getChildAt(1).performClick();
        StandIn.waitFor(() -> server.requests("/team/partnerData").size() == 2);
        // The picked product's id and type go out with the next request.
        assertEquals("5", lastRequest().get("productId"));
        assertEquals("2", lastRequest().get("productType"));

        // Switching to month mode sends a third request.
        tap(activity, R.id.tv_data_home_select_month);
        StandIn.waitFor(() -> server.requests("/team/partnerData").size() == 3);
        // The left arrow steps back one month and queries again, making a fourth request.
        tap(activity, R.id.iv_data_home_select_time_left);
        StandIn.waitFor(() -> server.requests("/team/partnerData").size() == 4);
        Calendar lastMonth = Calendar.getInstance();
        // The first day of this month minus one month gives the previous month. Only its year and
        // month are compared.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // type 1 marks a month query. The label shows the same month, written with 年 and 月.
        assertEquals("1", lastRequest().get("type"));
        assertEquals(new SimpleDateFormat("yyyy-MM").format(lastMonth.getTime()), lastRequest().get("dateStr"));
        assertEquals("查询日期：" + new SimpleDateFormat("yyyy年MM月").format(lastMonth.getTime()),
                ((TextView) activity.findViewById(R.id.tv_data_home_select_time)).getText().toString());
    }

    @Test
    public void aDayIsQueriedAsYearMonthDay() throws Exception {
        PartnerDataRecordActivity activity = open(2);
        // In the starting day mode, the right arrow steps forward one day.
        tap(activity, R.id.iv_data_home_select_time_right);
        StandIn.waitFor(() -> server.requests("/team/partnerData").size() == 2);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // type 0 marks a day query, and dateStr carries tomorrow's full yyyy-MM-dd date.
        assertEquals("0", lastRequest().get("type"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), lastRequest().get("dateStr"));
    }

    @Test
    public void aFullPageLoadsTheNextOneAndAFilterChangeLoadsPageOneAfresh() throws Exception {
        PartnerDataRecordActivity activity = open(10);
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_data_record);
        // Ten records fill a page of ten, so no-more-data stays false.
        assertFalse((Boolean) field(refresh, "mFooterNoMoreData"));

        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        // The same canned page is appended: 10 + 10 = 20.
        StandIn.waitFor(() -> list(activity).getAdapter().getItemCount() == 20);
        assertEquals("2", lastRequest().get("pageNum"));
        assertEquals("10", lastRequest().get("pageSize"));

        tap(activity, R.id.tv_data_home_select_month);
        StandIn.waitFor(() -> server.requests("/team/partnerData").size() == 3);
        // A filter change replaces the list with a fresh page one, so the count drops back to 10.
        StandIn.waitFor(() -> list(activity).getAdapter().getItemCount() == 10);
        assertEquals("1", lastRequest().get("type"));
        assertEquals("1", lastRequest().get("pageNum"));
    }

    @Test
    public void aShortPageEndsThePaging() throws Exception {
        PartnerDataRecordActivity activity = open(3);
        // Three records are fewer than the page size of ten, which marks no more data.
        assertTrue((Boolean) field(activity.findViewById(R.id.srl_data_record), "mFooterNoMoreData"));
    }
}

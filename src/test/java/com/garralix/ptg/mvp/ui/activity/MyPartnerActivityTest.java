/*
 * Tests the partner list screen and the partner detail it opens, under Robolectric, against a
 * StandInServer started from a JSON description of canned answers per path. Each test starts the
 * server, sets the token on UserEntity, builds the activity, then polls with StandIn.waitFor until
 * the asynchronous answers have reached the views. The first test follows a tap on a row through
 * the started intent into PartnerDetailActivity. It then checks the parameter that screen sent,
 * read back with server.requests(path). The second test calls the refresh layout's load-more
 * listener through reflection and checks the paging parameters of the second list request.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyPartnerActivityTest {
    /**
     * Assigned at the start of each test and stopped in tearDown, so no server outlives its test.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsThePartnersWithTheirMonthAndOpensOnesDetail() throws Exception {
        // expandData 2 is the total behind the count line. The second partner has an empty
        // mobileBlur and a month sum above a hundred million, which reaches the name-only and 亿
        // forms checked below.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/team/list\":{\"expandData\":2,\"data\":["
                + "{\"id\":7,\"realname\":\"张三\",\"mobileBlur\":\"138****0001\",\"currentMonthTotalAmount\":12345.6,\"currentMonthMerchantNum\":5},"
                + "{\"id\":8,\"realname\":\"李四\",\"mobileBlur\":\"\",\"currentMonthTotalAmount\":150000000.0,\"currentMonthMerchantNum\":12}]},"
                + "\"/team/detail\":{\"data\":{\"realname\":\"李四\",\"mobileBlur\":\"\",\"referKey\":\"A1B2C3\",\"icon\":\"\","
                + "\"createTime\":\"2023-05-12 10:00:00\"},\"expandData\":{}},\"/team/partnerEveryData\":{\"data\":[]}}}");
        // Same token as the one listed under user in the server description.
        UserEntity.setToken("t");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPartnerActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_partner);
        // Rows are bound only after the list answer comes back, so this polls until both children
        // exist before reading them.
        StandIn.waitFor(() -> list.getChildCount() == 2);

        assertEquals("盟友总数：2人", ((TextView) activity.findViewById(R.id.tv_my_partner_count)).getText().toString());
        assertEquals("张三 | 138****0001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_partner_list_name)).getText().toString());
        // 12345.6 is shown with a thousands separator and two decimals: 12,345.60.
        assertEquals("本月联盟交易额：12,345.60元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_partner_list_money)).getText().toString());
        assertEquals("本月联盟激活数：5户", ((TextView) list.getChildAt(0).findViewById(R.id.tv_tv_item_partner_list_merchant)).getText().toString());
        TextView hundredMillions = list.getChildAt(1).findViewById(R.id.tv_item_partner_list_money);
        // An empty mobileBlur leaves the name alone, with no " | " part.
        assertEquals("李四", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_partner_list_name)).getText().toString());
        // 150000000 / 100000000 = 1.50, followed by 亿元.
        assertEquals("本月联盟交易额：1.50亿元", hundredMillions.getText().toString());
        // The hundred-million amount is also drawn in this colour.
        assertEquals(Color.parseColor("#344A92"), hundredMillions.getCurrentTextColor());

        // Tapping the second row must start the detail with that partner's id, 8.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(8, opened.getIntExtra("id", 0));
        // the detail (with its GIF) opens in every run, through the shadow that robolectric.properties names
        PartnerDetailActivity detail = Robolectric.buildActivity(PartnerDetailActivity.class, opened).setup().get();
        StandIn.waitFor(() -> detail.findViewById(R.id.sv_partner_detail).getVisibility() == View.VISIBLE);
        assertEquals("李四 | A1B2C3", ((TextView) detail.findViewById(R.id.tv_user_info)).getText().toString());
        // The detail screen asks for the tapped partner, sending its id as subPartnerId.
        assertEquals("8", server.requests("/team/detail").get(0).get("subPartnerId"));
    }

    @Test
    public void aFullPageLoadsTheNextOneBelowIt() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"realname\":\"盟友").append(i)
                    .append("\",\"currentMonthTotalAmount\":100.0,\"currentMonthMerchantNum\":1}");
        }
        // Twenty partners fill one page while expandData reports 40. The server gives back this
        // same page for every list request.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/team/list\":{\"expandData\":40,\"data\":[" + page + "]}}}");
        UserEntity.setToken("t");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPartnerActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_partner);
        // The adapter count is used here, not the child count, because only the rows that fit on
        // screen get laid out.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 20);

        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_my_partner);
        // The load-more listener is a private field of SmartRefreshLayout, so it is read through
        // reflection and called directly instead of scrolling.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        // The second page is appended to the first: 20 + 20 = 40 items.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 40);
        Map<String, String> second = server.requests("/team/list").get(1);
        // pageNum counts from 1, and pageSize matches the 20 rows of a page.
        assertEquals("2", second.get("pageNum"));
        assertEquals("20", second.get("pageSize"));
    }
}

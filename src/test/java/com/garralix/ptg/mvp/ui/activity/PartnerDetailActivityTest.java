/*
 * Tests the partner detail screen for partner 7 against canned /team/detail and
 * /team/partnerEveryData answers. open takes the icon as a raw JSON value (an empty JSON string or
 * null) and the money trend as a JSON array. It then waits until the scroll view is visible and
 * both line charts have data. The tests check the header and counters, the values plotted in each
 * chart, and the parameters the screen sent. They also check where taps lead: the data detail row
 * to PartnerDataRecordActivity, and the avatar to a dialog. The last test highlights a point and
 * draws the chart so its marker text can be read.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PartnerDetailActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(PartnerDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float[] values(LineChart chart) {
        // Collects the Y value of each entry of the chart's data set, in entry order.
        List<Entry> entries = chart.getData().getDataSet().getEntries();
        float[] values = new float[entries.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = entries.get(i).getY();
        }
        return values;
    }

    /** Partner 7 opened as the team list opens it, with the given icon and money trend; shown once its detail and trends are. */
    private PartnerDetailActivity open(String icon, String moneyTrend) throws Exception {
        // The icon string is pasted in unquoted, so callers pass it already as JSON.
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/team/detail\":{\"data\":{\"realname\":\"张三\",\"mobile\":\"13800000001\",\"mobileBlur\":\"138****0001\","
                + "\"icon\":" + icon + ",\"createTime\":\"2023-05-12 10:00:00\",\"currentMonthTeamTotalAmount\":12345.6,"
                + "\"currentMonthTeamNeoMerchantNum\":5,\"teamMerchantNum\":42,\"merchantNum\":9,\"incomeGradeId\":0},"
                + "\"expandData\":{\"selfNoActive\":3,\"teamNoActive\":11,\"realIncomeMonth\":\"2024-05\",\"realIncomeGradeId\":4}},"
                + "\"/team/partnerEveryData\":{\"data\":" + moneyTrend + "}}}");
        UserEntity.setToken("t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerDetailActivity.class).putExtra("id", 7);
        PartnerDetailActivity activity = Robolectric.buildActivity(PartnerDetailActivity.class, intent).setup().get();
        // The detail and both trends arrive separately, so all three are awaited.
        StandIn.waitFor(() -> activity.findViewById(R.id.sv_partner_detail).getVisibility() == View.VISIBLE
                && ((LineChart) activity.findViewById(R.id.chart_team_money)).getData() != null
                && ((LineChart) activity.findViewById(R.id.chart_team_merchant)).getData() != null);
        return activity;
    }

    @Test
    public void showsThePartnerAndBothTrendsAndOpensItsDataRecords() throws Exception {
        PartnerDetailActivity activity = open("\"\"", "[{\"date\":\"2024-04\",\"totalAmount\":150000.0,\"neoMerchantNum\":6},"
                + "{\"date\":\"2024-05\",\"totalAmount\":123456.0,\"neoMerchantNum\":4}]");
        LineChart money = activity.findViewById(R.id.chart_team_money);
        LineChart merchants = activity.findViewById(R.id.chart_team_merchant);

        assertEquals("张三 | 138****0001", text(activity, R.id.tv_user_info));
        assertEquals("注册日期：2023-05-12", text(activity, R.id.tv_register_time));
        // currentMonthTeamTotalAmount 12345.6 is shown as 12,345.60元.
        assertEquals("12,345.60元", text(activity, R.id.tv_partner_detail_current_money_1));
        // selfNoActive and teamNoActive from expandData, joined as 3台 / 11台.
        assertEquals("3台 / 11台", text(activity, R.id.tv_partner_detail_machine_num));
        // realIncomeMonth from expandData, rewritten with 年 and 月.
        assertEquals("2024年05月交易定级", text(activity, R.id.tv_partner_detail_grade_1_txt));
        // incomeGradeId 0 is shown as --.
        assertEquals("--", text(activity, R.id.tv_partner_detail_grade_2));
        assertEquals(View.GONE, activity.findViewById(R.id.giv_partner_detail_empty).getVisibility());
        // the money trend in units of ten thousand, the merchant trend in merchants
        assertEquals(15.0f, values(money)[0], 0.001f);
        // 123456 / 10000 = 12.3456 must land within 0.001 of 12.34, so the value is cut to two
        // decimals rather than rounded to 12.35.
        assertEquals(12.34f, values(money)[1], 0.001f);
        // neoMerchantNum is plotted as it comes: 6, then 4.
        assertEquals(6.0f, values(merchants)[0], 0.001f);
        assertEquals(4.0f, values(merchants)[1], 0.001f);
        assertEquals("7", server.requests("/team/detail").get(0).get("subPartnerId"));
        assertNull(server.requests("/team/detail").get(0).get("productId"));
        // One trend request per dataType, 0 and 1, in whichever order they ran.
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), server.requests("/team/partnerEveryData").stream()
                .map(params -> params.get("dataType")).collect(Collectors.toSet()));

        activity.findViewById(R.id.ll_partner_detail_data_detail).performClick();
        // Lets the click handler run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerDataRecordActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("id", 0));
        // The data record screen gets the partner id and -1 for productId, the extras
        // PartnerDataRecordActivityTest opens it with.
        assertEquals(-1, opened.getIntExtra("productId", 0));
    }

    @Test
    public void aPartnerWithNoIconIsShownAndItsAvatarOpensTheDefaultOne() throws Exception {
        // A JSON null icon. The header must still fill, and the avatar must still respond to a
        // tap.
        PartnerDetailActivity activity = open("null", "[{\"date\":\"2024-05\",\"totalAmount\":123456.0,\"neoMerchantNum\":4}]");
        assertEquals("注册日期：2023-05-12", text(activity, R.id.tv_register_time));

        activity.findViewById(R.id.iv_user_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar tap shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMonthOfAHundredMillionOrMoreIsDrawnWithItsMarkerInTenThousands() throws Exception {
        PartnerDetailActivity activity = open("\"\"", "[{\"date\":\"2024-05\",\"totalAmount\":120000000.0,\"neoMerchantNum\":4}]");
        LineChart money = activity.findViewById(R.id.chart_team_money);
        // 120000000 / 10000 = 12000 is plotted.
        assertEquals(12000.0f, values(money)[0], 0.001f);

        long now = SystemClock.uptimeMillis();
        // A press at mid-width near the top highlights the single point under it.
        money.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, money.getWidth() / 2f, 10, 0));
        // Drawing the chart into a bitmap draws the marker for the highlighted point, which sets
        // the marker's text.
        money.draw(new Canvas(Bitmap.createBitmap(money.getWidth(), money.getHeight(), Bitmap.Config.ARGB_8888)));
        Field marker = LineChart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        // 12000 is labelled with a separator, two decimals and w: 12,000.00w.
        assertEquals("交易额:12,000.00w", ((TextView) ((MarkerView) marker.get(money))
                .findViewById(R.id.tv_chart_marker_y)).getText().toString());
    }
}

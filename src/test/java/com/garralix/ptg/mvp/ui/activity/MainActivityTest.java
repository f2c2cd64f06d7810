/*
 * Tests the main screen: this month's figures on home, the identity gate and date stepping on the
 * data tab, the update dialog and the hand-off of a downloaded package to the installer, and the
 * mine tab rereading identity on return. start builds a server that answers each path the screen
 * asks for here. It puts the same status on the server and on the local UserEntity, and keeps the
 * controller so a test can drive the lifecycle later. tap idles the main looper after a click so
 * posted work runs before the assertions. dataTab and nextDay build on tap and read dates back
 * from the /data/index queries.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    /**
     * Kept so a test can pause, stop, restart and resume the same activity.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * edition becomes the data of /common/validate_edition: "{}" carries no newer version, while
     * an object with lastEdition brings up the update dialog. The tests pass status 1 for an
     * identified user and 0 for an unidentified one.
     */
    private MainActivity start(String edition, int status) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{"
                + "\"/common/validate_edition\":{\"open\":true,\"data\":" + edition + "},"
                + "\"/advertise/getList\":{\"data\":[]},"
                + "\"/product/all\":{\"data\":[]},"
                + "\"/notice/neonotice\":{\"data\":{\"title\":\"收益到账\",\"detail\":\"分润已到账\",\"type\":2,\"haveNotRead\":1}},"
                + "\"/data/currentMonthData\":{\"data\":{\"totalAmount\":\"12345.6\",\"teamTotalAmount\":\"45678.9\","
                + "\"neoMerchantNum\":3,\"teamNeoMerchantNum\":12}},"
                + "\"/partner/info\":{\"data\":{\"realname\":\"张三\",\"status\":" + status + "}},"
                // what the identity screen leaves on the server once it is done
                + "\"/partner/identified\":{\"mergeInto\":\"/partner/info\"}}}");
        UserEntity.setToken("t");
        // The local user gets the same realname and status as the /partner/info answer, so local
        // and server state agree from the start.
        UserEntity.setUser(JsonUtils.parseObject("{\"realname\":\"张三\",\"status\":" + status + "}", UserEntity.class));
        // setup takes the activity through create, start and resume before the controller is kept.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap on a view of the given window, once the main looper has run what it posts. */
    private static void tap(View window, int id) {
        window.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data tab of an identified user, once it has asked for today's figures. */
    private MainActivity dataTab() throws Exception {
        MainActivity activity = start("{}", 1);
        tap(activity.getWindow().getDecorView(), R.id.fl_tab_data);
        // Opening the tab asks for today's figures once. Waiting for that first request makes the
        // later counts start from one.
        StandIn.waitFor(() -> server.requests("/data/index").size() == 1);
        return activity;
    }

    /** The date that the data tab asks for after a tap on its right arrow. */
    private String nextDay(MainActivity activity) throws Exception {
        // asked is the count before the tap, so the new request sits at that index. With one
        // request so far, the next day is read from get(1).
        int asked = server.requests("/data/index").size();
        tap(activity.getWindow().getDecorView(), R.id.iv_data_home_select_time_right);
        StandIn.waitFor(() -> server.requests("/data/index").size() == asked + 1);
        return server.requests("/data/index").get(asked).get("dateStr");
    }

    /**
     * Collects the pickers depth-first in view order. The tests take the first three as the year,
     * month and day wheels.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void homeShowsThisMonthsFiguresFromTheServer() throws Exception {
        MainActivity activity = start("{}", 1);
        // Waits on the team count, and the other fields are then checked as filled. "12345.6" is
        // shown as "12,345.60", with grouping and two decimals.
        StandIn.waitFor(() -> text(activity, R.id.tv_home_team_num).equals("12"));
        assertEquals("12,345.60", text(activity, R.id.tv_home_amount));
        assertEquals("45,678.90", text(activity, R.id.tv_home_team_amount));
        assertEquals("3", text(activity, R.id.tv_home_num));
        assertEquals("分润已到账", text(activity, R.id.tv_home_message_content));
    }

    @Test
    public void theDataTabAsksAnUnidentifiedUserToIdentify() throws Exception {
        MainActivity activity = start("{}", 0);
        // With status 0, the data tab starts IdentifyIdCardActivity instead of loading figures.
        activity.findViewById(R.id.fl_tab_data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IdentifyIdCardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDataTabStepsFromTheDatePickedInThePicker() throws Exception {
        MainActivity activity = dataTab();
        tap(activity.getWindow().getDecorView(), R.id.ll_data_home_select_time_root);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> yearMonthDay = new ArrayList<>();
        wheels(picker, yearMonthDay);
        yearMonthDay.get(0).setValue(2021);
        // The month wheel takes zero-based values, so Calendar.MARCH (2) with day 10 picks
        // 2021-03-10.
        yearMonthDay.get(1).setValue(Calendar.MARCH);
        yearMonthDay.get(2).setValue(10);
        tap(picker, R.id.btnSubmit);
        // Submitting the picker asks for the picked day, which makes the second request. The right
        // arrow then steps one day from it, from the 10th to the 11th, not from today.
        StandIn.waitFor(() -> server.requests("/data/index").size() == 2);
        assertEquals("2021-03-11", nextDay(activity));
        assertEquals("查询日期：2021年03月11日", text(activity, R.id.tv_data_home_select_time));
    }

    @Test
    public void theDataTabStepsFromTodayAfterAReset() throws Exception {
        MainActivity activity = dataTab();
        // One step from today, then cancel in the picker. Cancel resets the date and asks again,
        // which makes the third request.
        nextDay(activity);
        tap(activity.getWindow().getDecorView(), R.id.ll_data_home_select_time_root);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btnCancel);
        StandIn.waitFor(() -> server.requests("/data/index").size() == 3);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // After the reset, one step gives tomorrow, not the day after. Calendar.add also carries
        // across month and year ends.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), nextDay(activity));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        MainActivity activity = start("{\"lastEdition\":{\"number\":\"9.9.9\",\"bCompel\":false,"
                + "\"description\":\"修复了已知问题\",\"download\":\"app/ptg.apk\"}}", 1);
        // updateDialog is read directly, since the test shares the activity's package. The
        // server's 9.9.9 is newer than the 1.0.0 the app sends.
        StandIn.waitFor(() -> activity.updateDialog.isShowing());
        assertEquals("修复了已知问题", text(activity, R.id.tv_update_content));
        // The app sends its own version as the number parameter.
        assertEquals("1.0.0", server.requests("/common/validate_edition").get(0).get("number"));
    }

    @Test
    public void aDownloadedUpdateGoesToTheInstallerAndTheDialogsButtonsComeBack() throws Exception {
        MainActivity activity = start("{\"lastEdition\":{\"number\":\"9.9.9\",\"bCompel\":false,"
                + "\"description\":\"修复了已知问题\",\"download\":\"app/ptg.apk\"}}", 1);
        StandIn.waitFor(() -> activity.updateDialog.isShowing());
        // Both storage permissions are granted before the confirm tap, so the flow can go on to
        // download the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View confirm = activity.updateDialog.findViewById(R.id.btn_update_confirm);
        confirm.performClick();
        // The package is fetched from the base URL plus the download path "app/ptg.apk". When it
        // is done, the confirm button shows again.
        StandIn.waitFor(() -> server.requestedPaths().contains("/app/ptg.apk") && confirm.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.updateDialog.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, activity.updateDialog.findViewById(R.id.rl_progress).getVisibility());
        // The installer intent is read from the application's shadow, not the activity's.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content Uri under this FileProvider authority.
        assertEquals("com.garralix.ptg.utilcode.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void mineReadsTheIdentityWhenTheIdentityScreenReturns() throws Exception {
        MainActivity activity = start("{}", 0);
        // status 0 makes mine show the unidentified text.
        activity.findViewById(R.id.fl_tab_mine).performClick();
        // The tab's own /partner/info request brings the count to two.
        StandIn.waitFor(() -> server.requests("/partner/info").size() == 2);
        assertEquals("去实名认证", text(activity, R.id.tv_mine_status));
        // the identity screen (its own test) covers Main, and leaves the user identified on the server
        controller.pause().stop();
        // Posts status 1 to /partner/identified, which the server description merges into
        // /partner/info, so later info answers report the user as identified.
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "partner/identified")
                .header("token", "t").post(new FormBody.Builder().add("status", "1").build()).build()).execute().close();
        // On restart and resume, the mine tab reads /partner/info again and shows the new status.
        controller.restart().resume();
        StandIn.waitFor(() -> text(activity, R.id.tv_mine_status).equals("已实名"));
    }
}

/*
 * Drives CTagExchangeSelectActivity under Robolectric to check what it shows and which screen each
 * action starts. Every test opens it through open, which parses two requests with the same real
 * name from JSON and passes them with an exchange id of 21 and a page type of 1. The isPoint flag
 * picks which of the two exchange kinds has just succeeded. Tests then click views and read the
 * intent the activity started through its Robolectric shadow, so the assertions check extras and
 * not a running next screen.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CTagExchangeSelectActivityTest {

    /** Opened as the machine select opens it after an exchange. */
    private static CTagExchangeSelectActivity open(boolean isPoint) throws Exception {
        // The first request asks for 2 machines of product 1 and the second, id 32, for 1 of
        // product 2. Because these differ, picking the second row shows that its own quantity and
        // product are the ones passed on.
        List<CTagExchangeSelectPersonBean> persons = JsonUtils.fromJsonList("[{\"id\":31,\"realname\":\"王五\",\"mobile\":\"13900002222\","
                + "\"referkey\":\"K1\",\"machineNum\":2,\"machineProductName\":\"电签POS\",\"machineProductId\":1},"
                + "{\"id\":32,\"realname\":\"王五\",\"machineNum\":1,\"machineProductName\":\"大POS\",\"machineProductId\":2}]",
                new TypeToken<List<CTagExchangeSelectPersonBean>>() {
                });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CTagExchangeSelectActivity.class)
                .putExtra("isPoint", isPoint).putParcelableArrayListExtra("cTagPersonList", new ArrayList<>(persons))
                .putExtra("exchangeId", 21).putExtra("pageShowType", 1);
        // setup runs create, start and resume and makes the activity visible, so views are laid
        // out and click listeners are attached before the test touches them.
        return Robolectric.buildActivity(CTagExchangeSelectActivity.class, intent).setup().get();
    }

    private static String text(CTagExchangeSelectActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmOpensTheMachineSelectForThePickedRequestOfTheOtherType() throws Exception {
        CTagExchangeSelectActivity activity = open(true);
        assertEquals("积分兑换已成功", text(activity, R.id.tv_c_tag_exchange_title));
        assertEquals("选机流通", text(activity, R.id.tv_c_tag_exchange_person_confirm_btn));
        // The header text is built from the first request in the list: its name, its machine count
        // of 2 and its product name.
        assertEquals("盟友 王五 向您发起2台电签POS流通券流通申请", text(activity, R.id.tv_c_tag_exchange_add_machine_content));

        RecyclerView list = activity.findViewById(R.id.rv_c_tag_person_list);
        // Running the pending main-looper tasks lets the RecyclerView bind its rows, so
        // getChildAt(1) returns the second row instead of null.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        // Clicking a row makes it the only selected one: the picked bean is flagged and the first
        // one is cleared.
        assertEquals(32, activity.getSelectedPerson().getId());
        assertTrue(activity.getSelectedPerson().isSelect());
        assertFalse(activity.getAdapter().getData().get(0).isSelect());

        activity.findViewById(R.id.tv_c_tag_exchange_person_confirm_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(32, next.getIntExtra("extraMachineExchangeId", 0));
        assertEquals(1, next.getIntExtra("quantity", 0));
        assertEquals(2, next.getIntExtra("productId", 0));
        // The next screen gets the other exchange type. Opened with isPoint true, the activity
        // passes isPoint false and pageShowType 2, and the old exchange id 21 travels apart from
        // the picked request id 32.
        assertFalse(next.getBooleanExtra("isPoint", true));
        assertEquals(2, next.getIntExtra("pageShowType", 0));
        assertEquals(21, next.getIntExtra("oldMachineExchangeId", 0));
    }

    @Test
    public void giveUpAsksFirstThenOpensTheRecords() throws Exception {
        CTagExchangeSelectActivity activity = open(false);
        assertEquals("流通券流通已成功", text(activity, R.id.tv_c_tag_exchange_title));
        assertEquals("处理同名盟友发起的积分兑换申请", text(activity, R.id.tv_c_tag_person_list_title));

        // Back does not leave at once; it shows a confirmation question, so the activity must
        // still be running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // The question and its yes button are looked up from the activity window's decor view, not
        // from the content layout.
        TextView question = activity.getWindow().getDecorView().findViewById(R.id.tv_content);
        assertEquals("确认放弃转让C标签，并取消转让流通机具的C标签", question.getText().toString());
        // Confirming opens the record list with the same isPoint and pageShowType the activity was
        // opened with, and then finishes the activity.
        activity.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isPoint", true));
        assertEquals(1, next.getIntExtra("pageShowType", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supplementaryDeliveryKeepsTheExchange() throws Exception {
        CTagExchangeSelectActivity activity = open(true);
        // Tapping the request header opens the replenish screen with the current exchange id 21
        // and the same isPoint, not with a request's id.
        activity.findViewById(R.id.fl_c_tag_exchange_add_machine_container).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachineSelectReplenishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("machineExchangeId", 0));
        assertTrue(next.getBooleanExtra("isPoint", false));
    }
}

/*
 * Tests the bank card screen with one bound card and with none. With a card it shows the bank
 * name, the masked number and a button to change the card, which opens AddAndChangeBankActivity.
 * With no card it hides the card block, shows a note and offers to bind one. Each test gives open
 * the card list that /bankcard/mine returns.
 */
package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garralix.ptg.R;
import com.garralix.ptg.StandIn;
import com.garralix.ptg.app.base.UserEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyBankActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * cards is spliced in as the data of /bankcard/mine, so callers pass a JSON array literal.
     */
    private MyBankActivity open(String cards) throws Exception {
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/bankcard/mine\":{\"data\":" + cards + "}}}");
        UserEntity.setToken("t");
        return Robolectric.buildActivity(MyBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBankActivity.class)).setup().get();
    }

    @Test
    public void showsTheBoundCardAndOffersToChangeIt() throws Exception {
        MyBankActivity activity = open("[{\"id\":7,\"bankId\":4,\"bankName\":\"招商银行\",\"number\":\"6225880112345678\"}]");
        TextView name = activity.findViewById(R.id.tv_bank_name);
        // The name is empty until the answer arrives, so any text means the card is shown.
        StandIn.waitFor(() -> name.getText().length() > 0);
        assertEquals("招商银行", name.getText().toString());
        // "6225880112345678" is shown masked in groups of four, with only the last four digits
        // left: "**** **** **** 5678".
        assertEquals("**** **** **** 5678", ((TextView) activity.findViewById(R.id.tv_bank_number)).getText().toString());
        Button change = activity.findViewById(R.id.btn_change_bank);
        // The button's label depends on whether a card is bound. With none it reads "绑定银行卡"
        // instead.
        assertEquals("更换银行卡", change.getText().toString());

        change.performClick();
        // The change button starts AddAndChangeBankActivity.
        assertEquals(AddAndChangeBankActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noCardShowsTheNoteAndOffersToBindOne() throws Exception {
        MyBankActivity activity = open("[]");
        View note = activity.findViewById(R.id.tv_no_card);
        // The note turns visible only after the empty answer arrives.
        StandIn.waitFor(() -> note.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bank_card).getVisibility());
        assertEquals("绑定银行卡", ((Button) activity.findViewById(R.id.btn_change_bank)).getText().toString());
    }
}

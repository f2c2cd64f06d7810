package com.garralix.ptg.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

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
        server = StandIn.start("{\"user\":{\"token\":\"t\"},\"paths\":{\"/machinePointExchange/list\":{\"data\":" + records + "}}}");
        UserEntity.setToken("t");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeRecordActivity.class)
                .putExtra("isPoint", true).putExtra("pageShowType", 1);
        return Robolectric.buildActivity(ExchangeRecordActivity.class, intent).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(ExchangeRecordActivity activity) {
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
        assertEquals("1", query.get("type"));
        assertEquals("1", query.get("pageNo"));
        assertEquals("2台电签POS", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exchange_record_machine)).getText().toString());
        assertEquals("待处理", ((TextView) list.getChildAt(0).findViewById(R.id.tv_exchange_record_status)).getText().toString());
    }

    @Test
    public void noRecordsShowTheEmptyView() throws Exception {
        ExchangeRecordActivity activity = open("[]");
        StandIn.waitFor(() -> adapter(activity).hasEmptyView());
        assertEquals(0, adapter(activity).getData().size());
    }
}

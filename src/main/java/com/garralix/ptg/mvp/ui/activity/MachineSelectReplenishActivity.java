/*
 * Loads the supplementary-delivery details for an exchange and delivers them on confirm. initData
 * reads the exchange id and the points flag, wires the confirm button, then asks the presenter for
 * the details. showReplenishInfo stores the details in info and fills in the partner, the product
 * line and the serial list. Confirm sends back the stored quantity and serials, so the user edits
 * nothing on this screen.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.ReplenishView;
import com.garralix.ptg.di.component.DaggerMachineSelectReplenishComponent;
import com.garralix.ptg.mvp.model.entity.MachineSelectReplenishInfoBean;
import com.garralix.ptg.mvp.presenter.MachineSelectReplenishPresenter;
import com.garralix.ptg.mvp.ui.adapter.DeliverRecordListDetailMachineListAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

/**
 * The supplementary delivery of an exchange: shows the partner and the machines the server sets aside, and
 * delivers them on confirm. Opened with "machineExchangeId", "isPoint" and "pageShowType".
 */
public class MachineSelectReplenishActivity extends MyBaseActivity<MachineSelectReplenishPresenter> implements ReplenishView {
    private int exchangeId;
    /**
     * Passed to both the load call and the replenish call, so the two requests use the same points
     * flag.
     */
    private boolean isPoint;
    /**
     * Null until showReplenishInfo runs; confirm does nothing while it is null, so a tap before
     * the details load sends no request.
     */
    private MachineSelectReplenishInfoBean info;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineSelectReplenishComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_select_replenish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("补充下发");
        // getExtras() is used unchecked, so the screen must be opened with extras; the key here is
        // "machineExchangeId", not the "extraMachineExchangeId" that MachineSelectActivity reads.
        exchangeId = getIntent().getExtras().getInt("machineExchangeId");
        isPoint = getIntent().getExtras().getBoolean("isPoint");
        findViewById(R.id.tv_replenish_confirm).setOnClickListener(v -> {
            if (info != null) {
                // The serials are sent as the string from JsonUtils.toJsonString, unlike the
                // comma-joined list that MachineSelectActivity sends.
                mPresenter.replenish(exchangeId, info.getQuantity(), JsonUtils.toJsonString(info.getMachineSns()), isPoint);
            }
        });
        mPresenter.loadReplenishInfo(exchangeId, isPoint);
    }

    @Override
    public void showReplenishInfo(MachineSelectReplenishInfoBean machineSelectReplenishInfoBean) {
        // Kept for confirm; a later call replaces it and rebuilds the list below.
        info = machineSelectReplenishInfoBean;
        ((TextView) findViewById(R.id.tv_replenish_person)).setText("下发盟友：" + info.getRealname()
                + (TextUtils.isEmpty(info.getMobile()) ? "" : "(" + info.getMobile() + ")"));
        ((TextView) findViewById(R.id.tv_replenish_machine)).setText("下发机具：" + info.getQuantity() + "台" + info.getProductName());
        RecyclerView rvMachines = findViewById(R.id.rv_replenish_machine_list);
        rvMachines.setLayoutManager(new LinearLayoutManager(this));
        rvMachines.setAdapter(new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, info.getMachineSns()));
    }

    /**
     * priority is not read, so any reported success shows the message and closes.
     */
    @Override
    public void showReplenishResult(boolean priority) {
        showMessage("补充下发成功");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

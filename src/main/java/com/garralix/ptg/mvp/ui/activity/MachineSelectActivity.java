/*
 * Lets the user pick exactly the requested number of machines of one product and exchange them for
 * a partner's request. initData reads the request from the extras, shows it, and loads the first
 * page of machines. Taps add or remove serials in selectedSns, which the adapter also holds.
 * Confirm sends the picked serials with the exchange id and the points flag, and the result comes
 * back through deliverSuccess or showCTagPersons.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.contract.MachineListView;
import com.garralix.ptg.di.component.DaggerMachineSelectComponent;
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.garralix.ptg.mvp.model.entity.MachineBean;
import com.garralix.ptg.mvp.presenter.MachineSelectPresenter;
import com.garralix.ptg.mvp.ui.adapter.MyMachineListAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the machines of one product for a partner's exchange request and exchanges them. Opened with the request:
 * "extraMachineExchangeId", "quantity", "realName", "mobile", "productName", "productId", "isPoint" and
 * "pageShowType". Once exchanged, the same-name partners' open requests (if any) go to the C-tag select, else the
 * exchange records open.
 */
public class MachineSelectActivity extends MyBaseActivity<MachineSelectPresenter> implements MachineListView {
    private final int pageSize = 20;
    /**
     * Read from "extraMachineExchangeId" and passed both to the exchange call and to the C-tag
     * select as "exchangeId".
     */
    private int exchangeId;
    /**
     * Serves both as the cap on picks and as the exact count that confirm requires.
     */
    private int quantity;
    private int productId;
    private boolean isPoint;
    private int pageShowType;
    private final List<MachineBean> machines = new ArrayList<>();
    /**
     * A LinkedHashSet keeps serials unique and in pick order, so the list sent on confirm follows
     * the order of the taps.
     */
    private final Set<String> selectedSns = new LinkedHashSet<>();
    private MyMachineListAdapter adapter;
    private TextView tvSelected;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineSelectComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("选择机具");
        // getExtras() is used without a null check, so the screen must be opened with extras.
        Bundle extras = getIntent().getExtras();
        exchangeId = extras.getInt("extraMachineExchangeId");
        quantity = extras.getInt("quantity");
        productId = extras.getInt("productId");
        isPoint = extras.getBoolean("isPoint");
        pageShowType = extras.getInt("pageShowType");
        // mobile is read first so the header can leave out the bracketed number when it is null or
        // empty.
        String mobile = extras.getString("mobile");
        ((TextView) findViewById(R.id.tv_machine_select_person)).setText("盟友 " + extras.getString("realName")
                + (TextUtils.isEmpty(mobile) ? "" : "(" + mobile + ")") + " 申请" + quantity + "台" + extras.getString("productName"));
        tvSelected = findViewById(R.id.tv_machine_select_count);

        RecyclerView rvMachines = findViewById(R.id.rv_machine_select_list);
        rvMachines.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyMachineListAdapter(R.layout.item_my_machine_list, machines, selectedSns);
        rvMachines.setAdapter(adapter);
        // A machine is picked or unpicked by a tap; no more than the requested quantity.
        adapter.setOnItemClickListener((a, view, position) -> {
            String sn = machines.get(position).getSn();
            // remove returns true when the serial was already picked, and then the tap unpicks it;
            // otherwise the tap tries to add it. Example: with quantity 2 and two picked, a tap on
            // a third row shows the limit message and changes nothing, while a tap on a picked row
            // drops the count to 1.
            if (!selectedSns.remove(sn)) {
                if (selectedSns.size() >= quantity) {
                    showMessage("最多选择" + quantity + "台");
                    return;
                }
                selectedSns.add(sn);
            }
            showSelectedCount(selectedSns.size());
            // The whole list is redrawn so that rows bound with selectedSns show the change.
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_machine_select_confirm).setOnClickListener(this::onConfirmClick);
        // Shows 0 of quantity before any machines arrive.
        showSelectedCount(0);
        // Requests page 1 of pageSize with no keyword; showMachines replaces the list with what
        // arrives.
        mPresenter.loadMachines(productId, null, 1, pageSize);
    }

    private void onConfirmClick(View view) {
        // Confirm needs exactly quantity serials. Fewer is refused, and more cannot occur because
        // the tap handler stops at quantity.
        if (selectedSns.size() != quantity) {
            showMessage("请选择" + quantity + "台机具");
            return;
        }
        // Serials are joined as "sn1,sn2" in pick order.
        mPresenter.exchange(exchangeId, TextUtils.join(",", selectedSns), isPoint);
    }

    @Override
    public void showSwitchState(boolean b) {
    }

    @Override
    public void showSelectedCount(int selectedCount) {
        tvSelected.setText("已选" + selectedCount + "/" + quantity + "台");
    }

    @Override
    public void deliverSuccess() {
        // isPoint picks between the points-exchange and voucher success messages and is passed on
        // to the records screen.
        showMessage(isPoint ? "积分兑换已成功" : "流通券流通已成功");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPoint", isPoint);
        bundle.putInt("pageShowType", pageShowType);
        ActivityNavigator.guardedPostActivityWithBundle(ExchangeRecordActivity.class, bundle);
        finish();
    }

    @Override
    public void showCTagPersons(ArrayList<CTagExchangeSelectPersonBean> persons) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPoint", isPoint);
        bundle.putParcelableArrayList("cTagPersonList", persons);
        bundle.putInt("exchangeId", exchangeId);
        bundle.putInt("pageShowType", pageShowType);
        // Unlike deliverSuccess, this does not call finish, so this screen stays under the C-tag
        // select.
        ActivityNavigator.guardedPostActivityWithBundle(CTagExchangeSelectActivity.class, bundle);
    }

    @Override
    public void showMachines(List<MachineBean> machineBeans) {
        // Cleared before adding, so each result replaces the shown machines; picks already in
        // selectedSns are kept.
        machines.clear();
        machines.addAll(machineBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAmounts(List<Double> amounts) {
    }

    @Override
    public void showTotal(int count) {
        ((TextView) findViewById(R.id.tv_machine_select_total)).setText("可选机具" + count + "台");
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

/*
 * Lists delivery or receipt records page by page, with two text tabs to switch between the kinds.
 * switchRecordType resets to page 1 and asks the presenter for recordType, pageNumber and
 * pageSize. showRecycleRecords either replaces or extends the shared records list that backs the
 * adapter. Pull-to-refresh reloads page 1, load-more requests the next page, and a "net_error"
 * event rolls that page back. Tapping a status 2 row opens MachineDeliverRecordDetailActivity, and
 * a row's cancel view opens a confirmation whose yes button asks the presenter to cancel that row.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.ptg.R;
import com.garralix.ptg.component.MachineDeliverRecycleRecordComponent;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.contract.RecycleRecordView;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.garralix.ptg.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.garralix.ptg.mvp.ui.adapter.MachineDeliverRecycleRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 所有机具记录list
 */
public class MachineDeliverRecycleRecordActivity extends MyBaseActivity<MachineDeliverRecycleRecordPresenter> implements RecycleRecordView {


    @BindView(R.id.rv_record_list)
    RecyclerView rvRecordList;
    @BindView(R.id.srl_record_list)
    SmartRefreshLayout srlRecordList;
    @BindView(R.id.tv_machine_deliver_record_deliver)
    TextView tvMachineDeliverRecordDeliver;
    @BindView(R.id.tv_machine_deliver_record_receive)
    TextView tvMachineDeliverRecordReceive;
    /**
     * One-based page index; set to 1 by refresh and by switchRecordType, raised by load-more and
     * lowered again by netError after a failed load.
     */
    private int pageNumber = 1;
    /**
     * Rows per request and also the last-page test: a page with fewer rows ends load-more.
     */
    private int pageSize = 10;
    /**
     * Same list instance given to the adapter, so showRecycleRecords changes it in place and then
     * notifies; click handlers index into it by adapter position.
     */
    private List<MachineDeliverRecycleRecordListBean> records = new ArrayList<>();
    //0-下发 1-接收
    private int recordType = 1;

    private MachineDeliverRecycleRecordAdapter adapter;

    private DialogPlus dialog;

    /**
     * Row chosen by the last cancel-view tap; -1 until then, and read only when the dialog's yes
     * view is clicked.
     */
    private int selectedPosition = -1;

    /**
     * Back presses and outside touches cannot close this dialog; clicks inside it go to
     * onCancelDialogClick, which closes it.
     */
    private void initCancelDialog() {
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_machine_record_cancel_deliver_tip))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, v) -> onCancelDialogClick(dialog, v))
                .create();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineDeliverRecycleRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_deliver_recycle_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        // Order matters: the dialog must exist before any cancel tap, and initRecordList must
        // create the adapter before switchRecordType calls setRecordType and loads the first page.
        initCancelDialog();
        // Falls back to 1, the receive list, when the extra is absent; getExtras() itself must not
        // be null.
        recordType = getIntent().getExtras().getInt("recordType", 1);
        setTitle("下发记录");
        initRecordList();
        switchRecordType(recordType);
    }

    /**
     * Highlights the chosen tab in dark grey and dims the other; values other than 0 or 1 leave
     * the colours as they are but still reload. Because pageNumber returns to 1, the next
     * showRecycleRecords replaces the old type's rows.
     */
    private void switchRecordType(int recordType) {
        this.recordType = recordType;
        switch (recordType) {
            case 0:
                tvMachineDeliverRecordDeliver.setTextColor(Color.parseColor("#333333"));
                tvMachineDeliverRecordReceive.setTextColor(Color.parseColor("#C0C0C4"));

                break;
            case 1:
                tvMachineDeliverRecordDeliver.setTextColor(Color.parseColor("#C0C0C4"));
                tvMachineDeliverRecordReceive.setTextColor(Color.parseColor("#333333"));
                break;
        }
        pageNumber = 1;
        adapter.setRecordType(this.recordType);
        loadRecords();
    }

    private void loadRecords() {
        mPresenter.getRecordList(recordType, pageNumber, pageSize);
    }

    private void initRecordList() {
        rvRecordList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is not attached to the RecyclerView here; showRecycleRecords attaches it
        // with the first answer, empty or not.
        adapter = new MachineDeliverRecycleRecordAdapter(R.layout.item_machine_deliver_recycle, records);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onRecordClicked(adapter, view, position);
        });
        // Registering the cancel view's id is what makes the child click listener below fire for
        // it.
        adapter.addChildClickViewIds(R.id.tv_record_cancel);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedPosition = position;
            dialog.show();
        });
        srlRecordList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadRecords();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the answer replaces the list instead of extending
                // it.
                pageNumber = 1;
                loadRecords();
            }
        });
    }

    /**
     * Only rows with status 2 open the detail screen; other rows ignore taps. The keys "listBean"
     * and "recordType" are the ones the detail screen reads from its extras.
     */
    private void onRecordClicked(BaseQuickAdapter adapter, View view, int position) {
        MachineDeliverRecycleRecordListBean listBean = records.get(position);
        Bundle bundle = new Bundle();
        if (listBean.getStatus() == 2) {
            bundle.putSerializable("listBean", listBean);
            bundle.putInt("recordType", recordType);
            ActivityNavigator.guardedPostActivityWithBundle(MachineDeliverRecordDetailActivity.class, bundle);
        }
    }

    /**
     * Any click closes the dialog; only the yes view sends the row's id and selectedPosition to
     * the presenter.
     */
    private void onCancelDialogClick(DialogPlus dialog, View v) {
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.yes:
                mPresenter.cancelDeliver(records.get(selectedPosition).getId(), selectedPosition);
                break;
        }
    }

    /**
     * Sets status 1 on the row at position and redraws; since onRecordClicked opens only status 2,
     * that row no longer opens the detail screen.
     */
    @Override
    public void showCount(int position) {
        MachineDeliverRecycleRecordListBean record = adapter.getData().get(position);
        record.setStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs for the "net_error" event bus tag; hasError is not read. A failed load-more gives its
     * page back, so the next one asks for it again.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean hasError) {
        if (pageNumber > 1) {
            pageNumber--;
        }
        // Both indicators are stopped because the failed request may have come from either
        // gesture.
        srlRecordList.finishLoadMore();
        srlRecordList.finishRefresh();
    }

    /**
     * Stops both indicators and clears the no-more-data flag. A non-empty page replaces the list
     * on page 1 and is appended otherwise, unless the local list is empty while pageNumber is
     * above 1. That case, and a null or empty page, falls through to the empty-view path. Example:
     * page 1 with 10 rows shows 10 and keeps load-more on; page 2 with 4 rows brings the list to
     * 14 and ends load-more.
     */
    @Override
    public void showRecycleRecords(List<MachineDeliverRecycleRecordListBean> records) {
        srlRecordList.finishLoadMore();
        srlRecordList.finishRefresh();
        srlRecordList.setNoMoreData(false);
        if (records != null && records.size() != 0) {
            if (this.records.size() == 0 && pageNumber != 1) {

            } else {
                if (rvRecordList.getAdapter() == null) {
                    rvRecordList.setAdapter(adapter);
                }
                srlRecordList.setEnableLoadMore(true);

                if (records.size() < pageSize) {
                    srlRecordList.finishLoadMoreWithNoMoreData();
                }
                if (pageNumber == 1) {
                    this.records.clear();
                }
                this.records.addAll(records);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // Page 1 still clears old rows here, so a type switch with no records shows the empty view
        // rather than the previous type's list.
        if (pageNumber == 1) {
            this.records.clear();
        }
        // A fresh empty view is inflated on every empty answer, with its message chosen by
        // recordType.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null);
        TextView emptyText = emptyView.findViewById(R.id.tv_common_list_empty);
        emptyText.setText(recordType == 1 ? "暂无接收记录" : " 暂无下发记录");
        adapter.setEmptyView(emptyView);
        if (rvRecordList.getAdapter() == null) {
            rvRecordList.setAdapter(adapter);
        }

        // An empty page has fewer than pageSize rows, so load-more ends; a null page leaves it as
        // it was.
        if (records != null && records.size() < pageSize) {
            srlRecordList.finishLoadMoreWithNoMoreData();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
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

    /**
     * Receive maps to type 1 and deliver to 0; every tap reloads page 1, even on the tab already
     * shown.
     */
    @OnClick({R.id.tv_machine_deliver_record_receive, R.id.tv_machine_deliver_record_deliver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_deliver_record_receive:
                switchRecordType(1);
                break;
            case R.id.tv_machine_deliver_record_deliver:
                switchRecordType(0);
                break;
        }
    }
}

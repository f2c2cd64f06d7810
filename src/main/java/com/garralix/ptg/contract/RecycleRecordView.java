/*
 * View callbacks for recycle records: an int count and the list of record beans, delivered
 * separately.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import java.util.List;

public interface RecycleRecordView extends IView {
    void showCount(int count);

    void showRecycleRecords(List<MachineDeliverRecycleRecordListBean> data);
}

/*
 * View contract handed a list of IntegralRecordListBean records and, through a separate call, a
 * single IntegralRecordListExtBean.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListBean;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListExtBean;

import java.util.List;

public interface IntegralRecordView extends IView {
    void showRecords(List<IntegralRecordListBean> integralRecordListBeanList);

    void showRecordExt(IntegralRecordListExtBean integralRecordListExtBean);
}

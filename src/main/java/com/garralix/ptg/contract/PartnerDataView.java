/*
 * View contract with one call that passes the list of partner data record beans to the screen.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PartnerDataRecordBean;

import java.util.List;

public interface PartnerDataView extends IView {

    /**
     * 显示合伙人数据列表
     *
     * @param partnerDataRecordBeans 合伙人数据列表
     */
    void showPartnerDataRecords(List<PartnerDataRecordBean> partnerDataRecordBeans);
}

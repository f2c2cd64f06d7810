/*
 * View contract for the business transfer list: a presenter sends the list of transfer beans, or
 * calls the separate empty state method.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.TransferBusinessBean;

import java.util.List;

public interface TransferBusinessView extends IView {
    /**
     * 显示转让业务列表
     *
     * @param transferBusinessBeans 转让业务列表数据
     */
    void showTransferBusinesses(List<TransferBusinessBean> transferBusinessBeans);

    /**
     * 显示空状态
     */
    void showTransferEmpty();
}

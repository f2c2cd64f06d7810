/*
 * View contract for the exchange record screen. A presenter pushes the list of record page beans,
 * ends paged loading with a separate call, shows the empty state through its own method, and fills
 * the filter entries from plain strings. The detail display takes two beans in one call, the
 * record detail and its address, so both must be ready before it is called.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageBean;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageDetailBean;

import java.util.List;

public interface ExchangeRecordView extends IView {

    /**
     * 显示兑换记录列表
     *
     * @param exchangeRecordPageBeans 兑换记录列表数据
     */
    void showRecordList(List<ExchangeRecordPageBean> exchangeRecordPageBeans);

    /**
     * 完成分页加载
     */
    void finishRecordLoading();

    /**
     * 显示兑换记录空状态
     */
    void showRecordEmpty();

    /**
     * 显示筛选条目
     *
     * @param filterItems 筛选条目列表
     */
    void showRecordFilters(List<String> filterItems);

    /**
     * 显示兑换记录详情
     *
     * @param exchangeRecordPageDetailBean 兑换记录详情数据
     * @param exchangeRecordPageAddressBean 兑换记录地址数据
     */
    void showRecordDetail(ExchangeRecordPageDetailBean exchangeRecordPageDetailBean,
                          ExchangeRecordPageAddressBean exchangeRecordPageAddressBean);
}

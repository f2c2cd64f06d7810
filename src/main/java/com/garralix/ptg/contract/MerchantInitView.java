package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MerchantInitBean;
import com.garralix.ptg.mvp.model.entity.MoneyChartBean;

import java.util.List;

/**
 * View contract for merchant initial data, its money trend and an error message.
 */
public interface MerchantInitView extends IView {

    /**
     * 显示商户初始化资金趋势
     *
     * @param data 资金趋势数据
     */
    void showMoneyTrend(List<MoneyChartBean> data);

    /**
     * 显示商户初始化数据
     *
     * @param data 数据
     */
    void showInitData(MerchantInitBean data);

    /**
     * 显示商户初始化错误信息
     *
     * @param errorMessage 错误信息
     */
    void showInitError(String errorMessage);
}

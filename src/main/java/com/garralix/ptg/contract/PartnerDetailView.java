/*
 * View contract for one partner's detail screen, fed by three separate calls: the money trend as
 * money chart beans, the person trend as person chart beans, and the detail bean together with its
 * expand data bean. Each part has its own method and its own bean type, so each one is shown on
 * its own.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MoneyChartBean;
import com.garralix.ptg.mvp.model.entity.PartnerDetailBean;
import com.garralix.ptg.mvp.model.entity.PartnerDetailExpandDataBean;
import com.garralix.ptg.mvp.model.entity.PersonChartBean;

import java.util.List;

public interface PartnerDetailView extends IView {
    /**
     * 显示合伙人金额图表
     *
     * @param moneyChartBeans 合伙人金额图表
     */
    void showPartnerMoneyTrend(List<MoneyChartBean> moneyChartBeans);

    /**
     * 显示合伙人人数图表
     *
     * @param personChartBeans 合伙人人数图表
     */
    void showPartnerPersonTrend(List<PersonChartBean> personChartBeans);

    /**
     * 显示合伙人详情
     *
     * @param partnerDetailBeans 合伙人详情
     * @param expandDataBeans 扩展数据
     */
    void showPartnerDetail(PartnerDetailBean partnerDetailBeans, PartnerDetailExpandDataBean expandDataBeans);
}

/*
 * View contract for a report screen built from six parts, each pushed through its own method:
 * single machine, merchant and trade beans, then lists of move data, money chart and person chart
 * beans.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MoneyChartBean;
import com.garralix.ptg.mvp.model.entity.MoveEveryDataBean;
import com.garralix.ptg.mvp.model.entity.PersonChartBean;
import com.garralix.ptg.mvp.model.entity.TMSMachineBean;
import com.garralix.ptg.mvp.model.entity.TMSMerchantBean;
import com.garralix.ptg.mvp.model.entity.TMSTradeBean;

import java.util.List;

public interface TmsReportView extends IView {

    void showMachineReport(TMSMachineBean machineBean);

    void showMerchantReport(TMSMerchantBean merchantBean);

    void showTradeReport(TMSTradeBean tradeBean);

    void showMoveEveryData(List<MoveEveryDataBean> list);

    void showMoneyChart(List<MoneyChartBean> list);

    void showPersonChart(List<PersonChartBean> list);
}

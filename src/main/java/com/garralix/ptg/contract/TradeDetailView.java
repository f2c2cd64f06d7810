/*
 * View contract handed one TradeDetailBean to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.TradeDetailBean;

public interface TradeDetailView extends IView {

    void showTradeDetail(TradeDetailBean tradeDetailBean);
}

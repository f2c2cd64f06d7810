/*
 * View contract handed an IntegralExchangeIndexBean list, an int exchange status and a double
 * amount to exchange.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IntegralExchangeIndexBean;

import java.util.List;

public interface IntegralExchangeView extends IView {
    void showExchangeList(List<IntegralExchangeIndexBean> list);
    void showExchangeStatus(int invitationExchange);
    void showExchangeAmount(double amountToExchange);
}

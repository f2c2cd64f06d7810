/*
 * View callbacks for real-time trades: the list of trade beans, or an error string.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.RealTimeTradeListBean;

import java.util.List;

public interface RealTimeTradeView extends IView {
    void showRealTimeTrades(List<RealTimeTradeListBean> data);

    void showTradeError(String error);
}

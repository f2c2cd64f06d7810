/*
 * View callbacks for integral confirmation: a list of IntegralConfirmBean entries and, separately,
 * a plain message string.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.IntegralConfirmBean;

import java.util.List;

public interface IntegralConfirmView extends IView {
    void showIntegralConfirm(List<IntegralConfirmBean> data);

    void showIntegralMessage(String message);
}

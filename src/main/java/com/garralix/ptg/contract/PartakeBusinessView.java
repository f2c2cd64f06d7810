/*
 * View contract fed a count and a list of PartakeBusinessBean entries through separate calls.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PartakeBusinessBean;

import java.util.List;

public interface PartakeBusinessView extends IView {
    void showPartakeCount(int count);

    void showPartakeList(List<PartakeBusinessBean> list);
}

/*
 * View contract that receives the data home bean for display in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DataHomeBean;

public interface DataHomeView extends IView {

    /**
     * 显示数据主页
     *
     * @param dataHomeBean 数据主页数据
     */
    void showDataHome(DataHomeBean dataHomeBean);
}

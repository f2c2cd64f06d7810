/*
 * View contract through which a presenter passes the list of data title beans to the screen.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DataTitleListBean;

import java.util.List;

public interface DataTitleView extends IView {

    /**
     * 显示数据标题列表
     *
     * @param dataTitleListBeans 数据标题列表数据
     */
    void showDataTitles(List<DataTitleListBean> dataTitleListBeans);
}

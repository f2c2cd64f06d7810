package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MySubsidyBean;

import java.util.List;

/**
 * View contract for the subsidy list and one detail. The detail is an untyped Object, so the view
 * must cast it.
 */
public interface SubsidyView extends IView {
    /**
     * 显示我的补贴列表
     *
     * @param records 补贴记录列表
     */
    void showSubsidyList(List<MySubsidyBean> records);

    /**
     * 显示补贴详情
     *
     * @param detail 补贴详情数据
     */
    void showSubsidyDetail(Object detail);
}

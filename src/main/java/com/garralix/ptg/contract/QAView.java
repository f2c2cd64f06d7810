package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.QABean;

import java.util.List;

/**
 * View contract that shows a question list together with one text value.
 */
public interface QAView extends IView {
    /**
     * 显示问题列表
     *
     * @param qas 问题列表
     * @param text 文本
     */
    void showQuestions(List<QABean> qas, String text);

}

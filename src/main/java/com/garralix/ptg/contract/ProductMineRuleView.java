/*
 * View contract for the profit share rules: the rule list, a boolean empty status, and separate
 * calls that show or hide the empty placeholder.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ProductMineRuleBean;

import java.util.List;

public interface ProductMineRuleView extends IView {

    /**
     * 显示分润规则列表
     *
     * @param productMineRuleBeans 分润规则列表数据
     */
    void showProductRules(List<ProductMineRuleBean> productMineRuleBeans);

    /**
     * 显示分润规则状态
     *
     * @param isEmpty 是否为空状态
     */
    void showRuleStatus(boolean isEmpty);

    /**
     * 显示分润规则空状态
     */
    void showRuleEmpty();

    /**
     * 隐藏分润规则空状态
     */
    void hideRuleEmptyPlaceholder();
}

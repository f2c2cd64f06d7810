package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ShopTypeBean;

import java.util.List;

/**
 * View contract for merchant types; the selected types are passed as their own list, not as flags
 * inside the full list.
 */
public interface ShopTypeView extends IView {
    /**
     * 显示商户类型列表
     *
     * @param shopTypeBeans 商户类型列表数据
     */
    void showShopTypes(List<ShopTypeBean> shopTypeBeans);

    /**
     * 显示商户类型数量
     *
     * @param shopTypeCount 商户类型数量
     */
    void showShopTypeCount(int shopTypeCount);

    /**
     * 显示已选中类型
     *
     * @param list 已选中类型列表数据
     */
    void showSelectedShopTypes(List<ShopTypeBean> list);
}

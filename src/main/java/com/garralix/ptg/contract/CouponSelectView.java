/*
 * View contract for choosing coupons: a presenter sends the list of selectable shop coupons, and
 * separately a list of coupon product beans paired with an int id.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;
import com.garralix.ptg.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public interface CouponSelectView extends IView {
    /**
     * 显示可选择的优惠券列表
     *
     * @param shopCouponBeans 优惠券列表
     */
    void showSelectableCoupons(List<ShopCouponBean> shopCouponBeans);

    /**
     * 显示已选中的产品列表
     *
     * @param id id
     * @param shopCouponProductBeans 产品列表
     */
    void showSelectedCouponProducts(int id, List<ShopCouponProductBean> shopCouponProductBeans);
}

package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;
import com.garralix.ptg.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

/**
 * View contract for shop coupons and the product list of one coupon.
 */
public interface ShopCouponView extends IView {

    /**
     * 显示商家优惠券列表
     *
     * @param shopCouponBeans 商家优惠券列表
     */
    void showShopCoupons(List<ShopCouponBean> shopCouponBeans);

    /**
     * 显示优惠券产品列表
     *
     * @param id id
     * @param shopCouponProductBeans 优惠券产品列表
     */
    void showCouponProducts(int id, List<ShopCouponProductBean> shopCouponProductBeans);
}

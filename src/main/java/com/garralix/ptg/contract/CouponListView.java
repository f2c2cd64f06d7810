/*
 * View contract through which the loaded list of shop coupon beans reaches the screen.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;

import java.util.List;

public interface CouponListView extends IView {

    /**
     * 显示优惠券列表
     *
     * @param shopCouponBeans 优惠券列表数据
     */
    void showCouponList(List<ShopCouponBean> shopCouponBeans);
}

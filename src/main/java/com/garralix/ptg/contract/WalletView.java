package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.BuyCouponProductBean;
import com.garralix.ptg.mvp.model.entity.WalletInfoBean;

import java.util.List;

/**
 * View contract for the wallet screen: info, plain messages, errors, coupon products and cache
 * clearing.
 */
public interface WalletView extends IView {
    /**
     * 显示钱包信息
     *
     * @param walletInfoBean 钱包信息
     */
    void showWalletInfo(WalletInfoBean walletInfoBean);

    /**
     * 显示钱包消息
     *
     * @param message 消息文本
     */
    void showWalletMessage(String message);

    /**
     * 显示钱包错误信息
     *
     * @param message 错误消息
     */
    void showWalletError(String message);

    /**
     * 显示买券产品列表
     *
     * @param buyCouponProductBeans 买券产品列表
     * @param size 数量
     */
    void showBuyCouponProducts(List<BuyCouponProductBean> buyCouponProductBeans, int size);

    /**
     * 清空缓存
     */
    void clearWalletCache();
}

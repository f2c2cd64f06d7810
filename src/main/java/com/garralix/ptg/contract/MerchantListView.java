package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.MerchantListBean;

import java.util.List;

/**
 * View contract for the merchant list plus a separate status line made of a code and a message.
 */
public interface MerchantListView extends IView {

    /**
     * 显示商户状态
     *
     * @param status 状态
     * @param message 消息
     */
    void showMerchantStatus(int status, String message);

    /**
     * 显示商户列表
     *
     * @param merchantListBeans 商户列表数据
     */
    void showMerchantList(List<MerchantListBean> merchantListBeans);
}

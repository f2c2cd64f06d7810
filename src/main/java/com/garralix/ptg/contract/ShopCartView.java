/*
 * View contract for a shopping cart, fed its list, total price, item count and a badge number.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.ShopCartParentBean;

import java.util.List;

public interface ShopCartView extends IView {
    /**
     * Three calls take the same cartId and goodsNum pair, for per-item updates.
     */
    void updateItemCount(int cartId, int goodsNum);

    void showCartTotal(double goodsPrice);

    void updateItemSelection(int cartId, int goodsNum);

    void showCartList(List<ShopCartParentBean> cartParentBeans);

    void showCartCount(int count);

    void updateItemQuantity(int cartId, int goodsNum);

    void showBadge(int month);
}

package com.garralix.ptg.event;

import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.util.List;

/**
 * The user's product lines as sent on the event bus, and whether the receiver should reload its data.
 */
public class ProductListHolder {
    private List<CommonProductBean> productList;
    private boolean refreshData;

    /**
     * Null until setProductList is called.
     */
    public List<CommonProductBean> getProductList() {
        return productList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show through
     * getProductList.
     */
    public void setProductList(List<CommonProductBean> productList) {
        this.productList = productList;
    }

    public boolean isRefreshData() {
        return refreshData;
    }
}

package com.garralix.ptg.app.util;

import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;

/**
 * Small look-ups over the user's stored product lines.
 */
public class Utils {

    /**
     * The name of the stored product with this id; an empty string when none has it.
     */
    public static String getProductNameById(int productId) {
        // Reads and parses the stored lines on every call; with a duplicate id the first product's
        // name wins.
        for (CommonProductBean.ProductListBean product : UserEntity.getChildProductListBeans()) {
            if (product.getId() == productId) {
                return product.getName();
            }
        }
        return "";
    }
}

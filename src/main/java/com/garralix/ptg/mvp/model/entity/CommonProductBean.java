/*
 * One product type, with its name and the products under it. Each nested ProductListBean holds its
 * own productType, so an item can report its type on its own.
 */
package com.garralix.ptg.mvp.model.entity;

import java.util.List;

public class CommonProductBean {

    private int productType;
    private String productTypeName;
    private List<ProductListBean> productList;

    /**
     * There is no setter or initializer, so this list stays null until something fills it.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public static class ProductListBean {

        private int id;
        private String name;
        private int productType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getProductType() {
            return productType;
        }
    }
}

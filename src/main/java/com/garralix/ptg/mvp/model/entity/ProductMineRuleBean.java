package com.garralix.ptg.mvp.model.entity;

public class ProductMineRuleBean {

    public static class PartnerProductsBean {
        private String productIcon;
        private String productName;
        /**
         * null for a product the partner does not take part in.
         */
        private Integer sort;

        public String getProductIcon() {
            return productIcon;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Returns Integer, not int, so callers must check for null before unboxing.
         */
        public Integer getSort() {
            return sort;
        }
    }
}

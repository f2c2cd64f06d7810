/*
 * Holds machine counts, one total and three by state (bound, active, unbound), plus a list of
 * per-product rows of the nested class. The totals are stored apart from the rows, so nothing here
 * checks that row quantities add up to totalNum.
 */
package com.garralix.ptg.mvp.model.entity;

import java.util.List;

public class MachineTransactionBean {
    private int totalNum;
    private int bindNum;
    private int activeNum;
    private int unBindNum;
    private List<ProductMachineList> productMachineList;

    public int getTotalNum() {
        return totalNum;
    }

    public int getBindNum() {
        return bindNum;
    }

    public int getActiveNum() {
        return activeNum;
    }

    public int getUnBindNum() {
        return unBindNum;
    }

    public List<ProductMachineList> getProductMachineList() {
        return productMachineList;
    }

    /**
     * One product's row: its id, its name and its machine quantity.
     */
    public static class ProductMachineList {
        private int productId;
        private String productName;
        private int quantity;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}

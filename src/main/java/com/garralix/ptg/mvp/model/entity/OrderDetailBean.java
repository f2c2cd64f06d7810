/*
 * Declares no fields of its own and only nests the order item class.
 */
package com.garralix.ptg.mvp.model.entity;

public class OrderDetailBean {

    /**
     * One ordered item: goods images, name, title, price, quantity and amount. The amount is
     * stored, not computed, so a price of 12.5 with a quantity of 2 need not give an amount of
     * 25.0.
     */
    public static class OrderItemListBean {
        private String goodsImages;
        private String goodsName;
        private String goodsTitle;
        private double price;
        private int quantity;
        private double amount;

        /**
         * The goods' image URLs, comma-separated.
         */
        public String getGoodsImages() {
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public double getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getAmount() {
            return amount;
        }
    }
}

package com.garralix.ptg.mvp.model.entity;

/**
 * The detail of one exchange record: what its list row lacks.
 */
public class ExchangeRecordPageDetailBean {
    private int productId;
    private String mobile;

    public int getProductId() {
        return productId;
    }

    /**
     * mobile is a String, so leading zeros and any signs are kept as given.
     */
    public String getMobile() {
        return mobile;
    }
}

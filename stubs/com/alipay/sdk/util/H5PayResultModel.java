// Stand-in for the Alipay SDK's H5PayResultModel (billing, not used for real here): the answer of an H5 payment.
package com.alipay.sdk.util;

public class H5PayResultModel {
    /**
     * The SDK model also has a result code.
     */
    private final String returnUrl;

    public H5PayResultModel(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    /** The merchant page to show after a payment; empty when nothing was paid. */
    public String getReturnUrl() {
        return returnUrl;
    }
}

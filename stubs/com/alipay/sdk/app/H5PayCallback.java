// Stand-in for the Alipay SDK's H5PayCallback (billing, not used for real here): receives the answer of an H5 payment.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}

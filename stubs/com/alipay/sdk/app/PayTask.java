// Stand-in for the Alipay SDK's PayTask (billing, not used for real here): takes over Alipay pay pages and always
// answers unpaid, unless a test has called answerPaidOnce.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    private static String paidReturnUrl;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment taken over answers paid, with this return page. */
    public static synchronized void answerPaidOnce(String returnUrl) {
        paidReturnUrl = returnUrl;
    }

    /**
     * Takes over a URL of an Alipay host (true) and answers on a worker thread, as the SDK does: unpaid (no return
     * page). Other URLs are left to the caller (false).
     */
    public synchronized boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        // The activity and showLoading are ignored; the SDK opens its pay page here.
        String host = Uri.parse(url).getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        String returnUrl = paidReturnUrl == null ? "" : paidReturnUrl;
        paidReturnUrl = null;
        new Thread(() -> callback.onPayResult(new H5PayResultModel(returnUrl))).start();
        return true;
    }
}

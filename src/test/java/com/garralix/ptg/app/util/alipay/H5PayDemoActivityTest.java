/*
 * Tests the pay web screen. The url extra is loaded into its WebView. A cashier url is caught by
 * the WebView client and handed to PayTask, and only a paid answer moves the WebView on, to the
 * url that answer carries. Any other url is loaded as it is. A second test checks that the screen
 * switches WebView remote debugging off.
 */
package com.garralix.ptg.app.util.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class H5PayDemoActivityTest {
    private static final String ORDER_PAGE = "https://shop.example.org/order/1";
    private static final String ALIPAY_PAGE = "https://mclient.alipay.com/cashier/mobilepay.htm?order=1";

    @Test
    public void loadsThePayPageAndAlipayAnswersUnpaidUnlessTheTestSaysPaid() throws Exception {
        H5PayDemoActivity activity = Robolectric.buildActivity(H5PayDemoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), H5PayDemoActivity.class).putExtra("url", ORDER_PAGE))
                .setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The WebView is the first child of the content view's first child, so this lookup breaks
        // if the layout nests it differently.
        WebView webView = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(ORDER_PAGE, shadowOf(webView).getLastLoadedUrl());

        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, ALIPAY_PAGE));
        // The sleep gives the pay call on another thread time to post its answer, which idling the
        // main looper then runs.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // An unpaid answer loads nothing new.
        assertEquals(ORDER_PAGE, shadowOf(webView).getLastLoadedUrl());

        PayTask.answerPaidOnce("https://shop.example.org/order/1/paid");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, ALIPAY_PAGE);
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("https://shop.example.org/order/1/paid", shadowOf(webView).getLastLoadedUrl());

        // A url outside the cashier is loaded at once, with no wait.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://shop.example.org/help");
        assertEquals("https://shop.example.org/help", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = DebuggingWebView.class)
    public void theAppBuiltNotDebuggableOpensNoWebViewToADebugger() {
        // Reset first, so that FALSE afterwards proves the screen made the call with false.
        DebuggingWebView.enabled = null;
        Robolectric.buildActivity(H5PayDemoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), H5PayDemoActivity.class).putExtra("url", ORDER_PAGE))
                .setup();
        assertEquals(Boolean.FALSE, DebuggingWebView.enabled);
    }

    /** Records what the screen asks of WebView's remote debugging. */
    @Implements(WebView.class)
    public static class DebuggingWebView extends ShadowWebView {
        /**
         * Static because the shadowed method is static; it is shared across tests, hence the
         * reset.
         */
        static Boolean enabled;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            DebuggingWebView.enabled = enabled;
        }
    }
}

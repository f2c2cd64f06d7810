/*
 * An activity that shows the page named by the "url" intent extra in a WebView it builds in code,
 * and sends every http(s) navigation through the Alipay SDK's PayTask.payInterceptorWithUrl. When
 * the SDK takes a URL, its callback loads the result's return URL back into the same WebView on
 * the UI thread. Otherwise the client loads the URL itself. Back presses step through the WebView
 * history before finishing, and onDestroy tears the WebView down.
 */
package com.garralix.ptg.app.util.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.garralix.ptg.R;

public class H5PayDemoActivity extends Activity {
	/*
	 * 用于加载支付宝支付url的webview控件
	 */
	private WebView webView;

	@Override
    public void finish() {
        super.finish();

    }

	@Override
	public void onBackPressed() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String url = null;
		try {
			Bundle bundle = getIntent().getExtras();
			// Without extras the activity closes at once and shows no UI. An exception while
			// reading extras is handled the same way.
			if (bundle == null) {
				finish();
				return;
			}
			url = bundle.getString("url");
		} catch (Exception e) {
			finish();
			return;
		}
        // An empty URL keeps the activity open behind an error dialog until the user confirms, and
        // only then finishes it.
        if (TextUtils.isEmpty(url)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(R.string.error_missing_h5_pay_url)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
            return;
        }

		// This must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		LinearLayout layout = new LinearLayout(getApplicationContext());
		LayoutParams layoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout, layoutParam);

		webView = new WebView(getApplicationContext());
		// The same LayoutParams object is reused for the WebView. Weight 1 in the vertical layout
		// lets it take all the space.
		layoutParam.weight = 1;
		webView.setVisibility(View.VISIBLE);
		layout.addView(webView, layoutParam);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置cookie
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are off by default on API 21 and later, and the setter only exists
        // from that level.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webSettings.setDomStorageEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
		
		webView.setWebViewClient(new PayWebViewClient());
		
		webView.loadUrl(url);
        // Content debugging is switched on only when the app's debuggable flag is set; the setting
        // applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
            // destroy is wrapped in a catch of Throwable so a failure there cannot crash an
            // activity that is already closing.
            webView.removeAllViews();
            try{
                webView.destroy();
            }catch (Throwable e){

            }
            webView = null;
		}
	}

	private class PayWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// URLs that do not start with "http" are swallowed: returning true stops the WebView
			// from loading them, and nothing else handles them.
			if (!(url.startsWith("http") || url.startsWith("https"))) {
				return true;
			}

			// A new PayTask is made for each navigation, and the call returns whether the SDK took
			// the URL.
			final PayTask task = new PayTask(H5PayDemoActivity.this);
			boolean isIntercepted = task.payInterceptorWithUrl(url, true,
					new H5PayCallback() {
				@Override
				public void onPayResult(final H5PayResultModel result) {
					final String url = result.getReturnUrl();
					if (!TextUtils.isEmpty(url)) {
						// The callback is not assumed to run on the UI thread, and WebView calls
						// must be made there. An empty return URL loads nothing.
						H5PayDemoActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								view.loadUrl(url);
							}
						});
					}
				}
			});

			/**
			 * 判断是否成功拦截
			 * 若成功拦截，则无需继续加载该URL；否则继续加载
			 */
			if (!isIntercepted) {
				view.loadUrl(url);
			}
			// Every http(s) navigation returns true, so the WebView never loads on its own; each
			// page load passes through this method first.
			return true;
		}
	}

}

package com.garralix.ptg.app.view;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.ui.activity.WebActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Opens what a banner links to: its web page, under its title. As a banner's listener it opens the banner tapped.
 */
public class BannerHelper implements OnBannerListener {
    /**
     * Held as given, not copied, so later changes to the caller's list apply to taps after them.
     */
    private final List<BannerBean> banners;

    public BannerHelper(List<BannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes banners directly, so the list must be in the order of the banner's
        // pages.
        openBanner(banners.get(position));
    }

    /**
     * A banner without a link (or none) opens nothing.
     */
    public static void openBanner(BannerBean banner) {
        if (banner == null || TextUtils.isEmpty(banner.getUrl())) {
            return;
        }
        // Opens over whichever activity is on top at tap time.
        WebActivity.navigation(ActivityUtils.getTopActivity(), banner.getUrl(), banner.getTitle());
    }
}

// Stand-in for Banner 1.x's OnBannerListener (library not served): a tap on the banner at a position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

/*
 * Shows the Discover screen: a rank icon, a share icon, and a poster sized to fit the screen whose
 * content comes from the presenter. initData sizes the layout and asks the presenter for share
 * data. The presenter answers through showDiscoverShare, which keeps the bean in shareData and
 * loads its image. Clicks on the poster and the share icon read shareData to build the next
 * screen's arguments, so they only show a loading notice until a bean has arrived. onHiddenChanged
 * asks for the data again each time the fragment is shown.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.c_2;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseFragment;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.util.ScreenUtils;
import com.garralix.ptg.component.FragmentComponent;
import com.garralix.ptg.contract.DiscoverView;
import com.garralix.ptg.mvp.model.entity.DiscoverShareBean;
import com.garralix.ptg.mvp.presenter.DiscoverPresenter;
import com.garralix.ptg.mvp.ui.activity.DiscoverRankHomeActivity;
import com.garralix.ptg.mvp.ui.activity.DiscoverShareActivity;
import com.garralix.ptg.di.module.DiscoverModule;

public class DiscoverFragment extends MyBaseFragment<DiscoverPresenter> implements DiscoverView {

    @BindView(R.id.iv_discover_rank)
    ImageView ivDiscoverRank;

    @BindView(R.id.iv_discover_poster)
    ImageView ivDiscoverPoster;

    @BindView(R.id.rl_discover_poster)
    RelativeLayout rlDiscoverPoster;


    /**
     * Holds the last non-null bean from showDiscoverShare. It is null until one arrives, and a
     * later null result does not clear it, so clicks go on using the earlier data.
     */
    private DiscoverShareBean shareData;

    /**
     * Height is the screen height minus 206 dp and the status bar, and also minus the navigation bar when a navigation
     * bar is present. Width is height × 0.5704698, truncated; for example, height 1000 gives width
     * 570. The inner image is 6 dp smaller than its container in both dimensions.
     */
    private void adjustPosterSize() {
        int height = com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - SizeUtils.dp2px(206.0f)
                - BarUtils.getStatusBarHeight()
                - (ScreenUtils.hasNavigationBar(getActivity()) ? BarUtils.getNavBarHeight() : 0);
        int width = (int) (height * 0.5704698f);
        // Both casts need rl_discover_poster and iv_discover_poster to sit inside RelativeLayouts
        // in fragment_discover, or they throw ClassCastException.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) rlDiscoverPoster.getLayoutParams();
        RelativeLayout.LayoutParams posterParams = (RelativeLayout.LayoutParams) ivDiscoverPoster.getLayoutParams();
        containerParams.width = width;
        containerParams.height = height;
        posterParams.width = width - SizeUtils.dp2px(6.0f);
        posterParams.height = height - SizeUtils.dp2px(6.0f);
        // Setting the changed params back on each view makes it request a new layout pass, so the
        // new sizes take effect.
        rlDiscoverPoster.setLayoutParams(containerParams);
        ivDiscoverPoster.setLayoutParams(posterParams);
    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only on API 21 and later is the rank icon's top margin replaced with the status bar height. Earlier
        // versions keep the layout's margin.
        if (Build.VERSION.SDK_INT >= 21){
            // The cast needs the rank icon's parent to be a LinearLayout.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ivDiscoverRank.getLayoutParams();
            param.topMargin = BarUtils.getStatusBarHeight();
            ivDiscoverRank.setLayoutParams(param);
        }
        // Sizing runs before the load request, so the poster container already has its computed
        // size before any image is asked for.
        adjustPosterSize();
        mPresenter.loadDiscoverShare();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on null, so a null message never reaches the
        // toast.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a DiscoverModule built around this
        // fragment, then injects into this fragment.
        FragmentComponent.builder()
                .appComponent(appComponent)
                .discoverModule(new DiscoverModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showDiscoverShare(DiscoverShareBean bean) {
        // The poster is made visible first because onHiddenChanged hides it. A null bean shows the
        // placeholder but keeps any earlier shareData, so the clicks still use the old product.
        ivDiscoverPoster.setVisibility(View.VISIBLE);
        if (bean == null) {
            ivDiscoverPoster.setImageResource(R.drawable.discover_placeholder);
        } else {
            shareData = bean;
            // skipMemoryCacheOf(true) makes Glide bypass its memory cache, so each reload does not
            // reuse an in-memory copy of the poster. The poster_cross animation plays as the new
            // image appears.
            Glide.with(ivDiscoverPoster)
                    .load(bean.getImageUrl())
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .transition(new DrawableTransitionOptions().transition(R.anim.poster_cross))
                    .into(ivDiscoverPoster);
        }
    }

    // Reload the poster whenever the fragment is shown again; hide it while hidden
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // This null check skips the reload when no presenter has been set.
            if (mPresenter != null){
                mPresenter.loadDiscoverShare();
            }
        }else{
            // INVISIBLE keeps the poster's space in the layout, so nothing shifts when it is shown
            // again.
            ivDiscoverPoster.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_discover_rank, R.id.iv_discover_share, R.id.rl_discover_poster})
    public void onViewClicked(View view) {
        // A tap that RepeatCallFilter treats as repeated for this view id and activity is ignored
        // before any navigation.
        if (RepeatCallFilter.isRepeatedCall(view.getId(),getActivity()))
            return;
        switch (view.getId()) {
            case R.id.iv_discover_rank:
                ActivityNavigator.navigateIfIdentified(DiscoverRankHomeActivity.class);
                break;
            case R.id.rl_discover_poster:
                // The poster and the share icon both need shareData. Until the first bean arrives,
                // each shows the loading notice and returns without navigating.
                if (shareData==null){
                    showMessage("正在加载，请稍后再试");
                    return;
                }
                // Tapping the poster passes both the image URL and the product id. The share icon
                // passes only the product id, so DiscoverShareActivity gets no imageUrl extra on
                // that path.
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", shareData.getImageUrl());
                bundle.putInt("productId", shareData.getProductId());
                ActivityNavigator.navigateIfIdentifiedWithBundle(DiscoverShareActivity.class, bundle);
                break;
            case R.id.iv_discover_share:
                if (shareData==null){
                    showMessage("正在加载，请稍后再试");
                    return;
                }
                Bundle shareBundle = new Bundle();
                shareBundle.putInt("productId", shareData.getProductId());
                ActivityNavigator.navigateIfIdentifiedWithBundle(DiscoverShareActivity.class, shareBundle);
                break;
        }
    }
}

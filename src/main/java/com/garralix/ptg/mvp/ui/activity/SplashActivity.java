package com.garralix.ptg.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.contract.BannerUpdateView;
import com.garralix.ptg.di.component.DaggerSplashComponent;
import com.garralix.ptg.di.module.SplashModule;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;
import com.garralix.ptg.mvp.presenter.SplashPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

import java.util.List;

/**
 * The launcher: checks for an update and loads the splash banners. A banner is shown for three seconds (or until
 * skipped), then the app goes on to the login screen, or to the main screen when a token is stored; a tap on the
 * banner hands it to the main screen, which opens it.
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements BannerUpdateView {
    private static final long BANNER_TIME = 3000;

    private ImageView ivSplash;
    private TextView tvSkip;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Skip, banner tap, the timer and an empty result can all call leave. This flag lets only the
     * first one through.
     */
    private boolean leaving;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).splashModule(new SplashModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        ivSplash = findViewById(R.id.iv_splash);
        tvSkip = findViewById(R.id.tv_skip);
        tvSkip.setOnClickListener(v -> leave(null));
        mPresenter.checkAppUpdate();
        mPresenter.loadBanners();
    }

    @Override
    public void showBanners(List<BannerBean> data) {
        // With no banner the app goes on at once, without waiting.
        if (data == null || data.isEmpty()) {
            leave(null);
            return;
        }
        // Only the first banner is shown.
        BannerBean banner = data.get(0);
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url(banner.getImage()).imageView(ivSplash).build());
        ivSplash.setOnClickListener(v -> leave(banner));
        tvSkip.setVisibility(View.VISIBLE);
        // After BANNER_TIME, 3000 ms or three seconds, the app moves on unless it has already
        // left.
        handler.postDelayed(() -> leave(null), BANNER_TIME);
    }

    @Override
    public void showEmpty() {
        leave(null);
    }

    /**
     * Records the latest version as the main screen does; the main screen shows the update dialog.
     */
    @Override
    public void showUpdate(UpdateInfoBean data) {
        SPUtils.getInstance().put("sp_latest_version_name",
                data.getLastEdition() == null ? AppUtils.getAppVersionName() : data.getLastEdition().getNumber());
    }

    private void leave(BannerBean banner) {
        if (leaving) {
            return;
        }
        leaving = true;
        // This cancels the pending timer so it cannot fire after a skip or a tap.
        handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(this, UserEntity.isLogin() ? MainActivity.class : LoginActivity.class);
        // A banner is handed on only to the main screen. The login screen never gets one.
        if (UserEntity.isLogin() && banner != null) {
            intent.putExtra("banner", banner);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // This drops the timer if the screen is destroyed before leaving, so no screen is started
        // afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

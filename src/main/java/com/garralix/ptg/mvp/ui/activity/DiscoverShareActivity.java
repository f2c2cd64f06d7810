/*
 * Shows one poster image and makes no request; the presenter is only injected. The back button
 * closes the screen. The poster is loaded from the "imageUrl" extra, or the bundled placeholder
 * drawable is shown when that extra is missing or empty.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.component.DiscoverShareComponent;
import com.garralix.ptg.contract.EmptyView;
import com.garralix.ptg.mvp.presenter.DiscoverSharePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * The poster to share, opened from the discover page with its "imageUrl" (the poster) or without one (the share
 * button), which shows the placeholder.
 */
public class DiscoverShareActivity extends MyBaseActivity<DiscoverSharePresenter> implements EmptyView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DiscoverShareComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.imgv_back).setOnClickListener(v -> finish());
        ImageView ivSharePoster = findViewById(R.id.iv_share_poster);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // TextUtils.isEmpty covers both an absent extra (null) and an empty string.
        if (TextUtils.isEmpty(imageUrl)) {
            ivSharePoster.setImageResource(R.drawable.discover_placeholder);
        } else {
            // Glide shows the placeholder until the image has loaded and ties the request to this
            // activity's lifecycle.
            Glide.with(this).load(imageUrl).placeholder(R.drawable.discover_placeholder).into(ivSharePoster);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}

package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garralix.ptg.R;
import com.garralix.ptg.mvp.ui.fragment.DiscoverFragment;

/**
 * Host of the discover page (the poster to share and the rank), opened from the mine tab.
 */
public class DiscoverActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_coupon_history);
        setTitle("发现");
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // DiscoverFragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new DiscoverFragment()).commit();
        }
    }
}

package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garralix.ptg.R;
import com.garralix.ptg.mvp.ui.fragment.ShopCouponHistoryPageFragment;

/**
 * Host of the shop coupon history: one page, of the status given by the intent's int extra "status".
 */
public class ShopCouponHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_coupon_history);
        setTitle("优惠券记录");
        // Only on a fresh start; after recreation the restored page keeps its own status. A
        // missing "status" extra gives 0.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, ShopCouponHistoryPageFragment.newInstance(getIntent().getIntExtra("status", 0)))
                    .commit();
        }
    }
}

package com.garralix.ptg.component;

import com.garralix.ptg.contract.CouponSelectView;
import com.garralix.ptg.mvp.ui.fragment.ShopCouponHistoryPageFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Injection of a shop coupon history page, and the builder that ShopCouponHistoryPageComponent hands out.
 */
public interface ShopCouponHistoryPageInjector {
  void inject(ShopCouponHistoryPageFragment fragment);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * This takes the view itself, not a module object, despite its name.
     */
    Builder module(CouponSelectView view);

    /**
     * This returns the interface, so callers see only inject.
     */
    ShopCouponHistoryPageInjector build();
  }
}

package com.garralix.ptg.component;

import com.garralix.ptg.mvp.ui.activity.WalletTakeMoneyDetailActivity;

/**
 * What WalletTakeMoneyDetailComponent's builder hands back: the injection of the withdrawal detail screen.
 */
public interface WalletTakeMoneyDetailInjector {
  /**
   * This is the only method, so the builder fixes every dependency beforehand.
   */
  void inject(WalletTakeMoneyDetailActivity activity);
}

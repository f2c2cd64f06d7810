package com.garralix.ptg.component;

import com.garralix.ptg.contract.TransactionMerchantView;
import com.garralix.ptg.mvp.ui.fragment.TransactionMerchantPageFragment;

/**
 * Declares injection for TransactionMerchantPageFragment. The builder takes the view and the app
 * component.
 */
public interface TransactionMerchantPageComponent {
  void inject(TransactionMerchantPageFragment fragment);

  interface Builder {
    Builder view(TransactionMerchantView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    TransactionMerchantPageComponent build();
  }
}

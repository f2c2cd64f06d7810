/*
 * Declares an unscoped Dagger component that injects TransactionMerchantPageFragment from
 * TransactionMerchantPageModule and the app component, with the view supplied through its builder.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.contract.TransactionMerchantView;
import com.garralix.ptg.di.module.TransactionMerchantPageModule;
import com.garralix.ptg.mvp.ui.fragment.TransactionMerchantPageFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = TransactionMerchantPageModule.class)
public interface TransactionMerchantPageComponent {
  void inject(TransactionMerchantPageFragment fragment);

  @Component.Builder
  interface Builder {
    /**
     * Binds the given view instance as is, making TransactionMerchantView available to any binding
     * in this component.
     */
    @BindsInstance
    Builder view(TransactionMerchantView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    TransactionMerchantPageComponent build();
  }
}

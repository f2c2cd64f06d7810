package com.garralix.ptg.component;

import com.garralix.ptg.contract.IntegralRecordView;
import com.garralix.ptg.mvp.ui.activity.IntegralRecordActivity;

/**
 * Declares injection for IntegralRecordActivity. The builder needs a view and the app component.
 */
public interface IntegralRecordComponent {
  void inject(IntegralRecordActivity activity);

  interface Builder {
    Builder view(IntegralRecordView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    IntegralRecordComponent build();
  }
}

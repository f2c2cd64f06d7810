package com.garralix.ptg.component;

import com.garralix.ptg.mvp.ui.activity.MyMachineActivity;

/**
 * Declares injection for MyMachineActivity and no builder.
 */
public interface MyMachineComponent {
  void inject(MyMachineActivity activity);
}

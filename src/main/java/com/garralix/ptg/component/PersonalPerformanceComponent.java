package com.garralix.ptg.component;

import com.garralix.ptg.mvp.ui.activity.PersonalPerformanceActivity;

/**
 * Declares injection for PersonalPerformanceActivity and no builder.
 */
public interface PersonalPerformanceComponent {
  void inject(PersonalPerformanceActivity activity);
}

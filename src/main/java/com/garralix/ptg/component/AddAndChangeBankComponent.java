/*
 * Declares the single method for injecting dependencies into an AddAndChangeBankActivity.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.mvp.ui.activity.AddAndChangeBankActivity;

public interface AddAndChangeBankComponent {
  void inject(AddAndChangeBankActivity activity);
}

package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.NoticeTabsView;

/**
 * Hands the notice list screen to NoticeListComponent as the view of its presenter.
 */
public class NoticeListModule {
  private final NoticeTabsView view;

  public NoticeListModule(NoticeTabsView view) {
    this.view = view;
  }

  /**
   * Returns the very screen given to the constructor.
   */
  public NoticeTabsView provideView() {
    return view;
  }
}

package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.NoticeView2;

/**
 * Hands the notice list screen to ActivityComponent2 as the view of its presenter.
 */
public class NoticeListModule {
  private final NoticeView2 view;

  public NoticeListModule(NoticeView2 view) {
    this.view = view;
  }

  public NoticeView2 provideView() {
    return view;
  }
}

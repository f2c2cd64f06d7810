/*
 * Connects MainActivity's annotated fields to views found in the given source view and attaches
 * debounced click listeners to the three tab containers, each calling onViewClicked. The
 * constructor fills the fields and listeners, and unbind clears them in reverse so the views no
 * longer point back to the activity.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.garralix.ptg.app.view.RevealAnimLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * These views are kept so unbind can detach their click listeners.
   */
  private View viewFlTabHome;

  private View viewFlTabData;

  private View viewFlTabMine;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The description string names the
    // field in the error message.
    target.ivTabHomeRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_refresh, "field 'ivTabHomeRefresh'", ImageView.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tab_home, "field 'flTabHome' and method 'onViewClicked'");
    target.flTabHome = Utils.castView(view, R.id.fl_tab_home, "field 'flTabHome'", FrameLayout.class);
    viewFlTabHome = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabDataRefresh = Utils.findRequiredViewAsType(source, R.id.iv_tab_data_refresh, "field 'ivTabDataRefresh'", ImageView.class);
    target.ivTabData = Utils.findRequiredViewAsType(source, R.id.iv_tab_data, "field 'ivTabData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_tab_data, "field 'flTabData' and method 'onViewClicked'");
    target.flTabData = Utils.castView(view, R.id.fl_tab_data, "field 'flTabData'", FrameLayout.class);
    viewFlTabData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabDiscover = Utils.findRequiredViewAsType(source, R.id.iv_tab_discover, "field 'ivTabDiscover'", ImageView.class);
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.tab, "field 'bottomBar'", PageNavigationView.class);
    target.revealAnim = Utils.findRequiredViewAsType(source, R.id.reveal_anim, "field 'revealAnim'", RevealAnimLayout.class);
    target.viewShadowBottom = Utils.findRequiredView(source, R.id.view_shadow_bottom, "field 'viewShadowBottom'");
    // fl_tab_mine gets only a method binding, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.fl_tab_mine, "method 'onViewClicked'");
    viewFlTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabHomeRefresh = null;
    target.ivTabHome = null;
    target.flTabHome = null;
    target.ivTabDataRefresh = null;
    target.ivTabData = null;
    target.flTabData = null;
    target.ivTabDiscover = null;
    target.ivTabMine = null;
    target.bottomBar = null;
    target.revealAnim = null;
    target.viewShadowBottom = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    viewFlTabHome.setOnClickListener(null);
    viewFlTabHome = null;
    viewFlTabData.setOnClickListener(null);
    viewFlTabData = null;
    viewFlTabMine.setOnClickListener(null);
    viewFlTabMine = null;
  }
}

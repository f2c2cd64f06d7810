/*
 * Connects DiscoverFragment's poster image, rank icon and poster container to its fields, and
 * sends clicks on the rank icon, the poster container and the share icon to onViewClicked(View).
 * The views that get listeners are also kept in this class so unbind() can detach them; the share
 * icon is held only here. unbind() clears the target first, so calling it twice throws
 * IllegalStateException.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garralix.ptg.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View ivDiscoverRankView;

  private View rlDiscoverPosterView;

  private View ivDiscoverShareView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // The poster image gets no listener. Taps on the poster reach the handler through its
    // container, rl_discover_poster.
    target.ivDiscoverPoster = Utils.findRequiredViewAsType(source, R.id.iv_discover_poster, "field 'ivDiscoverPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_discover_rank, "field 'ivDiscoverRank' and method 'onViewClicked'");
    target.ivDiscoverRank = Utils.castView(view, R.id.iv_discover_rank, "field 'ivDiscoverRank'", ImageView.class);
    ivDiscoverRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discover_poster, "field 'rlDiscoverPoster' and method 'onViewClicked'");
    target.rlDiscoverPoster = Utils.castView(view, R.id.rl_discover_poster, "field 'rlDiscoverPoster'", RelativeLayout.class);
    rlDiscoverPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share icon is bound for clicks only, so the description names just the method, and a
    // missing view's error points at the handler.
    view = Utils.findRequiredView(source, R.id.iv_discover_share, "method 'onViewClicked'");
    ivDiscoverShareView = view;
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
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null lets the views be freed while the fragment lives on.
    // showDiscoverShare and onHiddenChanged use ivDiscoverPoster, so any call after unbind() finds
    // null.
    target.ivDiscoverPoster = null;
    target.ivDiscoverRank = null;
    target.rlDiscoverPoster = null;

    // Every kept view is non-null here, because the constructor either set all three or threw.
    // Removing the listeners drops their captured reference to the fragment.
    ivDiscoverRankView.setOnClickListener(null);
    ivDiscoverRankView = null;
    rlDiscoverPosterView.setOnClickListener(null);
    rlDiscoverPosterView = null;
    ivDiscoverShareView.setOnClickListener(null);
    ivDiscoverShareView = null;
  }
}

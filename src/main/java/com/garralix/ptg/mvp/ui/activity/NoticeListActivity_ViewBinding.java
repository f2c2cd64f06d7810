/*
 * Binds the activity's views and click handlers from a given root view and releases them again.
 * The constructor looks up each required id, casts it into the matching activity field, and gives
 * five clickable views a debouncing listener that forwards to onViewClicked, keeping those views
 * so unbind can detach them. unbind clears the stored target first, so a second call throws.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garralix.ptg.R;
import com.garralix.ptg.app.view.ClearEditText;

public class NoticeListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    private NoticeListActivity target;

    /**
     * These five views carry click listeners and are held only so unbind can remove them.
     */
    private View toolbarRightView;
    private View noticeSystemView;
    private View noticeWalletView;
    private View noticeMineView;
    private View backView;

    @UiThread
    public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the id is
        // not in the layout.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        toolbarRightView = view;
        // The debouncing listener drops repeated clicks before forwarding to onViewClicked, which
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNoticeWallet = Utils.findRequiredViewAsType(source, R.id.tv_notice_wallet, "field 'tvNoticeWallet'", TextView.class);
        target.viewNoticeWallet = Utils.findRequiredView(source, R.id.view_notice_wallet, "field 'viewNoticeWallet'");
        target.viewNoticeMine = Utils.findRequiredView(source, R.id.view_notice_mine, "field 'viewNoticeMine'");
        target.tvNoticeSystem = Utils.findRequiredViewAsType(source, R.id.tv_notice_system, "field 'tvNoticeSystem'", TextView.class);
        target.viewNoticeSystem = Utils.findRequiredView(source, R.id.view_notice_system, "field 'viewNoticeSystem'");
        target.tvNoticeMine = Utils.findRequiredViewAsType(source, R.id.tv_notice_mine, "field 'tvNoticeMine'", TextView.class);
        target.etMessageSearch = Utils.findRequiredViewAsType(source, R.id.et_message_search, "field 'etMessageSearch'", ClearEditText.class);
        target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticeList'", RecyclerView.class);
        target.srlNoticeList = Utils.findRequiredViewAsType(source, R.id.srl_notice_list, "field 'srlNoticeList'", SmartRefreshLayout.class);
        // These four ids bind only a click handler, with no activity field.
        view = Utils.findRequiredView(source, R.id.fl_notice_system, "method 'onViewClicked'");
        noticeSystemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_notice_wallet, "method 'onViewClicked'");
        noticeWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_notice_mine, "method 'onViewClicked'");
        noticeMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled so its view fields can still
        // be cleared.
        NoticeListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarRight = null;
        target.tvNoticeWallet = null;
        target.viewNoticeWallet = null;
        target.viewNoticeMine = null;
        target.tvNoticeSystem = null;
        target.viewNoticeSystem = null;
        target.tvNoticeMine = null;
        target.etMessageSearch = null;
        target.rvNoticeList = null;
        target.srlNoticeList = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        noticeSystemView.setOnClickListener(null);
        noticeSystemView = null;
        noticeWalletView.setOnClickListener(null);
        noticeWalletView = null;
        noticeMineView.setOnClickListener(null);
        noticeMineView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

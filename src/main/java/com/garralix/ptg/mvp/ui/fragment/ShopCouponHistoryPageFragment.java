/*
 * Shows the coupons of one status in a list that fills page by page, and shows a tapped coupon's
 * products. initData wires the list and asks for page 1. Each later page comes from the adapter's
 * load-more hook through loadPage, which records the page number that showSelectableCoupons reads
 * to choose between replacing and appending rows. A tap sends the coupon's id and order id to the
 * presenter, whose answer reaches showSelectedCouponProducts.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseFragment;
import com.garralix.ptg.component.ShopCouponHistoryPageComponent;
import com.garralix.ptg.contract.CouponSelectView;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;
import com.garralix.ptg.mvp.model.entity.ShopCouponProductBean;
import com.garralix.ptg.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.garralix.ptg.mvp.ui.adapter.ShopCouponHistoryAdapter;

import java.util.List;

/**
 * One page of the shop coupon history: the coupons in the status given by the argument "status", page by page; a
 * tap on a coupon shows the products of its order.
 */
public class ShopCouponHistoryPageFragment extends MyBaseFragment<ShopCouponHistoryPagePresenter>
        implements CouponSelectView {
    /**
     * Rows asked for per page; a page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private final ShopCouponHistoryAdapter adapter = new ShopCouponHistoryAdapter();
    /**
     * The page most recently asked for, set before its answer comes back; showSelectableCoupons
     * reads it to know whether the rows start a new list.
     */
    private int page = 1;

    /**
     * The status goes into the arguments rather than a field, so it survives the fragment being
     * recreated, and loadPage reads it back each time it asks for a page.
     */
    public static ShopCouponHistoryPageFragment newInstance(int status) {
        ShopCouponHistoryPageFragment fragment = new ShopCouponHistoryPageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("status", status);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ShopCouponHistoryPageComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_coupon_history_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView list = requireView().findViewById(R.id.rv_coupon_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_list_empty);
        // Each load-more asks for the page after the last one asked for.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(page + 1));
        adapter.setOnItemClickListener((a, view, position) -> {
            ShopCouponBean coupon = adapter.getItem(position);
            mPresenter.loadCouponProducts(coupon.getId(), coupon.getOrderId());
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
        mPresenter.loadCouponHistory(page, PAGE_SIZE, requireArguments().getInt("status"));
    }

    @Override
    public void showSelectableCoupons(List<ShopCouponBean> shopCouponBeans) {
        // A null list leaves the rows as they were and marks the load-more as failed.
        if (shopCouponBeans == null) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // Page 1 replaces all rows, so a reload starts clean; later pages are appended.
        if (page == 1) {
            adapter.setList(shopCouponBeans);
        } else {
            adapter.addData(shopCouponBeans);
        }
        // With PAGE_SIZE 20, an answer of 20 rows keeps load-more on so the next page can be asked
        // for, while an answer of 7 rows ends it.
        if (shopCouponBeans.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showSelectedCouponProducts(int id, List<ShopCouponProductBean> shopCouponProductBeans) {
        // Every listed coupon with the given id gets the products, not only the first; nothing
        // changes when no coupon matches.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId() == id) {
                adapter.getData().get(i).setProductList(shopCouponProductBeans);
                // Adapter positions count header views before the data, so the data index is
                // shifted by the header count to redraw the right row.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}

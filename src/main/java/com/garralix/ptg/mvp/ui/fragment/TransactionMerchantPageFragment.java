/*
 * Lists the user's merchants and leaves paging to a PagedList built from a view in the layout, the
 * adapter and a page size of 20. The PagedList asks for each page through the lambda given to it,
 * which calls the presenter's loadMerchants. The presenter's answer comes back in showMerchants
 * and is handed to the same PagedList to show.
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
import com.garralix.ptg.app.util.PagedList;
import com.garralix.ptg.component.DaggerTransactionMerchantPageComponent;
import com.garralix.ptg.contract.TransactionMerchantView;
import com.garralix.ptg.mvp.model.entity.TransactionMerchantBean;
import com.garralix.ptg.mvp.model.entity.TransactionMerchantProductBean;
import com.garralix.ptg.mvp.presenter.TransactionMerchantPagePresenter;
import com.garralix.ptg.mvp.ui.adapter.TransactionMerchantAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's merchants: name, product and trade amount of each, by pages of 20.
 */
public class TransactionMerchantPageFragment extends MyBaseFragment<TransactionMerchantPagePresenter>
        implements TransactionMerchantView {
    /**
     * Set in initData; showMerchants needs it, so no answer may arrive before initData has run.
     */
    private PagedList<TransactionMerchantBean> merchantPages;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the view and injects it, which provides the presenter that the
        // paging lambda calls.
        DaggerTransactionMerchantPageComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_merchant_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView rvMerchant = requireView().findViewById(R.id.rv_transaction_merchant);
        rvMerchant.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with an empty list; rows come only through the PagedList.
        TransactionMerchantAdapter adapter = new TransactionMerchantAdapter(R.layout.item_transaction_merchant, new ArrayList<>());
        rvMerchant.setAdapter(adapter);
        merchantPages = new PagedList<>(requireView().findViewById(R.id.srl_transaction_merchant), adapter, 20,
                (pageNum, pageSize) -> mPresenter.loadMerchants(0, pageNum, pageSize));
        // Asks for page 1 once the list is wired.
        merchantPages.load(1);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMerchants(List<TransactionMerchantBean> merchantList) {
        // The list is passed on as given; adding rows and ending the paging are left to PagedList.
        merchantPages.show(merchantList);
    }

    /**
     * Nothing asks for a merchant's products: the page's model has no request for them.
     */
    @Override
    public void showMerchantProducts(int merchantId, List<TransactionMerchantProductBean> tmBeanList) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}

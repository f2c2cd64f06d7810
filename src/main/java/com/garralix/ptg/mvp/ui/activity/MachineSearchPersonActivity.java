/*
 * Lets the user pick a partner for a product and returns the pick to the opener as the activity
 * result. initData loads all partners for the product, and the keyboard search action reloads with
 * the typed keyword. Each list that arrives through showPartnerResults replaces the one shown.
 * Tapping a row sets RESULT_OK with that partner and closes. Business results from
 * SearchResultView are ignored here.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.contract.SearchResultView;
import com.garralix.ptg.di.component.DaggerMachineSearchPersonComponent;
import com.garralix.ptg.mvp.model.entity.BusinessSearchBean;
import com.garralix.ptg.mvp.model.entity.PartnerSearchBean;
import com.garralix.ptg.mvp.presenter.MachineSearchPersonPresenter;
import com.garralix.ptg.mvp.ui.adapter.MachineSearchPersonAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the partner that the machines of a delivery go to. Opened for a result with "productId" (-1: none); the
 * partners found by the keyword are listed, and the one tapped goes back as "partnerSearchBean".
 */
public class MachineSearchPersonActivity extends MyBaseActivity<MachineSearchPersonPresenter> implements SearchResultView {
    private int productId;
    /**
     * The adapter was built on this list, so it is filled in place for the adapter to see each
     * change.
     */
    private final List<PartnerSearchBean> partners = new ArrayList<>();
    private MachineSearchPersonAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineSearchPersonComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_search_person;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("选择下发盟友");
        productId = getIntent().getIntExtra("productId", -1);
        RecyclerView rvPartners = findViewById(R.id.rv_machine_search_person_list);
        rvPartners.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MachineSearchPersonAdapter(R.layout.item_machine_search_person, partners);
        rvPartners.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // position indexes partners directly, because the adapter's data is this same list.
            setResult(RESULT_OK, new Intent().putExtra("partnerSearchBean", partners.get(position)));
            finish();
        });
        EditText etSearch = findViewById(R.id.et_machine_search_person);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled; returning false for other actions leaves them to
            // the field's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this);
                // An empty search lists every partner.
                String text = etSearch.getText().toString().trim();
                // Example: "  li " is sent as "li", while "   " trims to empty and is sent as
                // null, the same as the first load.
                mPresenter.searchPartners(productId, text.isEmpty() ? null : text);
                return true;
            }
            return false;
        });
        // The first load passes a null keyword, like an empty search.
        mPresenter.searchPartners(productId, null);
    }

    @Override
    public void showPartnerResults(List<PartnerSearchBean> partnerSearchBeanList) {
        // Cleared before adding, so a new search replaces the old results instead of adding to
        // them.
        partners.clear();
        partners.addAll(partnerSearchBeanList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty because this screen lists only partners.
     */
    @Override
    public void showBusinessResults(List<BusinessSearchBean> businessSearchBeanList) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

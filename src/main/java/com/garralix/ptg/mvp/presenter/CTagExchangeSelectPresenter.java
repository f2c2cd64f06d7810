/*
 * Passes the injected model and view to BasePresenter and adds no requests of its own.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.CTagExchangeSelectApi;
import com.garralix.ptg.contract.CTagExchangeSelectView;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The C-tag exchange select: its screen asks the server nothing.
 */
public class CTagExchangeSelectPresenter extends BasePresenter<CTagExchangeSelectApi, CTagExchangeSelectView> {
    @Inject
    public CTagExchangeSelectPresenter(CTagExchangeSelectApi model, CTagExchangeSelectView rootView) {
        super(model, rootView);
    }
}

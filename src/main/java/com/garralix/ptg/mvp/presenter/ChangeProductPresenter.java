package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.ChangeProductApi;
import com.garralix.ptg.contract.ChangeProductView;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The product change confirm: its screen asks the server nothing.
 */
public class ChangeProductPresenter extends BasePresenter<ChangeProductApi, ChangeProductView> {
    @Inject
    public ChangeProductPresenter(ChangeProductApi model, ChangeProductView rootView) {
        super(model, rootView);
    }
}

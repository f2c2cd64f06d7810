package com.garralix.ptg.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.contract.ReservedApi;
import com.garralix.ptg.contract.ReservedView;

import javax.inject.Inject;

/**
 * The personal performance screen's presenter; its model has no requests, so it has nothing to load.
 */
public class PersonalPerformancePresenter extends BasePresenter<ReservedApi, ReservedView> {

    @Inject
    public PersonalPerformancePresenter(ReservedApi model, ReservedView rootView) {
        super(model, rootView);
    }
}

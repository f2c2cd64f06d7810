/*
 * Sends a product id and a machine serial to the server, and calls the view's showResult when the
 * call succeeds; the answer's data is not read.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ContactApi;
import com.garralix.ptg.contract.ResultView;
import com.garralix.ptg.mvp.model.MachineScanCodeModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * Checks a scanned or typed machine serial with the server.
 */
public class MachineScanCodePresenter extends BasePresenter<ContactApi, ResultView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineScanCodePresenter(MachineScanCodeModel model, ResultView rootView) {
        super(model, rootView);
    }

    public void checkMachineSn(int productId, String machineSn) {
        // 0 is passed as the second argument for every check.
        request(mModel.checkMachineSn(productId, 0, machineSn), baseJson -> mRootView.showResult());
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        // Threads, loading and errors are handled by Requests.run with this view and the injected
        // error handler.
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}

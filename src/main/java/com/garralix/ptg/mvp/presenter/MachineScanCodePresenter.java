package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.ContactApi;
import com.garralix.ptg.contract.ResultView;
import com.garralix.ptg.mvp.model.MachineScanCodeModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.c.g;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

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
        request(mModel.fetchContacts(productId, 0, machineSn), baseJson -> mRootView.showResult());
    }

    private void request(Observable<BaseJson> call, Receiver receiver) {
        call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(g.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                receiver.receive(baseJson);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    private interface Receiver {
        void receive(BaseJson baseJson) throws JSONException;
    }
}

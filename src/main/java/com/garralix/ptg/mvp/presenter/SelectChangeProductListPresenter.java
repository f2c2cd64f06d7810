package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.contract.SelectChangeProductListApi;
import com.garralix.ptg.contract.SelectChangeProductListView;
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean;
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
 * The products a machine may move to, and the move of one machine.
 */
public class SelectChangeProductListPresenter extends BasePresenter<SelectChangeProductListApi, SelectChangeProductListView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SelectChangeProductListPresenter(SelectChangeProductListApi model, SelectChangeProductListView rootView) {
        super(model, rootView);
    }

    public void requestProductList(int oldProductId) {
        request(mModel.getSelectChangeProductList(oldProductId),
                baseJson -> mRootView.showProductList(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<SelectChangeProductBean>>() {
                        })));
    }

    public void requestChangeProduct(int oldProductId, int newProductId, String machineSn) {
        request(mModel.queryChangeProduct(oldProductId, newProductId, machineSn), baseJson -> mRootView.clearProductList());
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

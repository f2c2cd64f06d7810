/*
 * Loads shop-type data for a ShopTypeView through an OptionApi model. One request reads a single
 * count from the reply's data field. Two others decode data into ShopTypeBean lists: one by parent
 * id, with a fixed second argument of 1, and one by page, delivered to different view callbacks.
 * Every request is subscribed on the io scheduler, observed on the main thread and bound to the
 * view's lifecycle, but only the count request shows a loading indicator.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.OptionApi;
import com.garralix.ptg.contract.ShopTypeView;
import com.garralix.ptg.mvp.model.entity.ShopTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ShopPresenter extends BasePresenter<OptionApi, ShopTypeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public ShopPresenter(OptionApi model, ShopTypeView rootView) {
        super(model, rootView);
    }

    /**
     * Method-reference targets whose signatures match RxJava's Consumer and Action; they are used
     * only by loadShopCartCount.
     */
    private void showLoadingForCount(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForCount() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Reads one number from the reply's data and passes it to showShopTypeCount.
     */
    public void loadShopCartCount() {
        mModel.loadOptions()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForCount)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForCount)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The number is read from data's text with every ".0" removed. For
                            // example, "3.0" becomes "3" and gives 3. Text that is not digits
                            // after the removal, such as "2.5", makes Integer.valueOf throw
                            // NumberFormatException.
                            int count = Integer.valueOf(baseJson.getData().toString().replace(".0",""));
                            mRootView.showShopTypeCount(count);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    public void loadShopTypes(int parentId) {
        // The second argument to queryOptions is always 1 here. The same model method serves
        // loadShopTypesPage with caller-chosen values.
        mModel.queryOptions(parentId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<ShopTypeBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<ShopTypeBean>>() {
                                });
                                // A JSONException is only logged, and showShopTypes is not called.
                                mRootView.showShopTypes(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * currentPage and pageSize fill the two queryOptions arguments that loadShopTypes uses for
     * parentId and 1. Results go to showSelectedShopTypes instead of showShopTypes.
     */
    public void loadShopTypesPage(Integer currentPage, Integer pageSize) {
        mModel.queryOptions(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                List<ShopTypeBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<ShopTypeBean>>() {
                                });
                                // On a parse failure the view gets no callback and nothing is
                                // logged.
                                mRootView.showSelectedShopTypes(list);
                            } catch (JSONException e) {
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Releases the injected collaborators after the base cleanup; no request should start
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}

/*
 * Backs the splash screen with two requests through the SplashModelContract. One sends the
 * installed app version name and passes the decoded UpdateInfoBean to the BannerUpdateView. The
 * other loads the banner list and stores a flag from the reply's expandData in shared preferences.
 * Both show a loading indicator while running, observe on the main thread and are bound to the
 * view's lifecycle.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.SplashModelContract;
import com.garralix.ptg.contract.BannerUpdateView;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter extends BasePresenter<SplashModelContract, BannerUpdateView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SplashPresenter(SplashModelContract model, BannerUpdateView rootView) {
        super(model, rootView);
    }

    private void showLoadingForUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForUpdate() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the version name from AppUtils.getAppVersionName() to validateEdition. Whether an
     * update exists is left to the view, based on the returned UpdateInfoBean.
     */
    public void checkAppUpdate() {
        mModel.validateEdition(com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForUpdate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForUpdate)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply that is not successful is ignored: no message, no callback, so
                        // the view is not told the check failed.
                        if (baseJson.isSuccess()) {
                            UpdateInfoBean updateInfoBean = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), UpdateInfoBean.class);
                            mRootView.showUpdate(updateInfoBean);
                        }
                    }
                });
    }

    /**
     * Method-reference targets used only by loadBanners, matching RxJava's Consumer and Action
     * signatures.
     */
    private void showLoadingForBanners(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForBanners() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loads the splash banners.
     */
    public void loadBanners() {
        mModel.getAdvertiseList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForBanners)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBanners)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            try {
                                // data is re-serialized and decoded with a TypeToken so the list
                                // keeps its BannerBean element type.
                                List<BannerBean> list = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<BannerBean>>() {
                                });
                                // Banners are shown before expandData is parsed. A JSONException
                                // from expandData therefore calls showEmpty after the banners have
                                // already been delivered.
                                mRootView.showBanners(list);
                                //一些全局的配置
                                JSONObject jsonObject = new JSONObject(baseJson.getExpandData().toString());
                                // The stored value is written only when the key is present, so an
                                // earlier "sp_verify" value in SPUtils' default preferences stays
                                // in place otherwise.
                                if(jsonObject.has("sverifyFlag")){
                                    int verifyFlag = jsonObject.getInt("sverifyFlag");
                                    SPUtils.getInstance().put("sp_verify", verifyFlag);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showEmpty();
                            }
                        } else {
                            // Every failure path shows the empty state so the splash screen is
                            // never left blank and waiting.
                            mRootView.showEmpty();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Stream errors get the default handling from the error handler and then
                        // the empty state, matching the reply-failure path.
                        mRootView.showEmpty();
                    }
                });
    }

    /**
     * Clears the injected collaborators after the base cleanup; neither request should be started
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

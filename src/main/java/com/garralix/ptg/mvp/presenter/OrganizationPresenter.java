/*
 * Loads the organization's information and shows it. loadOrganizationInfo takes no arguments and
 * calls the model's loadInfo on the io scheduler. It shows loading on subscribe and hides it in
 * doFinally, both on the main thread, and binds the stream to the view lifecycle. A successful
 * BaseJson is converted into an OrganizationInfoBean for showOrganizationInfo; any other reply
 * shows the server's rtnInfo message, and stream errors go to RxErrorHandler.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.InfoApi;
import com.garralix.ptg.contract.OrganizationInfoView;
import com.garralix.ptg.mvp.model.entity.OrganizationInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrganizationPresenter extends BasePresenter<InfoApi, OrganizationInfoView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrganizationPresenter(InfoApi model, OrganizationInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts its own request. Apart from the lifecycle binding, nothing here cancels an
     * earlier request that is still running, so calling this twice can deliver two replies.
     */
    public void loadOrganizationInfo() {
        mModel.loadInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnLoad)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // getData is serialized back to JSON and parsed into the typed bean.
                            OrganizationInfoBean organizationInfo = JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), OrganizationInfoBean.class);
                            mRootView.showOrganizationInfo(organizationInfo);
                            return;
                        }
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    /**
     * The Disposable passed by doOnSubscribe is not used.
     */
    private void showLoadingOnLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnLoad() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so no reference survives the view.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Loads one bonus-detail record by id and shows it. fetchBonusDetail runs on an io thread; the
 * view's loader is shown on the main thread at subscribe time and hidden in doFinally. The stream
 * is disposed with the view's lifecycle. On success the untyped data is serialized back to JSON
 * and parsed into BonusDetailBean for the view. Otherwise the server's rtnInfo is shown, and
 * stream errors go to mErrorHandler.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.WalletBonusDetailModel;
import com.garralix.ptg.contract.WalletBonusDetailView;
import com.garralix.ptg.mvp.model.entity.BonusDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletBonusDetailPresenter extends BasePresenter<WalletBonusDetailModel, WalletBonusDetailView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WalletBonusDetailPresenter(WalletBonusDetailModel model, WalletBonusDetailView rootView) {
        super(model, rootView);
    }

    //获取收益详情信息
    public void loadBonusDetail(int id) {
        // The second subscribeOn below is what makes showBonusLoading run on the main thread; the
        // first keeps the request on io. doFinally hides the loader after success, error or
        // lifecycle disposal alike.
        mModel.fetchBonusDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBonusLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBonusLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The generic data is converted to a JSON string and back to get a
                            // typed bean; nothing reaches the view when the response is not
                            // successful.
                            BonusDetailBean bean = JsonUtils.
                                    parseObject(JsonUtils.toJsonString(baseJson.getData()), BonusDetailBean.class);
                            mRootView.showBonusDetailInfo(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });
    }


    /**
     * 显示获取收益详情页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void showBonusLoading(Disposable disposable) throws Exception {
        // The Disposable parameter only matches the doOnSubscribe lambda; the view's loader is
        // shown before the request starts.
        mRootView.showLoading();
    }


    /**
     * 隐藏获取收益详情页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void hideBonusLoading() throws Exception {
        mRootView.hideLoading();
    }


    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the four reference fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

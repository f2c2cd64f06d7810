/*
 * Loads the detail of one wallet flow by its id. loadDetailById runs on an io thread; the view's
 * loader is shown on the main thread at subscribe time and hidden in doFinally. The stream is
 * disposed with the view's lifecycle. Unlike a plain error message, every unsuccessful path also
 * calls showIncomeDetail(null), so the view is notified of success, server failure and stream
 * error alike.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.DetailLoadApi;
import com.garralix.ptg.contract.WalletDetailView;
import com.garralix.ptg.mvp.model.entity.WalletIncomeListDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletIncomeListDetailPresenter extends BasePresenter<DetailLoadApi, WalletDetailView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WalletIncomeListDetailPresenter(DetailLoadApi model, WalletDetailView rootView) {
        super(model, rootView);
    }

    //获取收益详情信息
    public void loadIncomeDetail(int flowId) {
        // flowId is forwarded unchanged. The second subscribeOn makes showDetailLoading run on the
        // main thread; the first keeps the request on io.
        mModel.loadDetailById(flowId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The untyped data is serialized to JSON and parsed into
                            // WalletIncomeListDetailBean before being shown.
                            WalletIncomeListDetailBean bean = JsonUtils.
                                    parseObject(JsonUtils.toJsonString(baseJson.getData()), WalletIncomeListDetailBean.class);
                            mRootView.showIncomeDetail(bean);
                        } else {
                            // Null is delivered before the message so the view's detail state is
                            // updated even when the server rejects the request.
                            mRootView.showIncomeDetail(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler first; the view then
                        // receives null, the same signal as a server-side failure.
                        super.onError(t);
                        mRootView.showIncomeDetail(null);
                    }
                });
    }


    /**
     * 显示获取收益详情页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void showDetailLoading(Disposable disposable) throws Exception {
        // The Disposable parameter only matches the doOnSubscribe lambda; this and
        // hideDetailLoading bracket the single request.
        mRootView.showLoading();
    }


    /**
     * 隐藏获取收益详情页面网络请求时的进度条
     *
     * @throws Exception
     */
    private void hideDetailLoading() throws Exception {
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

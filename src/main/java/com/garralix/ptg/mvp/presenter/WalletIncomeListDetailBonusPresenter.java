/*
 * Loads one page of bonus data and shows it. queryCounts(page, type) runs on an io thread; the
 * view's loader is shown on the main thread when subscribed and hidden in doFinally. The stream is
 * disposed with the view's lifecycle. A successful response is turned into a single
 * WalletIncomeListDetailBonusBean for the whole page; otherwise rtnInfo is shown, and stream
 * errors go to mErrorHandler.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.CountsApi;
import com.garralix.ptg.contract.WalletBonusView;
import com.garralix.ptg.mvp.model.entity.WalletIncomeListDetailBonusBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WalletIncomeListDetailBonusPresenter extends BasePresenter<CountsApi, WalletBonusView> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WalletIncomeListDetailBonusPresenter(CountsApi model, WalletBonusView rootView ) {
        super(model, rootView);
    }

    // 获取佣金数据
    public void loadBonusList(int page,int type){
        // page and type are forwarded unchanged. The second subscribeOn makes showBonusListLoading
        // run on the main thread, while the request stays on io.
        mModel.queryCounts(page,type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBonusListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> hideBonusListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // The whole data object, not a list, is round-tripped through a JSON
                            // string into one bean, so any list it holds arrives inside that bean.
                            WalletIncomeListDetailBonusBean bonusBean = JsonUtils.parseObject(
                                    JsonUtils.toJsonString(baseJson.getData()), WalletIncomeListDetailBonusBean.class);
                            mRootView.showBonusDetail(bonusBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                });

    }

    /**
     * 显示获取佣金列表网络请求时的进度条
     * @throws Exception
     */
    private void showBonusListLoading(Disposable disposable) throws Exception {
        // The Disposable parameter only matches the doOnSubscribe lambda; show and hide both act
        // on the view's shared loader.
        mRootView.showLoading();
    }

    /**
     * 隐藏获取佣金列表网络请求时的进度条
     * @throws Exception
     */
    private void hideBonusListLoading() throws Exception {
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

/*
 * Fetches the data home page for a product, a type and a date string, and hands the parsed
 * DataHomeBean to the view. The request runs on the io scheduler, the result arrives on the main
 * thread, and the chain is tied to the view's lifecycle through bindToLifecycle. No loading
 * indicator is shown around this request.
 */
package com.garralix.ptg.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.contract.DataHomeView;
import com.garralix.ptg.contract.DataModelContract;
import com.garralix.ptg.mvp.model.entity.DataHomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DataPresenter extends BasePresenter<DataModelContract, DataHomeView> {
    /**
     * Passed to the ErrorHandleSubscriber, which routes stream errors and parse errors through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataPresenter(DataModelContract model, DataHomeView rootView) {
        super(model, rootView);
    }

    /**
     * productId and productType are boxed Integers, so null can be passed through to the model as is.
     */
    public void loadDataHome(final Integer productId, final Integer productType, final int type, final String dateStr) {
        // The arguments go to getDataIndex unchanged. bindToLifecycle ends the stream with the
        // view, so a late reply does not reach it.
        mModel.getDataIndex(productId, productType, type, dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // No try block surrounds this line, so whatever parseObject throws goes
                            // to the ErrorHandleSubscriber's error path. A failure response shows
                            // only the message and leaves the view as it was.
                            DataHomeBean homeBean = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), DataHomeBean.class);
                            // The bean is handed over as parsed, with no null or field checks
                            // here.
                            mRootView.showDataHome(homeBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework's own teardown and clears the injected references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

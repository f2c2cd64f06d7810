/*
 * Requests one list of SaveMoneyListBean entries and passes it to the view, with no loading
 * indicator. The call runs on the io scheduler, results come back on the main thread, and
 * bindToLifecycle ends the stream with the view. A success reply is parsed through a TypeToken,
 * and every failure path hands the view null.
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
import com.garralix.ptg.contract.DataSaveMoneyListModelContract;
import com.garralix.ptg.contract.SaveMoneyView;
import com.garralix.ptg.mvp.model.entity.SaveMoneyListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class DataSaveMoneyListPresenter extends BasePresenter<DataSaveMoneyListModelContract, SaveMoneyView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataSaveMoneyListPresenter(DataSaveMoneyListModelContract model, SaveMoneyView rootView) {
        super(model, rootView);
    }

    /**
     * This fetches the list through the model's getWaitGrantIncome call. The view receives null, not an
     * empty list, whenever no list is available.
     */
    public void loadSaveMoneyList() {
        mModel.getWaitGrantIncome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A success reply is parsed. Otherwise the list is cleared first and then
                        // the server's rtnInfo text is shown.
                        if (baseJson.isSuccess()) {
                            try {
                                // The data part is serialised back to JSON text and read through a
                                // TypeToken so the list keeps its element type.
                                List<SaveMoneyListBean> saveMoneyListBeans = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<SaveMoneyListBean>>() {
                                });
                                mRootView.showSaveMoneyList(saveMoneyListBeans);
                            } catch (JSONException e) {
                                // A JSONException from fromJsonList is only printed, not sent to
                                // the error handler, so the user sees no error message on this
                                // path.
                                mRootView.showSaveMoneyList(null);
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showSaveMoneyList(null);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors go to the injected RxErrorHandler first, and then the
                        // view's list is cleared.
                        super.onError(e);
                        mRootView.showSaveMoneyList(null);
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

/*
 * Loads a searchable, paged list of organization changes. loadChangeList passes type, keyword,
 * page and size to the model's queryRanked and hands the parsed list to the view. The loading
 * indicator is shown on subscribe and hidden in doFinally, both on the main thread, and the
 * subscription is bound to the view lifecycle. Every failure path handled here (a non-success
 * reply, a JSONException while parsing, a stream error) calls showChangeList with null, so the
 * view receives null as its no-data signal.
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
import com.garralix.ptg.contract.ChangeListView;
import com.garralix.ptg.contract.RankApi;
import com.garralix.ptg.mvp.model.entity.OrganizationChangeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class OrganizationChangeListPagePresenter extends BasePresenter<RankApi, ChangeListView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public OrganizationChangeListPagePresenter(RankApi model, ChangeListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载专业分配列表
     */
    public void loadChangeList(int type, String keyword, int page, int size) {
        // All four arguments reach queryRanked unchanged. keyword is passed as given, including
        // null or empty.
        mModel.queryRanked(type, keyword, page, size)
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
                            try {
                                // getData is re-serialized first. The TypeToken keeps the
                                // OrganizationChangeListBean element type for the list parse.
                                List<OrganizationChangeListBean> changeList = JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<OrganizationChangeListBean>>() {
                                });
                                mRootView.showChangeList(changeList);
                            } catch (JSONException e) {
                                // A parse failure gets the same null as a failed reply, and the
                                // stack trace is logged.
                                mRootView.showChangeList(null);
                                e.printStackTrace();
                            }
                            return;
                        }
                        // On a non-success reply the view gets null first, then the server's
                        // rtnInfo message.
                        mRootView.showChangeList(null);
                        mRootView.showMessage(json.getRtnInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxErrorHandler reports the error first, and the view then gets the same
                        // null as for a failed reply.
                        super.onError(e);
                        mRootView.showChangeList(null);
                    }
                });
    }

    /**
     * These are the hooks for doOnSubscribe and doFinally. The Disposable is ignored.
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
        // Released after the base cleanup so the presenter keeps no reference to these objects.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

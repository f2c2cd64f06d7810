/*
 * Handles a product rule screen through three requests on one model: loadMineRules fetches the
 * rule list, withdrawBusiness sends a withdrawal, and setPartakeState sets a participation state
 * for one id. Each request runs its network call on io, shows loading on subscribe and hides it in
 * doFinally on the main thread. Each one also routes stream errors to RxErrorHandler and is bound
 * to the view lifecycle. The three differ in what the view hears on failure: the list load sends
 * null, the withdrawal shows only the message, and the state update reports false, including on
 * stream errors.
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
import com.garralix.ptg.contract.PartnerApiModel;
import com.garralix.ptg.contract.ProductMineRuleView;
import com.garralix.ptg.mvp.model.entity.ProductMineRuleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import javax.inject.Inject;

public class PartakeBusinessPresenter extends BasePresenter<PartnerApiModel, ProductMineRuleView> {
    /**
     * Filled by member injection after construction and released in onDestroy, along with the
     * three fields below.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    /**
     * The injector supplies the model and view, and BasePresenter stores them as mModel and
     * mRootView.
     */
    @Inject
    public PartakeBusinessPresenter(PartnerApiModel model, ProductMineRuleView rootView) {
        super(model, rootView);
    }

    /**
     * 加载产品规则
     */
    public void loadMineRules() {
        // getData takes no arguments. A stream error here reaches only RxErrorHandler, because no
        // onError override sends null to showProductRules.
        mModel.getData()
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
                                // The payload is parsed through a TypeToken so the list keeps its
                                // ProductMineRuleBean element type.
                                List<ProductMineRuleBean> mineRules = JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<ProductMineRuleBean>>() {
                                });
                                mRootView.showProductRules(mineRules);
                            } catch (JSONException e) {
                                // A parse failure is treated like a non-success reply: the view
                                // gets null and the stack trace is logged.
                                mRootView.showProductRules(null);
                                e.printStackTrace();
                            }
                            return;
                        }
                        mRootView.showProductRules(null);
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    /**
     * 退出产品主体
     *
     * @param ruleFlag   规则标志
     * @param productIds 产品ID
     */
    public void withdrawBusiness(int ruleFlag, String productIds) {
        // ruleFlag and productIds go to the model unchanged. On success the only effect is to hide the
        // rule empty placeholder; no data is reloaded.
        mModel.queryPartnerDetail(ruleFlag, productIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnWithdraw)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnWithdraw)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            mRootView.hideRuleEmptyPlaceholder();
                            return;
                        }
                        // On a non-success reply only the message is shown, and the placeholder is
                        // left as it was.
                        mRootView.showMessage(json.getRtnInfo());
                    }
                });
    }

    /**
     * 设置产品参与状态
     *
     * @param id 产品主体ID
     * @param state 参与状态
     */
    public void setPartakeState(int id, int state) {
        // id and state are passed to queryPartnerList unchanged.
        mModel.queryPartnerList(id, state)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnUpdate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnUpdate)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (json.isSuccess()) {
                            // true is reported only when the server says success. The non-success
                            // reply and a stream error below both report false, so the view hears
                            // the outcome exactly once per request.
                            mRootView.showRuleStatus(true);
                            return;
                        }
                        mRootView.showRuleStatus(false);
                        mRootView.showMessage(json.getRtnInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError lets RxErrorHandler report the failure before the view is
                        // told that the update did not apply.
                        super.onError(e);
                        mRootView.showRuleStatus(false);
                    }
                });
    }

    /**
     * Each request has its own pair of hooks, but all of them show or hide the same loading
     * indicator. The Disposable is unused.
     */
    private void showLoadingOnLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnLoad() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnUpdate() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnWithdraw(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnWithdraw() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so these references do not outlive the view.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

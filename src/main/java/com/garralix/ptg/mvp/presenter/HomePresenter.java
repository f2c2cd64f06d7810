/*
 * Makes five independent loads for the home tab. Each passes a model call to Requests.run, whose
 * callback parses the answer's data into a bean or a list for one view method. They share no
 * state, so they may be called in any order. Only requestUserInfo writes outside the view, into
 * UserEntity.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.HomeApi;
import com.garralix.ptg.contract.HomeView;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.HomeDataBean;
import com.garralix.ptg.mvp.model.entity.HomeReadNoticeBean;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Home tab: the advertised banners, this month's figures, the latest notice, the user's product lines and the
 * user's info (stored, so that the identity checks read it).
 */
public class HomePresenter extends BasePresenter<HomeApi, HomeView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HomePresenter(HomeApi model, HomeView rootView) {
        super(model, rootView);
    }

    public void requestBanners() {
        // The data is written back to a JSON string and parsed as a list of BannerBean.
        Requests.run(mModel.getAdvertiseList(), mRootView, mErrorHandler, baseJson -> mRootView.showBanners(
                JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<BannerBean>>() {
                })));
    }

    public void requestHomeData() {
        // parseObject maps the data onto one HomeDataBean rather than a list.
        Requests.run(mModel.getCurrentMonthData(), mRootView, mErrorHandler, baseJson -> mRootView.showHomeData(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), HomeDataBean.class)));
    }

    public void requestReadNotice() {
        Requests.run(mModel.fetchNotice(), mRootView, mErrorHandler, baseJson -> mRootView.showReadNotice(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), HomeReadNoticeBean.class)));
    }

    public void requestProductList() {
        Requests.run(mModel.fetchProducts(), mRootView, mErrorHandler, baseJson -> mRootView.showProducts(
                JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()), new TypeToken<List<CommonProductBean>>() {
                })));
    }

    public void requestUserInfo() {
        Requests.run(mModel.getPartnerInfo(), mRootView, mErrorHandler, baseJson -> {
            UserEntity user = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), UserEntity.class);
            // Stored before the view is told, so anything the view does in showUser already sees
            // the new user.
            UserEntity.setUser(user);
            mRootView.showUser(user);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the handler is not held once the presenter is torn down.
        this.mErrorHandler = null;
    }
}

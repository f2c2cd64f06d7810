package com.garralix.ptg.mvp.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.MainModelContract;
import com.garralix.ptg.contract.UpdateView;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Main screen: whenever the home tab is shown, asks the server whether a newer version of the app exists.
 */
public class MainPresenter extends BasePresenter<MainModelContract, UpdateView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainModelContract model, UpdateView rootView) {
        super(model, rootView);
    }

    /**
     * The update check for this version; a failed answer shows its message.
     */
    public void onHomeTabSelected() {
        // Runs on every selection of the home tab, so each one costs a request. The version sent
        // is the installed app's version name.
        Requests.run(mModel.validateEdition(AppUtils.getAppVersionName()), mRootView, mErrorHandler, baseJson ->
                mRootView.showUpdateInfo(JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), UpdateInfoBean.class)));
    }

    /**
     * Nothing to load: none of the app's services offers lesson articles.
     */
    public void loadLessonArticle(int type) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}

/*
 * Serves two independent requests through Requests.run. loadUserInfo parses the answer's data into
 * a UserEntity, stores it with UserEntity.setUser, and only then hands the view both the bean and
 * the raw data. checkUpdate parses its data into an UpdateInfoBean for the view.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.MineModelContract;
import com.garralix.ptg.contract.UserUpdateView;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Mine tab: the user's info (stored as the latest) and whether a newer version of the app exists.
 */
public class MinePresenter extends BasePresenter<MineModelContract, UserUpdateView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MinePresenter(MineModelContract model, UserUpdateView rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        Requests.run(mModel.getPartnerInfo(), mRootView, mErrorHandler, baseJson -> {
            UserEntity user = JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), UserEntity.class);
            // Stored before the view is told, so anything the view does with the shared user
            // already sees this answer.
            UserEntity.setUser(user);
            mRootView.showUserInfo(user, baseJson.getData());
        });
    }

    public void checkUpdate() {
        Requests.run(mModel.validateEdition(), mRootView, mErrorHandler, baseJson -> mRootView.showUpdateInfo(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), UpdateInfoBean.class)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown, so a presenter kept after destruction no longer holds
        // the handler.
        this.mErrorHandler = null;
    }
}

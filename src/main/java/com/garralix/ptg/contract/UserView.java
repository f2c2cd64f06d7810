/*
 * View contract for a user screen: progress, empty and error states, showing a user, and logout
 * and login success callbacks.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.app.base.UserEntity;

public interface UserView extends IView {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void showUser(UserEntity user);

    void showError(String message);

    void onLogout();

    void onLoginSuccess();
}

/*
 * View callbacks for update info and user info; the user call also takes an untyped Object.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;

public interface UserUpdateView extends IView {
    void showUpdateInfo(UpdateInfoBean data);

    void showUserInfo(UserEntity data, Object user);
}

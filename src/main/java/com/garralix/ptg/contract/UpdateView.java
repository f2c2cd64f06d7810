/*
 * View contract that passes the update info bean to the screen in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;

public interface UpdateView extends IView {

    /**
     * 显示更新信息
     *
     * @param updateInfoBean 更新信息
     */
    void showUpdateInfo(UpdateInfoBean updateInfoBean);
}

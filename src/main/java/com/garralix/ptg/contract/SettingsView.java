/*
 * Settings view contract with one call that shows the logout.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface SettingsView extends IView {
    /**
     * 显示退出登录
     */
    void showLogout();
}

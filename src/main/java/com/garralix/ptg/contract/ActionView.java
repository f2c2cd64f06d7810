package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract for generic action feedback: saved, hide dialog, retry and cleared.
 */
public interface ActionView extends IView {
    /**
     * 显示设置保存成功
     */
    void showSettingsSaved();

    /**
     * 隐藏对话框
     */
    void hideDialog();

    /**
     * 显示重试
     */
    void showRetry();

    /**
     * 显示已清空
     */
    void showCleared();
}

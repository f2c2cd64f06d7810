/*
 * View callbacks that receive a banner list, an empty state and a single update-info object, each
 * through its own call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.UpdateInfoBean;

import java.util.List;

public interface BannerUpdateView extends IView {
    void showBanners(List<BannerBean> data);

    void showEmpty();

    void showUpdate(UpdateInfoBean data);
}

/*
 * View callbacks for the home screen; banners, home data, the user entity, the read-notice bean
 * and the product list each arrive through a separate call, and nothing here fixes their order.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.mvp.model.entity.BannerBean;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.HomeDataBean;
import com.garralix.ptg.mvp.model.entity.HomeReadNoticeBean;

import java.util.List;

public interface HomeView extends IView {
    void showBanners(List<BannerBean> data);

    void showHomeData(HomeDataBean data);

    void showUser(UserEntity data);

    void showReadNotice(HomeReadNoticeBean data);

    void showProducts(List<CommonProductBean> data);
}

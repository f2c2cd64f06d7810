/*
 * View callbacks for an organization screen: empty and error states, messages, an update-info
 * bean, an uploaded image URL string and a single value string.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.OrganizationUpdateInfoBean;

public interface OrganizationView extends IView {
    void showEmpty();

    void showError(String error);

    void showMessage(String message);

    void showOrganizationUpdate(OrganizationUpdateInfoBean data);

    void showUploadedImage(String url);

    void showOrganizationValue(String value);
}

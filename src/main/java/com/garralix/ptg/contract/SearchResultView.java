/*
 * View contract for search results, handed business results and partner results as two separately
 * typed lists.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.BusinessSearchBean;
import com.garralix.ptg.mvp.model.entity.PartnerSearchBean;

import java.util.List;

public interface SearchResultView extends IView {

    void showBusinessResults(List<BusinessSearchBean> businessSearchBeanList);

    void showPartnerResults(List<PartnerSearchBean> partnerSearchBeanList);
}

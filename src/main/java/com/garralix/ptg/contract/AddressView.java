/*
 * View callbacks for an address list: one for no addresses, one for the loaded entries.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.AddressInfoBean;

import java.util.List;

public interface AddressView extends IView {
    void showAddressEmpty();

    void showAddresses(List<AddressInfoBean> data);
}

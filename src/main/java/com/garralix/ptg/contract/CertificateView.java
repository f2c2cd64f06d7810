/*
 * View contract that adds no methods to the IView base.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

public interface CertificateView extends IView {
}

package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

/**
 * Marker model with no requests for partner daily performance.
 */
public interface PerformancePartnerDayDataModelContract extends IModel {
}

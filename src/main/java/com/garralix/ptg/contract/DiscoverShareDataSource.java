package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

/**
 * Marker model with no requests for the share screen.
 */
public interface DiscoverShareDataSource extends IModel {
}

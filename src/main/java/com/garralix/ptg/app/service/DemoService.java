package com.garralix.ptg.app.service;

import com.jess.arms.base.BaseService;

/**
 * <pre>
 *     desc   : 本地服务
 * </pre>
 */
public class DemoService extends BaseService {

    /**
     * Intentionally empty; this service adds nothing to what BaseService does.
     */
    @Override
    public void init() {
    }
}

package com.garralix.ptg.app.push;

import cn.jpush.android.service.JCommonService;

/**
 * Jpush自定义通知方式
 */
public class CustomJGPushService extends JCommonService {
}

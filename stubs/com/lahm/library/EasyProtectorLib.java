// Stand-in for EasyProtector's EasyProtectorLib (library not served): the root and emulator checks of this device,
// handed on to AndroidUtilCode's DeviceUtils.
package com.lahm.library;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;

public final class EasyProtectorLib {
    private EasyProtectorLib() {
    }

    /** Whether the device is rooted. */
    public static boolean checkIsRoot() {
        return DeviceUtils.isDeviceRooted();
    }

    /** Whether the app runs in an emulator; the callers pass no callback (null), none is called. */
    public static boolean checkIsRunningInEmulator(Context context, Object callback) {
        return DeviceUtils.isEmulator();
    }
}

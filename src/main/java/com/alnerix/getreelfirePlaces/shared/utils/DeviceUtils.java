/*
 * Reads the screen height in raw pixels from the display metrics, unlike
 * GlobalFuncs.getScreenWidth, which returns dp.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.Context;

public class DeviceUtils {
    // screen height in pixels
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

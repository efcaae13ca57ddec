/*
 * Turns the screen size into pixel sizes: width and height are read once from the system display
 * metrics when the class loads, and the constants and helpers scale those fixed values.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.res.Resources;

public class Dimens {
    static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int THREE_QUARTER_SCREEN_WIDTH = (int) (screenWidth * 0.75);
    public static final int THREE_QUARTER_SCREEN_HEIGHT = (int) (screenHeight * 0.75);
    public static final int HALF_SCREEN_SCREEN_WIDTH = (int) (screenWidth * 0.50);
    public static final int HALF_SCREEN_HEIGHT = (int) (screenHeight * 0.50);
    public static final int QUARTER_SCREEN_SCREEN_WIDTH = (int) (screenWidth * 0.25);
    public static final int QUARTER_SCREEN_SCREEN_HEIGHT = (int) (screenHeight * 0.25);

    //percent between 0-100
    public static int getCustomScreenWidth(double percent){
       // Percent is a 0–100 share, truncated toward zero: on a 1920-pixel width, 33.3 gives 639.
       // Values outside 0–100 are not clamped.
       return (int) (screenWidth * (percent/100));
    }
    public static int getCustomScreenHeight(double percent){
        return (int) (screenHeight * (percent/100));
    }

}

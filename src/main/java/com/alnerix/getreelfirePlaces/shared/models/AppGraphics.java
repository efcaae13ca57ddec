/*
 * App-wide styling values: home screen, logo and background image URLs, a text color string and a
 * right-to-left flag. getPageBg uses the background image when a page sets none.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class AppGraphics {
    private String homeScreen,appLogo,backgroundImg,fully_detailed,textColor;
    private boolean rtl;

    public String getHomeScreen() {
        return homeScreen;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getFully_detailed() {
        return fully_detailed;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isRtl() {
        return rtl;
    }
}

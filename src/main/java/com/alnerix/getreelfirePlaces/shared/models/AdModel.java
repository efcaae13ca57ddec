/*
 * VAST ad tag URL and ad break offsets in seconds, which adUrlConfigAdBreaks filters by video
 * length and appends.
 */
package com.alnerix.getreelfirePlaces.shared.models;

import java.util.List;

public class AdModel {
    private String vastURL;
    private List<String> ad_breaks;

    public String getVastURL() {
        return vastURL;
    }

    public void setVastURL(String vastURL) {
        this.vastURL = vastURL;
    }

    public List<String> getAd_breaks() {
        return ad_breaks;
    }
}

/*
 * Top-level feed settings. getUserCountryContentFeed substitutes the constant macros into
 * content_feed_url, so that URL may hold [KEY] placeholders.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class ManifestModel {
    private String content_feed_url,splash_screen,channel_settings_url;
    private BeaconModel beacons;

    public String getContent_feed_url() {
        return content_feed_url;
    }

    public String getSplash_screen() {
        return splash_screen;
    }

    public String getChannel_settings_url() {
        return channel_settings_url;
    }

    public BeaconModel getBeacons() {
        return beacons;
    }
}

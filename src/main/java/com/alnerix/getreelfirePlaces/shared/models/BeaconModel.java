/*
 * Three beacon URL strings (session, general and video), each with a setter so its value can be
 * replaced after parsing.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class BeaconModel {
    private String url_session,url,url_video;

    public String getUrl_session() {
        return url_session;
    }

    public void setUrl_session(String url_session) {
        this.url_session = url_session;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_video() {
        return url_video;
    }

    public void setUrl_video(String url_video) {
        this.url_video = url_video;
    }
}

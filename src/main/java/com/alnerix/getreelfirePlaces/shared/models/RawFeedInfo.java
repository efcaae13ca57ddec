/*
 * Holds the final click URL string, stored as GlobalVars.rawFeedInfo.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class RawFeedInfo {
    private String finalClickUrl;

    public String getfinalClickUrl() {
        return finalClickUrl;
    }
}

/*
 * Channel name, which buildConstantMacros puts into CHANNEL_NAME.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class ChannelInfo {
    private String name;

    public String getName() {
        return name;
    }
}

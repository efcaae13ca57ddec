/*
 * Two arrays of country strings, one allow list and one block list.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class Restrictions {
    private String[] whitelist_countries,black_countries;

    public String[] getWhitelist_countries() {
        return whitelist_countries;
    }

    public String[] getBlack_countries() {
        return black_countries;
    }
}

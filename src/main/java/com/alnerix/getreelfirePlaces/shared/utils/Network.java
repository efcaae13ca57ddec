/*
 * Reports whether the device has a connected active network, asking the platform's connectivity
 * service.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {
    public boolean isNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}

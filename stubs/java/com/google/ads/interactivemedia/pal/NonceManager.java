package com.google.ads.interactivemedia.pal;

// Stand-in for the PAL SDK (com.google.android.gms:play-services-pal), an ad SDK that is not served here.

import android.util.Log;

public class NonceManager {
    private final String nonce;

    NonceManager(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    // PAL's playback signals for the ad server: logged here
    public void sendPlaybackStart() {
        Log.i("PAL", "playback start, nonce " + nonce);
    }

    public void sendPlaybackEnd() {
        Log.i("PAL", "playback end, nonce " + nonce);
    }
}

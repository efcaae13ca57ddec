package com.google.android.exoplayer2.ext.ima;

// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer2:extension-ima), an ad service that is not
// served here. It requests the ad tag (the AdsConfiguration's URI, with its macros and the PAL nonce) from the ad
// server, then lets the content play with no ad groups: it does not parse VAST nor play ads.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImaAdsLoader implements AdsLoader {
    private static final String TAG = "ImaAdsLoader";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Player player;

    private ImaAdsLoader() {
    }

    public static class Builder {
        /**
         * The Context is ignored in this stub, while the real builder uses it to create the IMA
         * SDK's objects.
         */
        public Builder(Context context) {
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        String adTag = adTagDataSpec.uri.toString();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(adTag).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Log.i(TAG, "ad tag " + connection.getResponseCode() + ", " + in.readAllBytes().length + " bytes: " + adTag);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.w(TAG, "ad tag failed: " + adTag, e);
            }
            mainHandler.post(() -> eventListener.onAdPlaybackState(new AdPlaybackState(adsId)));
        }).start();
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
    }
}

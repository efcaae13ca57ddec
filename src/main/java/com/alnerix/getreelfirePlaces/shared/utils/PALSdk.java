/*
 * Obtains a PAL nonce for each video card and relays playback start and end signals to the nonce
 * manager that produced it. The constructor builds one NonceLoader whose storage consent follows
 * the read-external-storage permission. generateAdNonce asks that loader for a NonceManager. The
 * inner callback stores the manager, writes its nonce onto the card and hands the card to the
 * hosting player activity, whether the request succeeded or failed. sendPlaybackStart and
 * sendPlaybackEnd share the stored manager and the playbackStarted flag, so a start is reported at
 * most once until an end or a new manager resets it.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.alnerix.getreelfirePlaces.mobile.activities.MobiPlayVideo;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.tv.activities.TVPlayerActivity;
import com.google.ads.interactivemedia.pal.ConsentSettings;
import com.google.ads.interactivemedia.pal.NonceLoader;
import com.google.ads.interactivemedia.pal.NonceManager;
import com.google.ads.interactivemedia.pal.NonceRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.RandomStringUtils;

public class PALSdk {
    private final Context context;

    /**
     * Replaced on each successful nonce load and null until the first one, which turns both
     * playback signals into no-ops.
     */
    public NonceManager nonceManager;
    public NonceLoader nonceLoader;
    public String nonce;
    // PAL's playback start goes once until the playback ends or a new nonce manager comes
    boolean playbackStarted;

    public PALSdk(Context context) {
        this.context = context;

        // Storage consent counts as given only when READ_EXTERNAL_STORAGE is granted at
        // construction time, and it is not checked again afterwards.
        boolean consent = getConsentToStorage();
        ConsentSettings consentSettings = ConsentSettings.builder()
                .allowStorage(consent)
                .build();

        nonceLoader = new NonceLoader(context, consentSettings);
    }

    // Requests a nonce for the card; playback starts afterwards whether or not it succeeds
    public void generateAdNonce(VideoCard videoCard) {
        Set<Integer> supportedApiFrameworks = new HashSet<>();
        supportedApiFrameworks.add(2);
        supportedApiFrameworks.add(7);
        supportedApiFrameworks.add(9);

        // A fresh 20-character uppercase alphanumeric value is drawn for every request, so the
        // ppid differs between nonce requests even for the same card.
        String ads_id = RandomStringUtils.randomAlphanumeric(20).toUpperCase();

        NonceRequest nonceRequest =
                NonceRequest.builder()
                        .omidVersion("1.0.0")
                        .omidPartnerVersion("6.2.1")
                        .omidPartnerName("Castify")
                        .playerType("Exoplayer")
                        .playerVersion("1.0.0")
                        .ppid(ads_id)
                        .sessionId(videoCard.getContentSessionID())
                        .supportedApiFrameworks(supportedApiFrameworks)
                        .willAdAutoPlay(true)
                        .willAdPlayMuted(false)
                        .build();

        // One callback object serves both outcomes and keeps the card, so either path can start
        // its playback.
        NonceCallbackImpl nonceCallback = new NonceCallbackImpl(videoCard);

        // Request a nonce.
        nonceLoader
                .loadNonceManager(nonceRequest)
                .addOnSuccessListener(nonceCallback)
                .addOnFailureListener(nonceCallback);
    }

    /**
     * Either outcome ends in playback, so a failed nonce request delays the video but does not
     * block it. The context must be a MobiPlayVideo or a TVPlayerActivity, because any other type
     * fails the cast in the else branch.
     */
    private class NonceCallbackImpl implements OnSuccessListener, OnFailureListener {
        VideoCard videoCard;

        NonceCallbackImpl(VideoCard videoCard) {
            this.videoCard = videoCard;
        }

        @Override
        public void onFailure(Exception e) {
            // The anonymous class's enclosing method is onFailure itself, which gives logError the
            // method to report.
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);

            if (context instanceof MobiPlayVideo) {
                ((MobiPlayVideo) context).playVideoX(videoCard, 0L);
            } else {
                ((TVPlayerActivity) context).playVideo(videoCard);
            }
        }

        @Override
        public void onSuccess(Object o) {
            nonceManager = (NonceManager) o;
            // A new manager has not yet seen a playback start, so the once-only guard in
            // sendPlaybackStart is reset here.
            playbackStarted = false;
            nonce = nonceManager.getNonce();

            // The card carries the nonce to configAdMediaItem, which appends it to the ad tag URL.
            videoCard.setNonce(nonce);

            if (context instanceof MobiPlayVideo) {
                ((MobiPlayVideo) context).playVideoX(videoCard, 0L);
            } else {
                ((TVPlayerActivity) context).playVideo(videoCard);
            }
        }
    }

    private boolean getConsentToStorage() {
        int permissionReadExternal = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return (permissionReadExternal == PackageManager.PERMISSION_GRANTED);
    }

    public void sendPlaybackStart() {
        // isPlaying turns true again on every resume after a pause, so this guard keeps PAL from
        // getting more than one start per playback.
        if (nonceManager != null && !playbackStarted) {
            playbackStarted = true;
            nonceManager.sendPlaybackStart();
        }
    }

    public void sendPlaybackEnd() {
        if (nonceManager != null) {
            nonceManager.sendPlaybackEnd();
        }
        // Cleared even when there is no manager, so the next playback can report its start.
        playbackStarted = false;
    }
}

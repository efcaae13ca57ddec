package com.google.android.gms.cast.framework.media;

// Stand-in for play-services-cast-framework's RemoteMediaClient (see CastContext): the cast device's media queue.

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class RemoteMediaClient {
    private MediaQueueItem[] queue = new MediaQueueItem[0];
    private int currentIndex = -1;

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        // Ignores repeatMode and customData, and sends nothing to a receiver.
        queue = items.clone();
        currentIndex = startIndex;
    }

    public MediaQueueItem getCurrentItem() {
        return currentIndex >= 0 && currentIndex < queue.length ? queue[currentIndex] : null;
    }
}

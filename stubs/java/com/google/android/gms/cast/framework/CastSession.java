package com.google.android.gms.cast.framework;

// Stand-in for play-services-cast-framework's CastSession (see CastContext): a connected cast device.

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    /**
     * This always gives the same client; the real one gives null while no media channel is
     * connected.
     */
    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}

package com.google.android.gms.cast.framework;

// Stand-in for play-services-cast-framework's SessionManager (see CastContext): the current cast session, if any.

public class SessionManager {
    private CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    // a cast device connecting; no device connects here, so only a test starts a session
    public void startSession(CastSession session) {
        // This sets the session at once; the real startSession takes an Intent and connects
        // asynchronously.
        currentCastSession = session;
    }
}

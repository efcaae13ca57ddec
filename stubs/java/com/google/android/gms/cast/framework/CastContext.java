package com.google.android.gms.cast.framework;

// Stand-in for play-services-cast-framework's CastContext, which needs Google Play services and a cast device
// (its getSharedInstance throws here). One shared instance; no cast device is connected unless a test starts a session.

import android.content.Context;

public class CastContext {
    private static CastContext sharedInstance;
    private final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}

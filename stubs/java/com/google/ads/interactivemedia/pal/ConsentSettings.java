package com.google.ads.interactivemedia.pal;

// Stand-in for the PAL SDK (com.google.android.gms:play-services-pal), an ad SDK that is not served here.
public class ConsentSettings {
    private final boolean allowStorage;

    private ConsentSettings(boolean allowStorage) {
        this.allowStorage = allowStorage;
    }

    public static Builder builder() {
        return new Builder();
    }

    boolean allowStorage() {
        return allowStorage;
    }

    public static class Builder {
        private boolean allowStorage;

        public Builder allowStorage(boolean allowStorage) {
            this.allowStorage = allowStorage;
            return this;
        }

        public ConsentSettings build() {
            return new ConsentSettings(allowStorage);
        }
    }
}

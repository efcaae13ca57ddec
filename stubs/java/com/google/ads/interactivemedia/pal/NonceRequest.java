package com.google.ads.interactivemedia.pal;

// Stand-in for the PAL SDK (com.google.android.gms:play-services-pal), an ad SDK that is not served here.

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class NonceRequest {
    // the request's parameters, by name
    final Map<String, String> parameters;

    private NonceRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, String> parameters = new TreeMap<>();

        private Builder put(String name, Object value) {
            parameters.put(name, String.valueOf(value));
            return this;
        }

        public Builder omidVersion(String v) { return put("omid_version", v); }

        public Builder omidPartnerVersion(String v) { return put("omid_partner_version", v); }

        public Builder omidPartnerName(String v) { return put("omid_partner_name", v); }

        public Builder playerType(String v) { return put("player_type", v); }

        public Builder playerVersion(String v) { return put("player_version", v); }

        public Builder ppid(String v) { return put("ppid", v); }

        public Builder sessionId(String v) { return put("session_id", v); }

        public Builder supportedApiFrameworks(Set<Integer> v) { return put("api_frameworks", new TreeSet<>(v)); }

        public Builder willAdAutoPlay(boolean v) { return put("ad_autoplay", v); }

        public Builder willAdPlayMuted(boolean v) { return put("ad_muted", v); }

        public NonceRequest build() {
            return new NonceRequest(new TreeMap<>(parameters));
        }
    }
}

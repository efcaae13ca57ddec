package com.google.ads.interactivemedia.pal;

// Stand-in for the PAL SDK (com.google.android.gms:play-services-pal), an ad SDK that is not served here.
// The nonce is made from the request's parameters and a random salt, off the main thread.

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NonceLoader {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ConsentSettings consentSettings;

    public NonceLoader(Context context, ConsentSettings consentSettings) {
        // The Context is ignored here, unlike the real PAL loader, and the nonce is just Base64 of
        // the storage flag, parameters and salt.
        this.consentSettings = consentSettings;
    }

    public Task<NonceManager> loadNonceManager(NonceRequest request) {
        return Tasks.call(executor, () -> {
            StringBuilder text = new StringBuilder("storage=").append(consentSettings.allowStorage());
            for (Map.Entry<String, String> parameter : request.parameters.entrySet()) {
                text.append('&').append(parameter.getKey()).append('=').append(parameter.getValue());
            }
            byte[] salt = new byte[8];
            new SecureRandom().nextBytes(salt);
            text.append("&salt=").append(Base64.encodeToString(salt, Base64.NO_WRAP | Base64.URL_SAFE));
            return new NonceManager(Base64.encodeToString(text.toString().getBytes(StandardCharsets.UTF_8),
                    Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING));
        });
    }
}

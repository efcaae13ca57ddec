/*
 * Small HTTP helpers over HttpURLConnection. open sets the timeouts and a User-Agent carrying the
 * app version. fetchBytes reads a whole response body, and fetchJSON decodes it as UTF-8 and
 * parses it as a JSON object. sendBeacons fires a GET, or a JSON POST when a body is given, and
 * only logs the outcome, so callers never see its failures.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpConnect {
    private static final String TAG = "HttpConnect";
    /**
     * Applied separately to connecting and to each read, so a whole request can take longer than
     * 15 s.
     */
    private static final int TIMEOUT = 15000;

    static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestProperty("User-Agent", "HearthChannel/" + GlobalVars.APP_VERSION + " (Android)");
        return connection;
    }

    public static byte[] fetchBytes(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    public static JsonObject fetchJSON(String url) throws IOException {
        String body = new String(fetchBytes(url), StandardCharsets.UTF_8);
        // A body that is valid JSON but not an object, such as an array, makes getAsJsonObject
        // throw IllegalStateException.
        return JsonParser.parseString(body).getAsJsonObject();
    }

    // GET the beacon url, or POST the beacon's macros to it as JSON
    public static void sendBeacons(String url, String tag, JSONObject body) {
        // A url that hasValue rejects sends nothing.
        if (!GlobalFuncs.hasValue(url)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = open(url);
            // Without a body no method is set, so the request stays a GET.
            if (body != null) {
                byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
            }
            // For a GET, getResponseCode is what actually sends the request.
            Log.d(TAG, tag + " " + connection.getResponseCode() + " " + url);
        } catch (Exception e) {
            Log.e(TAG, tag + " failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

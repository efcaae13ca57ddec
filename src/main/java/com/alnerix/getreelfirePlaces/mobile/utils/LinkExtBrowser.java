/*
 * WebViewClient that cancels every navigation the web view attempts and hands its URL to whatever
 * app handles ACTION_VIEW.
 */
package com.alnerix.getreelfirePlaces.mobile.utils;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Links followed in a card's web view open in the browser
public class LinkExtBrowser extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
        // Returning true stops the web view from also loading the page itself.
        return true;
    }
}

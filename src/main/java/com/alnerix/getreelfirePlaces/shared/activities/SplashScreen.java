/*
 * Runs the app's startup sequence. onCreate prepares the splash view and shared preferences, then
 * starts two background tasks in a chain. The first checks connectivity, fills macros into a logic
 * URL, follows its finalClickUrl to a manifest and loads plugin settings; its integer result picks
 * an error dialog or starts the second task. The second fetches the country content feed, then on
 * the UI thread organizes the data, applies any deep link, and opens a phone or TV home screen or
 * plays the first video directly. The steps pass data only through static GlobalVars fields, each
 * reading what an earlier step stored.
 */
package com.alnerix.getreelfirePlaces.shared.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.FragmentActivity;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiHome;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.ManifestModel;
import com.alnerix.getreelfirePlaces.shared.models.RawFeedInfo;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.HttpConnect;
import com.alnerix.getreelfirePlaces.shared.utils.Network;
import com.alnerix.getreelfirePlaces.tv.activities.TVHome;
import com.alnerix.getreelfirePlaces.tv.dialogs.AlertDialogs;
import com.alnerix.getreelfirePlaces.tv.dialogs.ErrorDialogs;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class SplashScreen extends FragmentActivity {
    private final String TAG = getClass().getSimpleName();
    /**
     * Shared by both tasks to parse RawFeedInfo, ManifestModel and the DEVICE_INFO JSON; giving
     * only STATIC here replaces Gson's default exclusions, so transient fields are still read and
     * written.
     */
    Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
    ImageView splashImage;
    private ProgressBar splashScreenLoader;
    private FirebaseAnalytics mFirebaseAnalytics;
    String splashURL;
    boolean splashScreenShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher sends MAIN/LAUNCHER while the task already has other activities below
        // this one, this instance closes so the running task comes to the front instead of
        // repeating the whole startup.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // Stored globally before any other startup work so later code can log events through it.
        GlobalVars.fbAnalytics = FirebaseAnalytics.getInstance(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shared_activity_splash_screen);
        splashImage  = findViewById(R.id.splashImage);
        splashScreenLoader  = findViewById(R.id.splashScreenLoader);
        TextView appVersion = findViewById(R.id.appVersion);
        FontStyles.setFontArimoBold(10, this, appVersion, false);
        getWindow().getDecorView().setSystemUiVisibility(8);
        GlobalVars.googleServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        MobileUtils.makeFullScreen(this);
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_animation);
        appVersion.setText(GlobalVars.APP_VERSION);
        appVersion.startAnimation(bounceAnimation);
        // The listener runs asynchronously, so installationId is filled in whenever the ID
        // arrives, not before onCreate goes on.
        FirebaseInstallations.getInstance().getId().addOnSuccessListener(installationId -> GlobalVars.installationId = installationId);
        GlobalVars.cwSPref = getSharedPreferences("CW", Context.MODE_PRIVATE);
        GlobalVars.myListSPref = getSharedPreferences("My_List", Context.MODE_PRIVATE);
        GlobalVars.brightData = getSharedPreferences("BrightSDK",Context.MODE_PRIVATE);
        // A single editor on the "CW" preferences, kept in GlobalVars for later writes.
        GlobalVars.editor = GlobalVars.cwSPref.edit();
        // Starts the chain: start checks network and loads the manifest, and its onPostExecute
        // starts FetchVideoData only on result 3.
        new start(this).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen records it again.
        Analytics.trackScreens(this);
    }

    /**
     * Second stage, run only after start returns 3. It holds the activity so it can update views
     * and open the next screen; it relies on GlobalVars.manifestModel set by start.
     */
    private static class FetchVideoData extends AsyncTask<Void, Void, String> {
        SplashScreen splashScreen;

        FetchVideoData(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Clears the global containers first so data from a previous run is not mixed with
                // the new feed.
                GlobalFuncs.resetGlobalVarContainers();
                // When the manifest gives a splash image URL, the spinner is hidden and the image
                // is shown instead; otherwise the spinner stays visible.
                if (GlobalVars.manifestModel != null && GlobalVars.manifestModel.getSplash_screen()!=null && !GlobalVars.manifestModel.getSplash_screen().isEmpty()) {
                    splashScreen.splashScreenLoader.setVisibility(View.GONE);
                    String splashImageUrl = GlobalVars.manifestModel.getSplash_screen();
                    GlobalFuncs.setAppLogo(splashImageUrl, splashScreen, splashScreen.splashImage);
                    splashScreen.splashScreenShown = true;
                }
            }
            catch (Exception e) {
                // The empty anonymous class yields the enclosing method (here onPreExecute), so
                // the log names where the error happened without a hard-coded string.
                GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
                ErrorDialogs.genError(splashScreen, null, splashScreen::finish);
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // start still returns 3 when the logic response or manifest was rejected, which
                // leaves manifestModel null; this check turns that case into "error", so
                // onPostExecute shows the invalid feed dialog.
                if (GlobalVars.manifestModel == null) {
                    return "error";
                }
                // The feed URL comes from getUserCountryContentFeed, and the response becomes the
                // shared feedMainData that DataOrganizer.organizeData reads later.
                GlobalVars.feedMainData = HttpConnect.fetchJSON(GlobalFuncs.getUserCountryContentFeed());
                try {
                    if (GlobalVars.feedMainData != null) {
                        // Re-parses the object from its own string form; a parse failure here is
                        // only logged and the result stays "ok", as it does when fetchJSON
                        // returned null.
                        GlobalVars.feedMainData = JsonParser.parseString(String.valueOf(GlobalVars.feedMainData)).getAsJsonObject();
                    }
                }
                catch (Exception e) {
                    GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
                }
                return "ok";
            } catch (Exception e) {
                GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
                return "error";
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(s.equals("error")) {
                // The callback given here exits the process with status 1 instead of just
                // finishing the activity.
                ErrorDialogs.invalidFeedError(splashScreen, null, () -> System.exit(1));
                return;
            }
            // organizeData must run before the video lists are read below; buildConstantMacros
            // then runs after it.
            DataOrganizer.organizeData();
            GlobalFuncs.buildConstantMacros();
            // Direction starts from the device locale, but a graphics setting with isRtl true
            // forces right-to-left even on a left-to-right locale.
            GlobalVars.isLTR = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
            if (GlobalVars.graphics != null && GlobalVars.graphics.isRtl()) {
                GlobalVars.isLTR = false;
            }
            String contentId = null;

            Uri deepLink = splashScreen.getIntent().getData();
            if (deepLink != null) {
                // The last path segment is taken as the content ID, e.g. a link with path
                // /watch/abc123 and ?src=push gives contentId "abc123" and source "push"; with no
                // path segments contentId stays null.
                List<String> pathSegments = deepLink.getPathSegments();
                String source = deepLink.getQueryParameter("src");
                if (pathSegments.size() > 0) {
                    contentId = pathSegments.get(pathSegments.size() - 1);
                }
                JsonObject sourceObj = new JsonObject();
                sourceObj.addProperty("is_deeplink", true);
                sourceObj.addProperty("content_id", contentId);
                sourceObj.addProperty("source", source);
                // The source info is added to DEVICE_INFO only when that macro already has a
                // value. sourceObj is stored as a JSON string inside the "source" property, not as
                // a nested object.
                String deviceInfo = GlobalVars.constantMacros.get("DEVICE_INFO");
                if (GlobalFuncs.hasValue(deviceInfo)) {
                    JsonObject deviceInfoObject = splashScreen.gson.fromJson(deviceInfo, JsonObject.class);
                    deviceInfoObject.addProperty("source", sourceObj.toString());
                    GlobalVars.constantMacros.put("DEVICE_INFO", deviceInfoObject.toString());
                }
            }
            // record analytics load app
            Analytics loadAppAnalytics = new Analytics(null, null, null) ;
            loadAppAnalytics.start();

            // With no videos at all, only a message is shown and the activity finishes when it is
            // dismissed.
            if ( GlobalVars.allVideos.size() <= 0) {
                AlertDialogs.showOptionMessage(splashScreen, "Content", "There are no content now, please try again later ", null, "OK", null, splashScreen::finish);
            }
            else {
                // A home screen is used only when graphics exists, its home screen value parses to
                // a number above 0, and there are at least two videos. For example "1" with three
                // videos opens home; "0", or any value with just one video, falls through to
                // direct playback.
                GlobalVars.hasHomeScreen = GlobalVars.graphics != null && GlobalFuncs.hasValue(GlobalVars.graphics.getHomeScreen()) && Integer.parseInt(GlobalVars.graphics.getHomeScreen()) > 0 && GlobalVars.allVideos.size() > 1;
                if (GlobalVars.hasHomeScreen) {
                    // MobiHome is the default target; TV devices get TVHome instead.
                    Intent homeIntent = new Intent(splashScreen, MobiHome.class);
                    if (GlobalFuncs.isATVDevice(splashScreen)) {
                        homeIntent = new Intent(splashScreen, TVHome.class);
                    }
                    Bundle bundle = new Bundle();
                    // getVideo gets contentId, which is null when the app was not opened from a
                    // link.
                    bundle.putParcelable("deepLinkVideo", GlobalFuncs.getVideo(contentId));
                    homeIntent.putExtras(bundle);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    GlobalVars.hasHomeScreen = true ;
                    splashScreen.startActivity(homeIntent);
                    // The splash is finished after starting home so Back from home does not return
                    // here.
                    splashScreen.finish();
                }
                else {
                    try {
                        if (GlobalFuncs.isATVDevice(splashScreen)) {
                            // Without a home screen, playback starts with the first video of the
                            // first entry in GlobalVars.videos; the TV path passes typePlaylist,
                            // while the mobile path passes an empty list.
                            TVUtils.playVideo(splashScreen, null, GlobalVars.typePlaylist, GlobalVars.videos.entrySet().iterator().next().getValue().get(0));
                        }
                        else {
                            MobileUtils.playVideo(splashScreen, null, new ArrayList<>(), GlobalVars.videos.entrySet().iterator().next().getValue().get(0), null);
                        }
                        splashScreen.finish();
                    }
                    catch (Exception e) {
                        GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
                        ErrorDialogs.genError(splashScreen, null, splashScreen::finish);
                    }
                }
            }
        }
    }

    /**
     * First stage, run from onCreate. doInBackground returns a status code that onPostExecute maps
     * to an outcome: 0 invalid feed URL, 1 no network, 2 request failure, 3 go on to
     * FetchVideoData.
     */
    private static class start extends AsyncTask<Void, Void, Integer> {
        SplashScreen splashScreenCtxt;

        start(SplashScreen splashScreen) {
            splashScreenCtxt = splashScreen;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            Network network = new Network();
            // Without a connection nothing is fetched and result 1 shows the no-internet dialog.
            if(!network.isNetwork(splashScreenCtxt.getBaseContext())) {
                return 1;
            }

            JsonObject logic_data = null;
            String feedUrl = "https://logic.feedhost.example/srv/logic/?hash=YOUR_HASH&pub_id=YOUR_PUB_ID&rd=1&cad[channel_id]=YOUR_MOBILE_CHANNEL_ID&cad[channel_output]=_manifest&cad[client_type]=1&cad[app_id]=com.%24%7BPLATFORM%7D.HearthChannel&cad[ch_brand_name]=&cad[user_id]=[USER_ID]&cad[udid]=[DEVICE_ID]&cad[device_ifa]=[IDFA]&cad[device_mac]=[MAC_ADDRESS]&cad[ads_tracking]=[ADS_TRACKING]&cad[pub_req_id]=[REQUEST_ID]&cad[user_ip]=[EXTERNAL_IP]&cad[appversion]=[APP_VERSION]&cad[device_width]=[WIDTH]&cad[device_height]=[HEIGHT]&cad[app_name]=Hearth+Channel&cad[app_bundle]=com.%24%7BPLATFORM%7D.HearthChannel&cad[platform]=[PLATFORM]&cad[device_info]=[DEVICE_INFO]&cad[click_timstamp]=[TIMESTAMP]&cad[store_country]=[COUNTRY]&cad[language]=[LANGUAGE]";

            // TV devices get a separate template with their own channel ID, app_id and app_bundle;
            // all others use the one above.
            if (GlobalFuncs.isATVDevice(splashScreenCtxt)) {
                feedUrl = "https://logic.feedhost.example/srv/logic/?hash=YOUR_HASH&pub_id=YOUR_PUB_ID&rd=1&cad[channel_id]=YOUR_TV_CHANNEL_ID&cad[channel_output]=_manifest&cad[client_type]=1&cad[app_id]=com.amazon.HearthChannel&cad[ch_brand_name]=&cad[user_id]=[USER_ID]&cad[udid]=[DEVICE_ID]&cad[device_ifa]=[IDFA]&cad[device_mac]=[MAC_ADDRESS]&cad[ads_tracking]=[ADS_TRACKING]&cad[pub_req_id]=[REQUEST_ID]&cad[user_ip]=[EXTERNAL_IP]&cad[appversion]=[APP_VERSION]&cad[device_width]=[WIDTH]&cad[device_height]=[HEIGHT]&cad[app_name]=Hearth+Channel&cad[app_bundle]=com.amazon.HearthChannel&cad[platform]=[PLATFORM]&cad[device_info]=[DEVICE_INFO]&cad[click_timstamp]=[TIMESTAMP]&cad[store_country]=[COUNTRY]&cad[language]=[LANGUAGE]";
            }
            // Macro values are gathered from the activity before the two substitution passes below
            // replace the bracketed tokens in the template.
            GlobalFuncs.extractMacros(splashScreenCtxt);
            feedUrl = GlobalFuncs.setConstantMacros( feedUrl );
            feedUrl = GlobalFuncs.setMacros( feedUrl, null, null, null);
            try {
                // After substitution the URL must still contain "https"; otherwise result 0 shows
                // the invalid feed dialog and nothing is requested.
                if(!feedUrl.contains("https")) {
                    return 0;
                }
                logic_data = HttpConnect.fetchJSON(feedUrl);
                // A response without "finalClickUrl" is ignored but still ends with result 3,
                // which FetchVideoData then reports as an error because no manifest was stored.
                if (logic_data != null && logic_data.has("finalClickUrl")) {
                    GlobalVars.logicData  = logic_data ;
                    GlobalFuncs.setLogicData();
                    RawFeedInfo rawFeedInfo = splashScreenCtxt.gson.fromJson(String.valueOf(logic_data), RawFeedInfo.class);
                    // checkString wraps the value so an empty finalClickUrl is rejected here, and
                    // rawFeedInfo is not stored.
                    if(!GlobalFuncs.checkString(rawFeedInfo.getfinalClickUrl() ).isEmpty()) {
                        GlobalVars.rawFeedInfo = rawFeedInfo;
                        try {
                            JsonObject fetchJSON = HttpConnect.fetchJSON( rawFeedInfo.getfinalClickUrl());
                            if(fetchJSON != null){
                                // The manifest text goes through cleanString before Gson parses
                                // it, and is kept only when content_feed_url is non-empty.
                                ManifestModel manifestModel = splashScreenCtxt.gson.fromJson(GlobalFuncs.cleanString(String.valueOf(fetchJSON)), ManifestModel.class);
                                if(!GlobalFuncs.checkString(manifestModel.getContent_feed_url()).isEmpty()){
                                    Random random = new Random();
                                    // The session ID is the current time in milliseconds, a dot,
                                    // and a random int in hex; a time of 1000 and a random value
                                    // of -1 give "1000.ffffffff".
                                    String seed = Integer.toHexString( random.nextInt() );
                                    GlobalVars.sessionId = new Date().getTime() + "."+seed;
                                    Log.e("sessionId", GlobalVars.sessionId );
                                    // manifestModel is stored before the calls below because
                                    // getChannelSetting reads the channel settings URL from it.
                                    GlobalVars.manifestModel = manifestModel;
                                    GlobalFuncs.buildConstantMacros();
                                    GlobalVars.beaconModel = DataOrganizer.getBeaconModel();
                                    getChannelSetting();
                                }
                            }
                        }
                        catch (Exception e) {
                            // Failures while loading the manifest are logged and swallowed, so the
                            // task still returns 3 instead of 2.
                            GlobalFuncs.logError(false, Objects.requireNonNull(new Object() {
                            }.getClass().getEnclosingMethod()), e);
                        }
                    }
                }
            }
            catch (Exception e) {
                GlobalFuncs.logError(false, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
                // Only exceptions outside the inner block, such as the logic request itself
                // failing, give result 2.
                return 2;
            }
            return 3;
        }

        @Override
        protected void onPostExecute(Integer s) {
            super.onPostExecute(s);
            switch (s) {
                case 0:
                    ErrorDialogs.invalidFeedError(splashScreenCtxt, null, splashScreenCtxt::finish);
                    break;
                case 1:
                    ErrorDialogs.noInternetError(splashScreenCtxt, null, splashScreenCtxt::finish);
                    break;
                case 2:
                    ErrorDialogs.feedGenError(splashScreenCtxt, null, splashScreenCtxt::finish);
                    break;
                case 3:
                    (new FetchVideoData(splashScreenCtxt)).execute();
                    break;
            }
        }

        /**
         * Runs on the background thread from doInBackground. It marks a plugin as enabled only
         * when its name exactly matches, case included, a PLUGINTEMPLATES constant; unknown names
         * are skipped and repeated names just set true again. A missing or empty settings URL
         * skips the request, and an empty response object leaves plugins unchanged.
         */
        void getChannelSetting() {
            if(GlobalFuncs.hasValue(GlobalVars.manifestModel.getChannel_settings_url()))  {
                try {
                    JsonObject channelSettings = HttpConnect.fetchJSON(GlobalVars.manifestModel.getChannel_settings_url());
                    if (channelSettings != null && channelSettings.size() > 0) {
                        // If "plugins" is absent, getAsJsonArray returns null and the loop throws;
                        // the catch below logs it and startup goes on without plugins.
                        JsonArray plugins = channelSettings.getAsJsonArray("plugins");
                        for (JsonElement plugin : plugins) {
                            String pluginName = plugin.getAsJsonObject().get("name").getAsString();
                            for (GlobalVars.PLUGINTEMPLATES pluginTemplate : GlobalVars.PLUGINTEMPLATES.values()) {
                                if (pluginTemplate.name().equals(pluginName)) {
                                    GlobalVars.plugins.put(pluginName, true);
                                }
                            }
                        }
                    }
                }
                catch (Exception e) {
                    GlobalFuncs.logError(false, Objects.requireNonNull(new Object() {}.getClass().getEnclosingMethod()), e);
                }
            }
        }
    }
}

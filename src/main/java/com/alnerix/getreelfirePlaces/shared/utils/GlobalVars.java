/*
 * Process-wide static state that the helpers read and write: parsed logic, feed and manifest
 * models, the feed's collections, beacon event names, macros, preferences and colors. The
 * collections are created once and cleared in place by resetGlobalVarContainers, so references
 * held elsewhere stay valid. constantMacros is filled by extractMacros and buildConstantMacros and
 * copied for each request by buildMacros.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.SharedPreferences;
import android.graphics.Color;

import com.alnerix.getreelfirePlaces.BuildConfig;
import com.alnerix.getreelfirePlaces.shared.models.AdModel;
import com.alnerix.getreelfirePlaces.shared.models.AppGraphics;
import com.alnerix.getreelfirePlaces.shared.models.BeaconModel;
import com.alnerix.getreelfirePlaces.shared.models.ChannelInfo;
import com.alnerix.getreelfirePlaces.shared.models.ManifestModel;
import com.alnerix.getreelfirePlaces.shared.models.MenuBar;
import com.alnerix.getreelfirePlaces.shared.models.PageItem;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.RawFeedInfo;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GlobalVars {
    public static final String APP_VERSION = BuildConfig.VERSION_NAME;
    public static final String firstRun = "firstRun";
    public static final int BRIGHT_DATA_MENU_ID = 9001;

    public enum PLUGINTEMPLATES {brighData}

    public enum reasonVideoEnd {SELECT_DIFF_VIDEO, COMPLETED, EXIT}

    // country of the user, from the logic data
    public static class GeoData {
        /**
         * setLogicData fills this with Gson from the logic data's geo object, so the field name
         * must match that JSON key.
         */
        private String country_iso_code;

        public String getCountryIsoCode() {
            return country_iso_code;
        }
    }

    // beacon event ids and the names they are logged under
    public static final Map<String, String> beaconEvents = new HashMap<String, String>() {{
        put("21", "video_request");
        put("23", "video_select");
        put("24", "app_home");
        put("25", "app_exit");
        put("29", "video_start");
        put("32", "video_end");
        put("40", "page_view");
        put("41", "search");
    }};
    public static final List<String> adEvents = new ArrayList<>();

    // feed and manifest
    public static JsonObject logicData, feedMainData;
    public static RawFeedInfo rawFeedInfo;
    public static ManifestModel manifestModel;
    /**
     * It starts as an empty object so buildConstantMacros can query it before setLogicData runs; a
     * null code leaves COUNTRY unchanged.
     */
    public static GeoData geoData = new GeoData();
    public static int jsonVersion;
    public static ChannelInfo channelInfo;
    public static BeaconModel beaconModel;
    public static AppGraphics graphics;
    public static AdModel adModel;
    public static MenuBar menuBar;
    /**
     * isLTR starts true; the other flags start false.
     */
    public static boolean showMenu, hasHomeScreen, myListEnabled, isLTR = true;
    /**
     * searchVideo scans this list in order, so results keep feed order.
     */
    public static List<VideoCard> allVideos = new ArrayList<>();
    public static List<PageModel> allPages = new ArrayList<>();
    /**
     * The LinkedHashMap keeps pages in insertion order, and keys match by instance only.
     */
    public static Map<PageModel, List<PageItem>> menus = new LinkedHashMap<>();
    public static List<PlayList> allPlaylists = new ArrayList<>();
    public static List<PlayList> typeContainers = new ArrayList<>();
    public static List<PlayList> typeCategories = new ArrayList<>();
    public static List<PlayList> typePlaylist = new ArrayList<>();
    /**
     * Keeps playlists in insertion order; lookups need the same PlayList instance that was stored.
     */
    public static Map<PlayList, List<VideoCard>> videos = new LinkedHashMap<>();
    public static final Map<String, Boolean> plugins = new HashMap<>();
    /**
     * -1 means the id is not known yet, the same value getHomePageId returns when there are no
     * pages.
     */
    public static int homePageId = -1, searchPageId = -1;

    // beacons and macros
    public static String BEACON_url, urlSessionUrl, urlVideo;
    public static boolean APP_LAUNCHED;
    public static String sessionId, installationId;
    /**
     * Holds the macros that stay the same for the whole session; never substitute from it with
     * per-video keys, since buildMacros adds those on a copy.
     */
    public static final Map<String, String> constantMacros = new HashMap<>();
    public static FirebaseAnalytics fbAnalytics;
    public static int googleServicesAvailable;

    // saved continue-watching positions, my list, plugin settings
    public static SharedPreferences cwSPref, myListSPref, brightData;
    public static SharedPreferences.Editor editor;

    /**
     * Both colors are parsed once, when the class loads.
     */
    public static int playPauseBtnColor = Color.parseColor("#E53935");
    public static int videoHomePlayColor = Color.parseColor("#E53935");
}

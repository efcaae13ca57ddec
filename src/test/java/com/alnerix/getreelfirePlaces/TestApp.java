/*
 * Puts the app's global state into a loaded state for Robolectric tests. reset clears the
 * GlobalVars statics and rebinds the shared preferences to the Robolectric application. load calls
 * reset, sets US logic data, macros and a fixed session id, reads the sample phone channel's
 * manifest, builds the constant macros and the beacon model, and finally sets the feed and runs
 * organizeData. video looks a card up by id in the organised data, and views collects views of one
 * type from a view tree.
 */
package com.alnerix.getreelfirePlaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnerix.getreelfirePlaces.shared.models.ManifestModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The app's state as SplashScreen leaves it, for a feed file; the statics of the last test cleared first. */
public final class TestApp {
    /**
     * Paths are relative to the working directory the tests run in.
     */
    public static final String SAMPLE_MOBILE = "stubs/feedhost/www/channels/YOUR_MOBILE_CHANNEL_ID/";
    public static final String SAMPLE_TV = "stubs/feedhost/www/channels/YOUR_TV_CHANNEL_ID/";
    public static final String SMALL = "src/test/resources/feeds/small-v7.json";

    /**
     * Only static helpers; no instances.
     */
    private TestApp() {}

    public static JsonObject json(String path) throws Exception {
        // Reads the whole file as UTF-8; a file whose top level is not a JSON object throws.
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void reset() {
        Context context = RuntimeEnvironment.getApplication();
        GlobalFuncs.resetGlobalVarContainers();
        GlobalVars.feedMainData = null;
        GlobalVars.logicData = null;
        GlobalVars.manifestModel = null;
        // A fresh GeoData rather than null.
        GlobalVars.geoData = new GlobalVars.GeoData();
        GlobalVars.jsonVersion = 0;
        GlobalVars.graphics = null;
        GlobalVars.adModel = null;
        GlobalVars.menuBar = null;
        GlobalVars.beaconModel = null;
        GlobalVars.channelInfo = null;
        GlobalVars.plugins.clear();
        GlobalVars.constantMacros.clear();
        GlobalVars.APP_LAUNCHED = false;
        GlobalVars.urlSessionUrl = GlobalVars.urlVideo = GlobalVars.BEACON_url = null;
        GlobalVars.fbAnalytics = null;
        GlobalVars.cwSPref = context.getSharedPreferences("CW", Context.MODE_PRIVATE);
        GlobalVars.myListSPref = context.getSharedPreferences("My_List", Context.MODE_PRIVATE);
        GlobalVars.brightData = context.getSharedPreferences("BrightSDK", Context.MODE_PRIVATE);
        // The editor comes from cwSPref, so it is made after that preference is bound.
        GlobalVars.editor = GlobalVars.cwSPref.edit();
    }

    /** the manifest of the sample phone channel, the logic data of a user in the US, then the feed */
    public static void load(String feed) throws Exception {
        reset();
        // logicData is set before setLogicData is called.
        GlobalVars.logicData = JsonParser.parseString("{\"geo\": {\"country_iso_code\": \"US\"}}").getAsJsonObject();
        GlobalFuncs.setLogicData();
        GlobalFuncs.extractMacros(RuntimeEnvironment.getApplication());
        GlobalVars.sessionId = "test-session";
        // Both the phone and the TV tests use the sample phone channel's manifest.
        GlobalVars.manifestModel = new Gson().fromJson(json(SAMPLE_MOBILE + "manifest.json"), ManifestModel.class);
        GlobalFuncs.buildConstantMacros();
        GlobalVars.beaconModel = DataOrganizer.getBeaconModel();
        // The feed is set last, just before organizeData.
        GlobalVars.feedMainData = json(feed);
        DataOrganizer.organizeData();
    }

    public static VideoCard video(String id) {
        return DataOrganizer.getAVideoContent(id);
    }

    /** the views of a type under the root, in layout order */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first with the root before its children: a LinearLayout holding two Buttons, asked
        // for View.class, gives the layout, then the first Button, then the second.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}

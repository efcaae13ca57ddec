package com.alnerix.getreelfirePlaces.shared.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.alnerix.getreelfirePlaces.mobile.activities.MobiHome;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiPlayVideo;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import feedhost.FeedServer;
import host.AppHost;

/** Job 1: the start, from the launcher, against the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Relative path of the channel directory under a www root. It ends in a slash so a file name
     * can be appended directly, e.g. CHANNEL + "feed.json".
     */
    static final String CHANNEL = "channels/YOUR_MOBILE_CHANNEL_ID/";
    /**
     * A fresh directory per test, deleted afterwards. newFolder throws if the name already exists,
     * so www can run only once per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created in start and stopped in tearDown. Tests read its request log after start returns.
     */
    FeedServer server;
    /**
     * Kept so tests can read the texts of the dialog the launched activity shows.
     */
    SplashScreen splash;

    @Before
    public void setUp() {
        // GlobalVars is static and carries over between tests in the same JVM. This resets the
        // manifest, the launch flag (the session beacon depends on it, as AnalyticsTest shows),
        // the plugins and the geo data before each launch.
        GlobalVars.manifestModel = null;
        GlobalVars.APP_LAUNCHED = false;
        GlobalVars.plugins.clear();
        GlobalVars.geoData = new GlobalVars.GeoData();
        AppHost.installProviders();
    }

    @After
    public void tearDown() {
        // Stops the server that start created. A test that never called start would reach this
        // with a null server.
        server.stop();
    }

    // the sample channel served from a copy whose feed the change edits
    String www(Consumer<JsonObject> change) throws Exception {
        // The copy lives under the per-test temporary folder, so the sample root is never modified
        // and other tests keep reading the original feed.
        Path www = folder.newFolder("www").toPath();
        // Recreates the channel path inside the copy so the server answers the same relative URLs
        // as under the sample root.
        Files.createDirectories(www.resolve(CHANNEL));
        // Copies exactly the manifest, settings and feed. If a source file is missing, Files.copy
        // throws and the test fails.
        for (String file : new String[]{"manifest.json", "settings.json", "feed.json"}) {
            Files.copy(Paths.get(AppHost.WWW, CHANNEL, file), www.resolve(CHANNEL + file));
        }
        Path feed = www.resolve(CHANNEL + "feed.json");
        // The feed is read as UTF-8, parsed into a Gson tree and edited in place by the caller's
        // lambda, e.g. replacing content with an empty object or setting graphic.homeScreen to
        // "0".
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(feed), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(json);
        // The edited tree is written back over the copied feed before the server starts, so the
        // splash reads the changed version.
        Files.write(feed, json.toString().getBytes(StandardCharsets.UTF_8));
        // Returns the root as a string, which start turns back into a Path for the server.
        return www.toString();
    }

    Intent start(String www, Intent intent) throws Exception {
        // Serves the given root on port 443, uses the truststore named by the
        // javax.net.ssl.trustStore system property, and logs to a file under target. If that
        // property is unset, Paths.get receives null and throws.
        server = new FeedServer(Paths.get(www), Paths.get(System.getProperty("javax.net.ssl.trustStore")), Paths.get("target/feedhost-test.log"), 443);
        // Started before the activity is built, so the splash's first request finds the server
        // listening.
        server.start();
        // setup takes the activity through create, start and resume with the given intent, which
        // begins the start-up work.
        splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        // until the next screen starts or a dialog shows
        AppHost.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null, 15000);
        // The wait above only peeks, so the intent is still queued here and getNextStartedActivity
        // takes it. This returns null when only a dialog appeared, or when 15 seconds passed with
        // neither event, which is what the error tests assert.
        return shadowOf(splash).getNextStartedActivity();
    }

    Intent start(String www) throws Exception {
        // Launcher start: an ACTION_MAIN intent with no data.
        return start(www, new Intent(Intent.ACTION_MAIN));
    }

    boolean logged(String text) {
        // Polls the request log for up to 5 seconds, because later fetches and beacons may still
        // be in flight when start returns. Returns whether any logged line contains the text.
        return AppHost.runUntil(() -> server.requests().stream().anyMatch(line -> line.contains(text)), 5000);
    }

    @Test
    public void startReadsTheChannelThenOpensTheHome() throws Exception {
        Intent home = start(AppHost.WWW);
        assertEquals(MobiHome.class.getName(), home.getComponent().getClassName());
        List<String> requests = server.requests();
        // The first request goes to the logic endpoint with the channel id and platform filled in.
        // The absence of [PLATFORM] shows that no platform macro was left unexpanded.
        assertTrue(requests.get(0), requests.get(0).contains("/srv/logic/?") && requests.get(0).contains("cad[channel_id]=YOUR_MOBILE_CHANNEL_ID")
                && requests.get(0).contains("cad[platform]=android") && !requests.get(0).contains("[PLATFORM]"));
        assertTrue(logged("GET https://logic.feedhost.example/" + CHANNEL + "manifest.json"));
        assertTrue(logged("GET https://logic.feedhost.example/" + CHANNEL + "settings.json"));
        // The feed request carries the country and language, matching the US geo data asserted
        // below.
        assertTrue(logged("GET https://logic.feedhost.example/" + CHANNEL + "feed.json?country=US&lang=en"));
        assertTrue(logged("POST https://logic.feedhost.example/beacon/session?channel=YOUR_MOBILE_CHANNEL_ID {"));
        assertEquals("US", GlobalVars.geoData.getCountryIsoCode());
        // The sample feed yields nine videos. Of the two plugin keys, one is set to true and the
        // other is left unset.
        assertEquals(9, GlobalVars.allVideos.size());
        assertEquals(Boolean.TRUE, GlobalVars.plugins.get("brighData"));
        assertNull(GlobalVars.plugins.get("outbrain"));
    }

    @Test
    public void noNetworkShowsTheNoInternetDialog() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash is expected to stop before any request: start returns
        // null and the server log stays empty.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(start(AppHost.WWW));
        assertTrue(AppHost.texts(splash).contains("No internet connection. Please check your network and try again."));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void channelThatTheLogicServerDoesNotKnowShowsTheInvalidFeedDialog() throws Exception {
        // An empty root serves no channel files, so the logic request leads to the invalid-feed
        // dialog instead of a next screen.
        assertNull(start(folder.newFolder("empty").toString()));
        assertTrue(AppHost.texts(splash).contains("This channel is not available right now."));
    }

    @Test
    public void feedWithoutVideosShowsTheNoContentDialog() throws Exception {
        // Replacing content with an empty object leaves the feed with no videos at all.
        assertNull(start(www(feed -> feed.add("content", new JsonObject()))));
        assertTrue(AppHost.texts(splash).contains("There are no content now, please try again later "));
    }

    @Test
    public void feedWithoutHomeScreenPlaysTheFirstVideo() throws Exception {
        // With homeScreen set to "0", the splash skips the home and starts the player directly.
        Intent player = start(www(feed -> feed.getAsJsonObject("graphic").addProperty("homeScreen", "0")));
        assertEquals(MobiPlayVideo.class.getName(), player.getComponent().getClassName());
        VideoCard card = player.getParcelableExtra(MobileUtils.VIDEO_CARD);
        // The expected card is the first video of the first playlist in GlobalVars.videos, so this
        // check relies on that map's iteration order.
        assertEquals(GlobalVars.videos.values().iterator().next().get(0).getId(), card.getId());
    }

    @Test
    public void deepLinkOpensTheHomeWhichPlaysTheVideo() throws Exception {
        // A view intent with a watch link. The home intent is expected to carry the linked card as
        // the deepLinkVideo extra.
        Intent home = start(AppHost.WWW, new Intent(Intent.ACTION_VIEW, Uri.parse("https://hearth.example/watch/v104?src=mail")));
        VideoCard linked = home.getParcelableExtra("deepLinkVideo");
        assertNotNull(linked);
        // Launches the home with that intent and waits up to 5 seconds for the activity it starts.
        Intent player = AppHost.nextStarted(AppHost.launch(home).get(), 5000);
        assertEquals(MobiPlayVideo.class.getName(), player.getComponent().getClassName());
        // The player gets v104, the id from the link's path. The query string does not change it.
        assertEquals("v104", ((VideoCard) player.getParcelableExtra(MobileUtils.VIDEO_CARD)).getId());
    }
}

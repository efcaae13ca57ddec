/*
 * Static helpers shared by the screens for strings, device checks, URL macros, feed lookups, image
 * loading and card views. extractMacros fills GlobalVars.constantMacros with device values and
 * then calls buildConstantMacros for session values. setConstantMacros and setMacros replace [KEY]
 * placeholders in URLs; setMacros works on a per-call copy that adds time, request, event, video
 * and page values. All image helpers go through loadBitmap, which serves from a shared LRU cache
 * or fetches on a four-thread pool and delivers on the main thread. Feed helpers read the
 * GlobalVars collections and delegate lookups to DataOrganizer.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.HorizontalGridView;

import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class GlobalFuncs {
    private static final String TAG = "GlobalFuncs";
    /**
     * Image downloads run here, at most four at a time, so many views loading together do not each
     * start a thread.
     */
    private static final ExecutorService imageLoader = Executors.newFixedThreadPool(4);
    /**
     * LruCache counts entries by default, so this holds up to 64 decoded bitmaps keyed by URL; the
     * least recently used is evicted first.
     */
    private static final LruCache<String, Bitmap> images = new LruCache<>(64);

    // =============== STRINGS ===============
    public static boolean hasValue(String s) {
        // A whitespace-only string counts as empty, so "  " gives false.
        return s != null && !s.trim().isEmpty();
    }

    public static String checkString(String s) {
        return s == null ? "" : s;
    }

    // the JSON text of a response without a byte order mark or surrounding blanks
    public static String cleanString(String s) {
        // A null input gives an empty string, and every U+FEFF is removed, not only a leading one.
        return checkString(s).replace("\uFEFF", "").trim();
    }

    public static void logError(boolean withTrace, Method method, Exception e) {
        // The log tag is the declaring class and method, such as "MobileUtils.playVideo", or this
        // class's TAG when no method is given.
        String where = method == null ? TAG : method.getDeclaringClass().getSimpleName() + "." + method.getName();
        if (withTrace) {
            // String.valueOf keeps a null message from breaking the log call; the stack trace is
            // attached here only.
            Log.e(where, String.valueOf(e.getMessage()), e);
        } else {
            Log.e(where, String.valueOf(e));
        }
    }

    public static void runOnNewThread(Runnable task) {
        // Starts a fresh unpooled thread on each call, unlike the image pool.
        new Thread(task).start();
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // =============== DEVICE ===============
    public static boolean isATVDevice(Context context) {
        // Only the type bits of uiMode are compared; the night-mode bits are masked off.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    // screen width in dp
    public static int getScreenWidth(Context context) {
        // Returns dp, not pixels, unlike DeviceUtils.getScreenHeight.
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public static void configStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    // =============== MACROS ===============
    // the device's macros, before the logic url is built
    public static void extractMacros(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Writes into the shared map itself, so the values persist for every later macro
        // substitution.
        Map<String, String> macros = GlobalVars.constantMacros;
        macros.put("APP_VERSION", GlobalVars.APP_VERSION);
        macros.put("APP_BUNDLE", context.getPackageName());
        macros.put("WIDTH", String.valueOf(metrics.widthPixels));
        macros.put("HEIGHT", String.valueOf(metrics.heightPixels));
        // Chooses the PLATFORM value from the same television check as isATVDevice.
        macros.put("PLATFORM", isATVDevice(context) ? "androidtv" : "android");
        // ANDROID_ID can be null; checkString stores an empty string instead.
        macros.put("DEVICE_ID", checkString(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        macros.put("LANGUAGE", Locale.getDefault().getLanguage());
        macros.put("COUNTRY", Locale.getDefault().getCountry());
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("manufacturer", Build.MANUFACTURER);
        deviceInfo.addProperty("model", Build.MODEL);
        deviceInfo.addProperty("os", "Android");
        deviceInfo.addProperty("os_version", Build.VERSION.RELEASE);
        // Stored as compact JSON text; replaceMacros URL-encodes it when it is substituted.
        macros.put("DEVICE_INFO", deviceInfo.toString());
        // Runs last so the session values, including a geo country code, override the locale
        // COUNTRY set above.
        buildConstantMacros();
    }

    // the session's macros, once the logic data and the manifest are known
    public static void buildConstantMacros() {
        Map<String, String> macros = GlobalVars.constantMacros;
        // Ids not set yet become empty strings, so this can run again once sessionId or
        // installationId is known to refresh them.
        macros.put("USER_ID", checkString(GlobalVars.installationId));
        macros.put("SESSION_ID", checkString(GlobalVars.sessionId));
        // The locale COUNTRY stays unless the logic data supplied a non-blank ISO code.
        if (hasValue(GlobalVars.geoData.getCountryIsoCode())) {
            macros.put("COUNTRY", GlobalVars.geoData.getCountryIsoCode());
        }
        if (GlobalVars.channelInfo != null) {
            macros.put("CHANNEL_NAME", checkString(GlobalVars.channelInfo.getName()));
        }
    }

    public static Map<String, String> buildMacros(VideoCard videoCard, PageModel pageModel, String eventId) {
        // Works on a copy so the per-call keys below never leak into constantMacros.
        Map<String, String> macros = new HashMap<>(GlobalVars.constantMacros);
        // TIMESTAMP and REQUEST_ID are new on every call, so two beacons never share a request id.
        macros.put("TIMESTAMP", String.valueOf(System.currentTimeMillis()));
        macros.put("REQUEST_ID", UUID.randomUUID().toString());
        if (eventId != null) {
            macros.put("EVENT_ID", eventId);
            // An id missing from beaconEvents gives an empty EVENT_NAME.
            macros.put("EVENT_NAME", checkString(GlobalVars.beaconEvents.get(eventId)));
        }
        if (videoCard != null) {
            macros.put("VIDEO_ID", checkString(videoCard.getId()));
            macros.put("VIDEO_TITLE", checkString(videoCard.getTitle()));
            macros.put("VIDEO_DURATION", checkString(videoCard.getVideoDuration()));
            // Integer division turns milliseconds into whole seconds: 65432 gives "65".
            macros.put("VIDEO_POSITION", String.valueOf(videoCard.getCurrentPlayPosition() / 1000));
        }
        if (pageModel != null) {
            macros.put("PAGE_ID", String.valueOf(pageModel.getPage_type_id()));
            macros.put("PAGE_NAME", checkString(pageModel.getMenu_title()));
        }
        return macros;
    }

    /**
     * Each [KEY] in the URL becomes its URL-encoded UTF-8 value; a null value becomes empty. For
     * example, with LANGUAGE = "en", "?l=[LANGUAGE]" gives "?l=en", and the value "a b" is
     * inserted as "a+b". Encoding turns brackets in a value into %5B and %5D, so a substituted
     * value cannot create a new placeholder, whatever order the map gives. A null URL gives null.
     */
    static String replaceMacros(String url, Map<String, String> macros) {
        if (url == null) {
            return null;
        }
        for (Map.Entry<String, String> macro : macros.entrySet()) {
            String key = "[" + macro.getKey() + "]";
            // The contains check skips the encoding work for macros the URL does not use.
            if (url.contains(key)) {
                url = url.replace(key, URLEncoder.encode(checkString(macro.getValue()), StandardCharsets.UTF_8));
            }
        }
        return url;
    }

    public static String setConstantMacros(String url) {
        return replaceMacros(url, GlobalVars.constantMacros);
    }

    public static String setMacros(String url, VideoCard videoCard, PageModel pageModel, String eventId) {
        // The map is rebuilt on each call, so every URL gets a fresh timestamp and request id.
        return replaceMacros(url, buildMacros(videoCard, pageModel, eventId));
    }

    // the ad breaks (seconds) that fall inside the video go with the VAST request
    public static String adUrlConfigAdBreaks(List<String> adBreaks, String vastURL, VideoCard videoCard) {
        // Without a URL or a break list the URL is returned unchanged; otherwise videoCard must
        // not be null.
        if (!hasValue(vastURL) || adBreaks == null) {
            return vastURL;
        }
        long duration = toLong(videoCard.getVideoDuration());
        List<String> breaks = new ArrayList<>();
        for (String adBreak : adBreaks) {
            // An unknown or zero duration keeps every break; otherwise only breaks before the end
            // survive, so a break equal to the duration is dropped. A non-numeric break parses as
            // 0 and is kept.
            if (duration <= 0 || toLong(adBreak) < duration) {
                breaks.add(adBreak);
            }
        }
        if (breaks.isEmpty()) {
            return vastURL;
        }
        // Worked example: breaks "0","300","900", duration "600" and URL "x?a=1" give
        // "x?a=1&ad_breaks=0,300".
        return vastURL + (vastURL.contains("?") ? "&" : "?") + "ad_breaks=" + String.join(",", breaks);
    }

    // =============== LOGIC, FEED ===============
    public static void setLogicData() {
        // Without a geo object the existing GeoData stays, so the COUNTRY macro keeps the locale
        // value.
        if (GlobalVars.logicData != null && GlobalVars.logicData.has("geo")) {
            GlobalVars.geoData = new Gson().fromJson(GlobalVars.logicData.get("geo"), GlobalVars.GeoData.class);
        }
    }

    public static String getUserCountryContentFeed() {
        // Needs manifestModel to be set first; only constant macros are replaced here.
        return setConstantMacros(GlobalVars.manifestModel.getContent_feed_url());
    }

    /**
     * The collections are cleared in place, so references held elsewhere see them empty. Logic
     * data, the manifest, macros and page ids keep their values.
     */
    public static void resetGlobalVarContainers() {
        GlobalVars.allVideos.clear();
        GlobalVars.allPages.clear();
        GlobalVars.allPlaylists.clear();
        GlobalVars.typeContainers.clear();
        GlobalVars.typeCategories.clear();
        GlobalVars.typePlaylist.clear();
        GlobalVars.videos.clear();
        GlobalVars.menus.clear();
        GlobalVars.myListEnabled = false;
    }

    public static int getHomePageId() {
        PageModel home = DataOrganizer.getPage(null, "home", -1, -1);
        // Without a page DataOrganizer matches to "home", the first page in the feed serves as
        // home; with no pages at all, -1.
        if (home == null && !GlobalVars.allPages.isEmpty()) {
            home = GlobalVars.allPages.get(0);
        }
        return home == null ? -1 : home.getPage_type_id();
    }

    public static VideoCard getVideo(String contentId) {
        // A null id short-circuits to null without asking DataOrganizer.
        return contentId == null ? null : DataOrganizer.getAVideoContent(contentId);
    }

    public static PlayList getAVideoPlaylist(VideoCard videoCard) {
        return DataOrganizer.getVideoPlaylist(videoCard);
    }

    // the playlists of the given categories, each once
    public static List<PlayList> getCategoryContents(List<PlayList> categories) {
        List<PlayList> playLists = new ArrayList<>();
        for (PlayList category : categories) {
            for (PlayList playList : DataOrganizer.getCategoryPlaylists(category)) {
                // The check compares instances and keeps first-seen order, so a playlist shared by
                // two categories appears once, at its first position.
                if (!playLists.contains(playList)) {
                    playLists.add(playList);
                }
            }
        }
        return playLists;
    }

    // videos whose title holds the query; all videos for an empty query
    public static List<VideoCard> searchVideo(String query) {
        // Lowercasing with Locale.ROOT keeps matching the same on every device language; an empty
        // or blank query is contained in every title and returns all videos.
        String text = checkString(query).trim().toLowerCase(Locale.ROOT);
        List<VideoCard> found = new ArrayList<>();
        for (VideoCard videoCard : GlobalVars.allVideos) {
            // A null title is treated as empty and matches only an empty query.
            if (checkString(videoCard.getTitle()).toLowerCase(Locale.ROOT).contains(text)) {
                found.add(videoCard);
            }
        }
        return found;
    }

    public static MediaItem.SubtitleConfiguration buildSubtitleConfig(VideoCard videoCard) {
        // No subtitle URL means no subtitle track, returned as null.
        if (!hasValue(videoCard.getSubtitles())) {
            return null;
        }
        String url = videoCard.getSubtitles();
        // The extension check ignores case, so ".SRT" also selects SubRip; the track is flagged
        // default so the player selects it without user action.
        return new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url))
                .setMimeType(url.toLowerCase(Locale.ROOT).endsWith(".srt") ? MimeTypes.APPLICATION_SUBRIP : MimeTypes.TEXT_VTT)
                .setLanguage(videoCard.getSubtitles_language())
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build();
    }

    // =============== IMAGES ===============
    static void loadBitmap(String url, Consumer<Bitmap> onLoaded) {
        // A blank URL calls nothing back, so a view keeps whatever it showed before.
        if (!hasValue(url)) {
            return;
        }
        Bitmap cached = images.get(url);
        if (cached != null) {
            // On a cache hit the callback runs at once on the calling thread, before loadBitmap
            // returns.
            onLoaded.accept(cached);
            return;
        }
        // Created on the calling thread but bound to the main looper, so view updates in callbacks
        // run on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        imageLoader.execute(() -> {
            try {
                byte[] data = HttpConnect.fetchBytes(url);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Bytes that do not decode to an image are neither cached nor reported; the
                // callback is skipped.
                if (bitmap != null) {
                    images.put(url, bitmap);
                    main.post(() -> onLoaded.accept(bitmap));
                }
            } catch (Exception e) {
                // A failed download is logged only; the callback never runs, so callers get no
                // failure signal.
                Log.w(TAG, "image " + url + ": " + e);
            }
        });
    }

    public static void loadImage(String url, Context context, ImageView imageView) {
        if (imageView == null || !hasValue(url)) {
            return;
        }
        // The tag records the newest URL for this view.
        imageView.setTag(url);
        loadBitmap(url, bitmap -> {
            // A recycled view may have been given another URL before this load finished; the older
            // result is dropped. For example, a view bound to A and then to B ignores A's bitmap.
            if (url.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    public static void setAppLogo(String url, Context context, ImageView imageView) {
        // The view is shown before the image arrives.
        imageView.setVisibility(View.VISIBLE);
        loadImage(url, context, imageView);
    }

    public static void setBackground(Context context, View view, String color, String imageUrl) {
        // The color is applied at once; Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        if (hasValue(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
        // Once loaded, the image replaces the color background; with no image URL the color
        // remains.
        loadBitmap(imageUrl, bitmap -> view.setBackground(new BitmapDrawable(context.getResources(), bitmap)));
    }

    public static String getPageBg(PageModel pageModel) {
        PageGraphics pageGraphics = Graphics.getPageGraphics(pageModel);
        if (pageGraphics != null && hasValue(pageGraphics.getPage_background_image())) {
            return pageGraphics.getPage_background_image();
        }
        // Page image first, then the app background, else null.
        return GlobalVars.graphics == null ? null : GlobalVars.graphics.getBackgroundImg();
    }

    public static void setPageBg(Context context, View rootLayout, PageModel pageModel) {
        PageGraphics pageGraphics = Graphics.getPageGraphics(pageModel);
        // The color and image are both resolved from the page, with app graphics as the image
        // fallback.
        setBackground(context, rootLayout, pageGraphics == null ? null : pageGraphics.getPage_background_color(), getPageBg(pageModel));
    }

    public static void setResource(String url, Context context, MenuItem menuItem, int width, int height) {
        // The bitmap is scaled to the exact size given in pixels, so its aspect ratio can change.
        loadBitmap(url, bitmap -> menuItem.setIcon(new BitmapDrawable(context.getResources(),
                Bitmap.createScaledBitmap(bitmap, width, height, true))));
    }

    // =============== CARDS ===============
    static long toLong(String s) {
        // Surrounding blanks are trimmed; null, empty and non-numeric input such as "12.5" all
        // give 0.
        try {
            return Long.parseLong(checkString(s).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // seconds as h:mm:ss or m:ss
    public static String formatDuration(String seconds) {
        long s = toLong(seconds);
        // Zero, negative and unparseable durations give an empty string, so showVideoStatistics
        // skips them.
        if (s <= 0) {
            return "";
        }
        // 3725 gives "1:02:05", 125 gives "2:05"; hours appear only from 3600 seconds.
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }

    public static void setCarouselDetails(Context context, PageGraphics pageGraphics, VideoCard videoCard, TextView duration,
                                          TextView title, TextView description, ImageView cardImage, ImageView parentalControl) {
        // Every view argument except the thumbnail may be null and is then skipped; a null
        // cardImage is ignored by loadImage.
        if (duration != null) {
            duration.setText(formatDuration(videoCard.getVideoDuration()));
        }
        if (title != null) {
            title.setText(videoCard.getTitle());
            // Color.parseColor throws for a string it cannot parse.
            if (pageGraphics != null && hasValue(pageGraphics.getText_color())) {
                title.setTextColor(Color.parseColor(pageGraphics.getText_color()));
            }
        }
        if (description != null) {
            description.setText(checkString(videoCard.getDescription()));
        }
        loadImage(videoCard.getThumbnail(), context, cardImage);
        if (parentalControl != null) {
            // The parental control field is an image URL; the view is hidden when it is blank.
            parentalControl.setVisibility(hasValue(videoCard.getParental_control()) ? View.VISIBLE : View.GONE);
            loadImage(videoCard.getParental_control(), context, parentalControl);
        }
    }

    // duration, date and rating of the video, one label each
    public static void showVideoStatistics(Context context, VideoCard videoCard, LinearLayout holder) {
        // Old labels are removed first so repeated calls do not stack them.
        holder.removeAllViews();
        // The order is duration, date, rating; blank entries, including a zero duration, get no
        // label.
        for (String statistic : new String[]{formatDuration(videoCard.getVideoDuration()), videoCard.getPubDate(), videoCard.getRating()}) {
            if (hasValue(statistic)) {
                TextView label = new TextView(context);
                label.setText(statistic);
                label.setTextColor(Color.LTGRAY);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // The end padding is 24 px, not dp, and it follows layout direction.
                label.setPaddingRelative(0, 0, 24, 0);
                holder.addView(label);
            }
        }
    }

    public static void styleFadingLayout(FadingEdgeLayout fadingLayout, int fadeSize, int minHeight) {
        // A single edge fades, sized fadeSize, and minHeight is its lower bound.
        fadingLayout.setFadeEdges(false, false, true, false);
        fadingLayout.setFadeSizes(0, 0, fadeSize, 0);
        fadingLayout.setMinimumHeight(minHeight);
    }

    // the cards of a TV row: spacing between them and room for the focused one
    public static void setUpRowList(ViewGroup parent, HorizontalGridView gridView) {
        // 12 dp in pixels for this screen: at density 2 that is 24 px of spacing and 12 px of
        // vertical padding.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        gridView.setHorizontalSpacing(spacing);
        gridView.setPaddingRelative(spacing, spacing / 2, spacing, spacing / 2);
        // Children may draw into the padding, leaving room for a focused card that grows past its
        // slot.
        gridView.setClipToPadding(false);
    }
}

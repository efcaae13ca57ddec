/*
 * Reports one app event on a worker thread: run logs it to Firebase Analytics, then posts a
 * one-time session beacon and a video beacon over HTTP, both built from the macro map for the held
 * video card, page and event id. Static helpers log screen views and searches without a thread.
 * GlobalVars.APP_LAUNCHED limits the session beacon to once per process and must be true before a
 * video beacon goes out, while beaconEvents maps event ids to Firebase event names.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import android.content.Context;
import android.os.Bundle;

import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Track google events
 * Track Tv App events
 */
public class Analytics extends Thread{
    private final String eventID;
    private final VideoCard videoCard;
    private final PageModel pageModel;
    public static String TAG = "Beacon";
    /**
     * Only the four-argument constructor sets this; otherwise it stays null, which matters for
     * event 41, where it becomes EVENT_VALUE and the search keyword.
     */
    private String eventValue;

    public Analytics(String eventId, VideoCard videoCard, PageModel pageModel) {
        this.eventID = eventId;
        this.videoCard = videoCard;
        this.pageModel = pageModel;
    }

    public Analytics(String eventId, VideoCard videoCard, PageModel pageModel, String eventValue) {
        this.eventID = eventId;
        this.videoCard = videoCard;
        this.pageModel = pageModel;
        this.eventValue = eventValue;
    }

    /**
     * The order is required: sendUrlSessionEvent sets APP_LAUNCHED and sendUrlVideoEvent returns
     * early while it is false, so swapping the two calls would drop the first event's video
     * beacon.
     */
    @Override
    public void run() {
        try {
            trackVideoEvents(videoCard,pageModel);

            sendUrlSessionEvent();
            sendUrlVideoEvent();
        } catch (Exception e) {
            // The anonymous class hands logError the reflective Method for run so the log names
            // its source; an exception in an earlier step skips the later ones.
            GlobalFuncs.logError(true, new Object(){}.getClass().getEnclosingMethod(), e);
        }
    }



    private void sendUrlSessionEvent(){
        // If session url fires previously there no need to repeat it.
        synchronized (Analytics.class) {
            // Check and set happen under the class lock, so when several Analytics threads run at
            // once only the first gets past; the flag is set even if no beacon follows.
            if(GlobalVars.APP_LAUNCHED) return;
            GlobalVars.APP_LAUNCHED = true;
        }
        Map<String, String> map = new HashMap<>(GlobalFuncs.buildMacros(videoCard, pageModel, eventID));
        // The substituted session URL is only tested for null; the beacon itself goes to
        // GlobalVars.urlSessionUrl, with the macro map posted as a JSON body.
        String session = GlobalFuncs.setMacros(GlobalVars.beaconModel.getUrl_session(),videoCard, pageModel, eventID);
        if(session !=null){
            map.put("DATA_SOURCE_HASH", "yevtzf");
            HttpConnect.sendBeacons(GlobalVars.urlSessionUrl,"urlSession",new JSONObject(map));
        }
    }


    private void sendUrlEvent(){
        String event = GlobalFuncs.setMacros(GlobalVars.beaconModel.getUrl(),videoCard, pageModel, eventID);
        if(event != null && !event.isEmpty()) HttpConnect.sendBeacons(event,"urlNormalBeacon", null);
    }

    // VIDEO EVENTS

    private void sendUrlVideoEvent(){
        try {

            // After run's session step APP_LAUNCHED is already true, so within run only a null
            // eventID stops the beacon here.
            if(eventID == null || !GlobalVars.APP_LAUNCHED) return;
            Map<String, String> map = new HashMap<>(GlobalFuncs.buildMacros(videoCard, pageModel, eventID));
            map.put("DATA_SOURCE_HASH","7tkrb5");
            // Event 32 first sends an extra beacon whose macros are built with id 29, then still
            // sends its own beacon below.
            if(eventID.equals("32"))
                sendVideoStart();

            if(eventID.equals("40") && pageModel!=null){
                map.put("EVENT_VALUE",pageModel.getMenu_title());
            }

            if(eventID.equals("41")){
                map.put("EVENT_VALUE",eventValue);
                trackSearch(eventValue);
            }
            HttpConnect.sendBeacons(GlobalVars.urlVideo,"videoBeaconUrl", new JSONObject(map));
        }catch (Exception e){
            GlobalFuncs.logError(true, new Object(){}.getClass().getEnclosingMethod(), e);
        }


    }

    void sendVideoStart() {
        Map<String, String> map = new HashMap<>(GlobalFuncs.buildMacros(videoCard, pageModel, "29"));
        map.put("DATA_SOURCE_HASH","7tkrb5");
        HttpConnect.sendBeacons(GlobalVars.urlVideo,"videoBeaconUrl", new JSONObject(map));
    }
    /********************************
     * END VIDEO EVENTS
     ********************************/



    // =============== GOOGLE ANALYTICS ===============
    public static void trackScreens(Context context){
        // Screen name is the context's fully qualified class name and screen class its simple
        // name, e.g. com.example.MainActivity and MainActivity.
        Bundle bundle = defaultBundle(null,null,null);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, context.getClass().getName());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getClass().getSimpleName());

        if (GlobalVars.fbAnalytics != null)
            GlobalVars.fbAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    public static void trackScreens(Context context, PageModel pageModel){
        if(pageModel==null) return;
        Bundle bundle = defaultBundle(null,null,pageModel);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageModel.getMenu_title());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.getClass().getSimpleName());

        if (GlobalVars.fbAnalytics != null)
            GlobalVars.fbAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    private void trackVideoEvents (VideoCard vc, PageModel pageModel){
        Bundle bundle = defaultBundle(eventID,vc,pageModel);
        sendEvent(eventID,bundle);
        trackAdEvents(eventID,vc,pageModel);
    }

    public void trackAdEvents(String key, VideoCard videoCard, PageModel pageModel){
        // Ad event ids get a second Firebase log under the same key, with a newly built bundle, on
        // top of the one trackVideoEvents already sent.
        if(!GlobalVars.adEvents.contains(key)) return;
        sendEvent(key,defaultBundle(key,videoCard,pageModel));
    }

    public static void trackSearch(String value){
        if(!GlobalFuncs.hasValue(value)) return;
        Bundle bundle = defaultBundle("41",null,null);
        bundle.putString("search_keyword", value);
        sendEvent("41",bundle);
    }


    private static Bundle defaultBundle(String key, VideoCard videoCard, PageModel pageModel){

        Bundle bundle = new Bundle();
        bundle.putString("user_session_id",GlobalVars.sessionId);
        if(GlobalFuncs.hasValue(key)){
            bundle.putString("event_id", key);
            bundle.putString("event_name", GlobalVars.beaconEvents.get(key));
        }

        if(videoCard!=null){
            // Stamps the card itself with the current time as text, so building a bundle changes
            // the caller's VideoCard as a side effect.
            videoCard.setEventTime(String.valueOf(Calendar.getInstance().getTime()));
            bundle.putString("video_title", videoCard.getTitle());
            bundle.putString("video_pos", String.valueOf(videoCard.getCurrentPlayPosition()));
            bundle.putString("video_id", videoCard.getId());
            bundle.putString("video_event_time", videoCard.getEventTime());

            PlayList playList = DataOrganizer.getVideoPlaylist(videoCard);
            PlayList category = DataOrganizer.getPlaylistCategory(playList);
            if(playList !=null){
                bundle.putString("playlist_id",playList.getEntity_id());
            }
            if(category !=null){
                bundle.putString("category_id",category.getEntity_id());
            }
        }

        if(pageModel !=null)
            bundle.putString("page_id", String.valueOf(pageModel.getPage_type_id()));

        return bundle;
    }

    private static void sendEvent(String key, Bundle bundle) {
        // Ids with no name in beaconEvents are dropped silently, as are all events while
        // fbAnalytics is still null.
        String event = GlobalVars.beaconEvents.get(key);
        if ( event != null && GlobalVars.fbAnalytics != null)
            GlobalVars.fbAnalytics.logEvent(event,bundle);
    }

}

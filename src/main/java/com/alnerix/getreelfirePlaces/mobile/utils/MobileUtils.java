/*
 * Phone-side helpers: one puts an activity into full screen, the other builds the player intent
 * for a card. playVideo chooses the card list in order: the caller's related videos, then the
 * given playlist's videos, then the videos of the card's own playlist. It stores the card, the
 * list and the page id under the three key constants.
 */
package com.alnerix.getreelfirePlaces.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.alnerix.getreelfirePlaces.mobile.activities.MobiPlayVideo;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;

import java.util.ArrayList;
import java.util.List;

public class MobileUtils {
    /**
     * Intent extra keys; whoever reads the extras must use these same constants.
     */
    public static final String VIDEO_CARD = "videoCard", RELATED_VIDEOS = "relatedVideos", PAGE_ID = "pageId";

    public static void makeFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window flag and the decor view's system UI flags are both set, so both the status
        // bar and the navigation bar are hidden.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    // Opens the player on the card; its list is the related videos, or else the videos of its playlist
    public static void playVideo(Context context, PlayList playList, List<VideoCard> relatedVideos, VideoCard videoCard, PageModel pageModel) {
        List<VideoCard> videos = relatedVideos;
        // A null list and an empty list are treated alike and both fall back to playlist videos.
        if (videos == null || videos.isEmpty()) {
            // An explicit playlist wins; without one, DataOrganizer finds the playlist that holds
            // the card.
            videos = DataOrganizer.getPlayListVideos(playList != null ? playList : GlobalFuncs.getAVideoPlaylist(videoCard));
        }
        Intent intent = new Intent(context, MobiPlayVideo.class);
        intent.putExtra(VIDEO_CARD, videoCard);
        // The intent method needs an ArrayList, so the list is copied; each VideoCard travels as a
        // Parcelable.
        intent.putParcelableArrayListExtra(RELATED_VIDEOS, new ArrayList<>(videos));
        // -1 stands for no page when the player is opened without one.
        intent.putExtra(PAGE_ID, pageModel == null ? -1 : pageModel.getPage_type_id());
        // Android refuses to start an activity from a non-Activity context unless NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

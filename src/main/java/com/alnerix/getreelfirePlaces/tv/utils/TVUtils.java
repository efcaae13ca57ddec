/*
 * Starts the TV player on one card, passing the card, the page's type id and the entity ids of the
 * rows to show as intent extras.
 */
package com.alnerix.getreelfirePlaces.tv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.tv.activities.TVPlayerActivity;

import java.util.List;

public class TVUtils {
    /**
     * Keys of the three extras put on the player intent.
     */
    public static final String VIDEO_CARD = "videoCard", PAGE_ID = "pageId", PLAYLIST_IDS = "playlistIds";

    // Opens the TV player on the card, with the rows of the given categories or playlists
    public static void playVideo(Context context, PageModel pageModel, List<PlayList> categories, VideoCard videoCard) {
        // A null list gives an empty array rather than a missing extra; ids keep the list's order.
        String[] ids = new String[categories == null ? 0 : categories.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = categories.get(i).getEntity_id();
        }
        Intent intent = new Intent(context, TVPlayerActivity.class);
        intent.putExtra(VIDEO_CARD, videoCard);
        // -1 stands for no page, as when TVHome plays a deep-linked video.
        intent.putExtra(PAGE_ID, pageModel == null ? -1 : pageModel.getPage_type_id());
        intent.putExtra(PLAYLIST_IDS, ids);
        // A start from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform refuses it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

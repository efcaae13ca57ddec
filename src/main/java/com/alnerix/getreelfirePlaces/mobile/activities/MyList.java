/*
 * Lists the user's saved videos from DataOrganizer.getMyListPlaylist, using the same adapter and
 * list layout as search. An empty list shows a dialog whose OK button finishes the activity, and
 * onCreate returns before the page model and adapter are created. Tapping a video plays it with
 * the whole saved list as the playlist.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.adapters.SearchableVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.DeviceUtils;
import com.alnerix.getreelfirePlaces.shared.utils.ExtraLayout;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.tv.dialogs.AlertDialogs;

import java.util.List;

public class MyList extends AppCompatActivity implements SearchableVideosAdapter.OnVideoClickLister {

    RecyclerView myListRV;
    SearchableVideosAdapter adapter;
    List<VideoCard> myListVideos;
    PageModel pageModel;
    ConstraintLayout myListRootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_mylist);
        myListRV = findViewById(R.id.myListRV);
        myListRootLayout = findViewById(R.id.myListRootLayout);

        myListVideos = DataOrganizer.getMyListPlaylist();

        // The early return skips setScreenConfig, so no layout manager or adapter is set on the
        // list.
        if (myListVideos.size() <= 0) {
            AlertDialogs.showOptionMessage(MyList.this, "My List", "No Videos added yet", null, "OK", null, this::finish);
            return;
        }
        /*Getting first search page if ID is -1 this is because we need the model to get
         * page specific properties like bg color*/
        pageModel = DataOrganizer.getPage(null, "search", -1, -1);
        // The adapter is given the saved list directly instead of search results.
        adapter = new SearchableVideosAdapter(this, this, pageModel, myListVideos, null);

        GlobalFuncs.configStatusBar(this, Color.TRANSPARENT);

        new Analytics("40", null, pageModel).start();

        setScreenConfig();
    }

    @Override
    public void OnClickVideoLister(int position, View view, VideoCard videoCard) {
        // The whole list is the playlist, with no limit, and the card passed by the adapter is
        // played.
        MobileUtils.playVideo(MyList.this, null, myListVideos, videoCard, pageModel);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setScreenConfig();
    }

    void setScreenConfig() {
        ExtraLayout layout = new ExtraLayout(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        // Extra layout space is twice the screen height, rebuilt on each configuration change.
        layout.setExtraLayoutSpace(DeviceUtils.getScreenHeight(this) * 2);
        myListRV.setLayoutManager(layout);
        myListRV.setAdapter(adapter);
    }
}

/*
 * Runs a live video search: every text change reruns GlobalFuncs.searchVideo, hands the results to
 * the adapter and rewrites a count label. The adapter starts with the results of
 * searchVideo(null). Tapping a result plays it with a playlist taken from the current results, cut
 * to a block of ten when there are more than twenty. setScreenConfig rebuilds the list's layout
 * manager at start and on each configuration change.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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

import java.util.ArrayList;
import java.util.List;

public class MobiSearch extends AppCompatActivity implements SearchableVideosAdapter.OnVideoClickLister {

    SearchView search;
    RecyclerView searchRV;
    TextView searchCount;
    SearchableVideosAdapter adapter;
    ConstraintLayout searchRootLayout;
    /**
     * Null until the first text change; OnClickVideoLister falls back to searchVideo("") in that
     * case.
     */
    List<VideoCard> searchResult;
    PageModel pageModel;
    ImageButton backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_activity_search);
        searchRV = findViewById(R.id.searchRV);
        search = findViewById(R.id.search);
        searchCount = findViewById(R.id.searchCount);
        backBtn = findViewById(R.id.backBtn);
        searchRootLayout = findViewById(R.id.myListRootLayout);

        // The page model for the "search" page supplies the background and the analytics page
        // data.
        pageModel = DataOrganizer.getPage(null, "search", -1, -1);

        adapter = new SearchableVideosAdapter(this, this, pageModel, GlobalFuncs.searchVideo(null), null);
        search.setActivated(true);

        search.setQueryHint("Type video title here");
        // The view is expanded and de-iconified so the field shows open, then clearFocus leaves it
        // open without focus.
        search.onActionViewExpanded();
        search.setIconified(false);
        search.clearFocus();

        GlobalFuncs.configStatusBar(this, Color.TRANSPARENT);

        new Analytics("40", null, pageModel).start();

        backBtn.setOnClickListener(v -> finish());

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Results already update on every keystroke, so submit adds nothing and false
                // leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // The adapter is refreshed before the empty check, so clearing the text also
                // resets the list to the results for an empty query.
                searchResult = GlobalFuncs.searchVideo(query);
                adapter.setFilter(searchResult);

                String text = null;
                if (query.isEmpty()) {
                    searchCount.setText(null);
                    return false;
                }
                // With query "a" and 5 results no branch sets text and the label is cleared; with
                // "ab" and 5 results it reads "5 Videos Found"; a single result shows at any query
                // length.
                if (searchResult.size() <= 0) {
                    text = getResources().getString(R.string.video_not_found);
                } else if (searchResult.size() == 1) {
                    text = searchResult.size() + " Video Found";
                } else if (query.length() >= 2) {
                    text = searchResult.size() + " Videos Found";
                }
                // Queries longer than three characters that find nothing send event 41 with the
                // query on a new thread.
                if (query.length() > 3 && searchResult.size() <= 0)
                    GlobalFuncs.runOnNewThread(() -> new Analytics("41", null, null, query).start());
                searchCount.setText(text);
                return false;
            }
        });


        GlobalFuncs.setPageBg(this, searchRootLayout, pageModel);

        setScreenConfig();

    }

    @Override
    public void OnClickVideoLister(int position, View view, VideoCard videoCard) {

        if (searchResult == null || searchResult.size() == 0) {
            searchResult = GlobalFuncs.searchVideo("");
        }
        // The position indexes searchResult, not the videoCard argument.
        VideoCard card = searchResult.get(position);

        // limit playlist items to a specific maximum size, the ten that hold the card
        List<VideoCard> playlist = searchResult;
        // With 45 results, position 23 gives start 20 and items 20 to 29; position 43 gives items
        // 40 to 44. Twenty or fewer results are passed whole.
        if (searchResult.size() > 20) {
            int start = position - position % 10;
            playlist = searchResult.subList(start, Math.min(start + 10, searchResult.size()));
        }

        // The ArrayList copy turns a subList view into a separate list for the player.
        MobileUtils.playVideo(MobiSearch.this, null, new ArrayList<>(playlist), card, pageModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is reported on every resume, not only on creation.
        Analytics.trackScreens(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setScreenConfig();
    }

    void setScreenConfig() {
        ExtraLayout layout = new ExtraLayout(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        // Extra layout space is set to twice the screen height; the adapter is reattached to each
        // new layout manager.
        layout.setExtraLayoutSpace(DeviceUtils.getScreenHeight(this) * 2);
        searchRV.setLayoutManager(layout);
        searchRV.setAdapter(adapter);
    }
}

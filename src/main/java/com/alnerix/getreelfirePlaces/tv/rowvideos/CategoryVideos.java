/*
 * A leanback rows fragment that shows one category playlist's videos as horizontal card rows under
 * a categories panel. The constructor resolves the playlist into a map of sub-playlists to videos;
 * onCreate builds the adapter, adds one row per map entry with header ids 0, 1, 2, in iteration
 * order, then installs listeners. Key handling on selected cards uses those header ids to send
 * focus back to the categories view, move the categorySeparator guideline between the first two
 * rows and stop focus past the last row. Clicks hand the card and the single-element categories
 * list to TVUtils.playVideo.
 */
package com.alnerix.getreelfirePlaces.tv.rowvideos;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ListRowView;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.presenters.CustomRowHeaderPresenter;
import com.alnerix.getreelfirePlaces.tv.presenters.ImageCardViewPresenter;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CategoryVideos extends RowsSupportFragment {

    private static final String TAG = "CategoryVideos";
    private final PageGraphics pageGraphics;
    private final Map<PlayList, List<VideoCard>> videos;
    ArrayList<PlayList> categories = new ArrayList<>();
    private ArrayObjectAdapter mAdapter;
    PageModel pageModel;
    View categoriesComponent;
    Guideline categorySeparator;

    // the system recreates a restored fragment with this; the host then replaces it with one built from the feed
    public CategoryVideos() {
        this(null, null, null, null);
    }

    public CategoryVideos(View categoriesComponent,
                          PlayList categoryPlayList, PageModel pageModel, Guideline categorySeparator) {
        this.categoriesComponent = categoriesComponent;
        // categories always holds exactly one playlist, passed on as the queue context when a
        // video is played.
        this.categories.add(categoryPlayList);
        this.pageModel = pageModel;
        this.videos = DataOrganizer.bindCategoryPlaylistVideos(categoryPlayList);
        this.pageGraphics = Graphics.getPageGraphics(pageModel);
        this.categorySeparator = categorySeparator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter must exist before listeners and alignment are set, and rows are added only
        // after setAdapter, relying on the adapter to report each add.
        setupRowAdapter();
        setupEventListeners();
        setAlignment(getResources().getDimensionPixelOffset(R.dimen.lb_browse_padding_top));
    }

    private void setupRowAdapter() {
        // ZOOM_FACTOR_NONE turns off leanback's zoom on focused cards.
        mAdapter = new ArrayObjectAdapter(new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {
            @Override
            protected ViewHolder createRowViewHolder(ViewGroup parent) {
                // Retrieve GridView and create ListRowView returned by ListRowPresenter
                super.createRowViewHolder(parent);
                ListRowView rowView = new ListRowView(parent.getContext());
                HorizontalGridView gridView = rowView.getGridView();

                setSelectEffectEnabled(false);
                // The header presenter is replaced each time a row holder is created, so every row
                // uses the page graphics header.
                setHeaderPresenter(new CustomRowHeaderPresenter(pageGraphics, 0));

                GlobalFuncs.setUpRowList(parent, gridView);
                // Requesting focus on each new grid lets the most recently created row take focus.
                gridView.requestFocus();

                return new ListRowPresenter.ViewHolder(rowView, rowView.getGridView(), this);
            }
        });

        setAdapter(mAdapter);
        loadRows();
    }

    private void loadRows() {
        try{
            // Build and add playlists as rows
            int i = 0;
            for (Map.Entry<PlayList, List<VideoCard>> entry : videos.entrySet()) {
                HeaderItem header = new HeaderItem(
                        i,
                        entry.getKey().getName()
                );
                List<VideoCard> rowVideos = entry.getValue();
                // Each row gets its own card presenter with a null playlist and no search flag, so
                // cards use the regular, non-movie layout.
                ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new ImageCardViewPresenter(
                        requireActivity(),
                        this.pageGraphics,
                        null,
                        false));

                for (VideoCard createdVideo : rowVideos) {
                    // Each card is stamped with its sub-playlist's detailed-carousel flag and name
                    // before being added to the row.
                    createdVideo.setDetailedCarousel(entry.getKey().isDetailedCarousel());
                    createdVideo.setCategory(entry.getKey().getName());
                    rowAdapter.add(createdVideo);
                }

                mAdapter.add(new ListRow(header, rowAdapter));
                i++;
            }
        }catch(Exception e){
            Method enclosingMethod = new Object(){}.getClass().getEnclosingMethod();
            Objects.requireNonNull(enclosingMethod);
            GlobalFuncs.logError(true, enclosingMethod, e);
        }

    }

    private void setupEventListeners() {
        // Setup video click event
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {

            // runThread only runs the task at once on the calling thread.
            runThread(() -> {
                if(item instanceof VideoCard) {
                    // A new key listener replaces any earlier one on the selected card's view, so
                    // each card acts on the row it was last selected in.
                    itemViewHolder.view.setOnKeyListener((view, keyCode, event) -> {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Returning false for centre lets the press reach the click listener.
                            if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)
                                return false;

                            // UP from the first row or BACK from any row returns focus to the
                            // categories view and consumes the key, so the guideline checks below
                            // never see UP on row 0.
                            if((row.getHeaderItem().getId() == 0 && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP)
                                || event.getKeyCode() == KeyEvent.KEYCODE_BACK
                            ) {
                                categoriesComponent.requestFocus();
                                return true;
                            }


                            // UP from the second row, with at least two rows, sets the guideline
                            // back to 0.5; the key stays unconsumed so normal navigation still
                            // moves focus up.
                            if(row.getHeaderItem().getId() == 1 && event.getKeyCode()  == KeyEvent.KEYCODE_DPAD_UP && mAdapter.size() > 1){
                                categorySeparator.setGuidelinePercent(0.5F);
                            }

                            // DOWN from the first row, with at least two rows, sets the guideline
                            // to 0 and lets focus move down.
                            if(row.getHeaderItem().getId() == 0 && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && mAdapter.size() > 1){
                                categorySeparator.setGuidelinePercent(0F);
                            }

                            // DOWN on the last row is consumed so focus cannot leave the rows;
                            // with three rows that is id 2, and with one row id 0 is both first
                            // and last.
                            if(row.getHeaderItem().getId() == mAdapter.size() - 1 && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
                                return true;
                            }
                        }

                        return false;
                    });
                }
            });
        }
    }

    private void runThread(Runnable task) {
        task.run();
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        // Plays the clicked video
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof VideoCard) {
                // Only VideoCard items are played, with the page model and the one-playlist
                // categories list.
                TVUtils.playVideo(requireContext(), pageModel, categories, (VideoCard) item);
            }
        }
    }
}

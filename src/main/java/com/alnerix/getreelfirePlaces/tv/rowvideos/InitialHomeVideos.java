/*
 * Fills a Leanback rows list on the TV home page, with one horizontal row per playlist. The
 * playlist-to-cards map comes from the page model when categories are given, and from the global
 * video map otherwise. onCreate builds the row presenter, loads every row and installs the
 * listeners. The selection listener then drives the host home page, switching between its detailed
 * top panel and the plain background according to each card's carousel flag. Clicking a card hands
 * it, with the page model and category copy, to the TV player helper.
 */
package com.alnerix.getreelfirePlaces.tv.rowvideos;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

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
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.activities.TVHome;
import com.alnerix.getreelfirePlaces.tv.pages.TVInitialHomePage;
import com.alnerix.getreelfirePlaces.tv.presenters.CustomRowHeaderPresenter;
import com.alnerix.getreelfirePlaces.tv.presenters.ImageCardViewPresenter;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InitialHomeVideos extends RowsSupportFragment {

     TVHome tvHome;
     private static final String TAG = "InitialHomeVideos";
     /**
      * Iterated in its own entry order by loadRows, so that order decides the row order on screen.
      */
     private final Map<PlayList, List<VideoCard>> videos;
     List<PlayList> categories;
     PageModel pageModel;
     PageGraphics pageGraphics;
     TVInitialHomePage homePage;
     private ArrayObjectAdapter mAdapter;

    // the system recreates a restored fragment with this; the host then replaces it with one built from the feed
    public InitialHomeVideos() {
        // With null categories the other constructor takes the global video map, and pageModel and
        // pageGraphics stay null.
        this(null, null, null);
    }

    public InitialHomeVideos(TVInitialHomePage homePage, List<PlayList> categories, PageModel pageModel) {
        this.categories = categories;
        // A non-null, non-empty category list is only a switch here: the rows always come from
        // either the page model's playlists or the global map, never from the list itself.
        if (categories != null && categories.size() > 0) {
            this.videos = DataOrganizer.bindPagePlaylistVideos(pageModel);
        } else {
            this.videos = GlobalVars.videos;
        }
        this.homePage = homePage;
        if (pageModel != null) {
            this.pageModel = pageModel;
            // Left null when no page model is given, and then passed as null to both the header
            // and card presenters.
            pageGraphics = Graphics.getPageGraphics(pageModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are loaded inside this call, so the video map must already be filled when the
        // fragment is created.
        setupRowAdapter();
        setupEventListeners();
        setAlignment(getResources().getDimensionPixelOffset(R.dimen.lb_browse_padding_top));
        // Assigned after the rows exist; only the selection listener reads it, which runs later,
        // once a card gets focus.
        tvHome = (TVHome) requireActivity();

    }

    private void setupRowAdapter() {
        ListRowPresenter listRowPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {
            @Override
            protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
                // The superclass holder is built and discarded; the returned holder wraps the
                // custom row view below.
                super.createRowViewHolder(parent);
                final ListRowView rowView = new ListRowView(parent.getContext());
                // Keeps the focused card aligned to the row's low edge instead of the default
                // alignment.
                rowView.getGridView().setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_LOW_EDGE);
                HorizontalGridView horizontalGridView = rowView.getGridView();
                setSelectEffectEnabled(false);
                setHeaderPresenter(new CustomRowHeaderPresenter(pageGraphics, 0));
                GlobalFuncs.setUpRowList(parent, horizontalGridView);
                // Asks for focus on every newly created row grid, so the rows can take focus as
                // soon as they are shown.
                horizontalGridView.requestFocus();
                return new ListRowPresenter.ViewHolder(rowView, rowView.getGridView(), this);
            }
        };
        mAdapter = new ArrayObjectAdapter(listRowPresenter);
        setAdapter(mAdapter);
        loadRows();
    }


    private void loadRows() {

        try {
            // Header ids run 0, 1, 2… in the order rows are added, so each id equals its row
            // position; the last-row check in the selection listener relies on this.
            int i = 0;
            for (Map.Entry<PlayList, List<VideoCard>> entry : videos.entrySet()) {
                HeaderItem header = new HeaderItem(i++, entry.getKey().getName());
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ImageCardViewPresenter(requireActivity(), pageGraphics, entry.getKey(), false));

                for (VideoCard v : entry.getValue()) {
                    // Copies the playlist's carousel flag and name onto each card object in the
                    // map, because the selection listener only sees the card.
                    v.setDetailedCarousel(entry.getKey().isDetailedCarousel());
                    v.setCategory(entry.getKey().getName());
                    listRowAdapter.add(v);
                }
                mAdapter.add(new ListRow(header, listRowAdapter));
            }

        } catch (Exception e) {
            // Any failure stops the loop, and rows already added stay on screen; the anonymous
            // class is used only to name this method in the log.
            GlobalFuncs.logError(true, new Object() {
            }.getClass()
                    .getEnclosingMethod(), e);
        }
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new InitialHomeVideos.ItemViewClickedListener());
        setOnItemViewSelectedListener(new InitialHomeVideos.ItemViewSelectedListener());
    }


    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            requireActivity().runOnUiThread(() -> {
                if (item instanceof VideoCard) {
                    VideoCard currentVideo = (VideoCard) item;
                    if (currentVideo.isDetailedCarousel()) {
                        homePage.toggleDetailed(true);
                        homePage.setTopPanelDetails(currentVideo);

                        // Boolean.parseBoolean accepts "true" in any letter case; any other value,
                        // including an empty one, takes the else branch.
                        if (GlobalVars.graphics.getFully_detailed() != null && Boolean.parseBoolean(GlobalVars.graphics.getFully_detailed())) {
                            tvHome.mBackgroundURI = Uri.parse(currentVideo.getThumbnail());
                            GlobalFuncs.setBackground(getContext(), ((TVHome) requireActivity()).homeRootLayout, null, currentVideo.getThumbnail());
                        } else {
                            // Without the fully detailed mode, the thumbnail goes into the page's
                            // own detailed background view and the root layout turns black.
                            GlobalFuncs.loadImage(currentVideo.getThumbnail(), requireContext(), homePage.detailedBackground);
                            ((TVHome) requireActivity()).homeRootLayout.setBackgroundColor(Color.parseColor("#000000"));
                        }
                    } else {
                        homePage.toggleDetailed(false);
                        // Cards from plain carousels restore the global background image, but only
                        // when one is configured; otherwise the current background is left as it
                        // is.
                        if (GlobalFuncs.hasValue(GlobalVars.graphics.getBackgroundImg()))
                            GlobalFuncs.setBackground(getContext(), ((TVHome) requireActivity()).homeRootLayout, null, GlobalVars.graphics.getBackgroundImg());
                    }
                }
                // Only cards in the last row get this key listener, found by comparing the header
                // id with the row count.
                if (itemViewHolder != null && row.getHeaderItem().getId() == (mAdapter.size() - 1)) {
                    itemViewHolder.view.setOnKeyListener((v, keyCode, event) -> {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Centre passes through so the click listener still fires, while down
                            // is consumed so focus cannot leave the bottom row.
                            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                                return false;
                            } else return keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
                        }
                        return false;
                    });
                }
            });

        }
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                  Row row) {
            // The category list is copied before it is handed to the player helper.
            if (item instanceof VideoCard) {
                //play selected video within it's ( category )
                TVUtils.playVideo(requireContext(), pageModel, new ArrayList<>(categories), (VideoCard) item);
            }
        }
    }


}

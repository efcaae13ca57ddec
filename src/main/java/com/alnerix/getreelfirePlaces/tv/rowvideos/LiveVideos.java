/*
 * Shows a page's live playlists as Leanback rows. It mirrors the selected card's title,
 * description and thumbnail into three views supplied by the host. The constructor binds the page
 * model's playlists to their cards once. onCreate installs the listeners and then builds and fills
 * the rows, so the selection listener writes only into the views passed in. Clicking a card starts
 * playback through the TV player helper, with the page model and the category list as given.
 */
package com.alnerix.getreelfirePlaces.tv.rowvideos;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.alnerix.getreelfirePlaces.tv.activities.TVHome;
import com.alnerix.getreelfirePlaces.tv.presenters.CustomRowHeaderPresenter;
import com.alnerix.getreelfirePlaces.tv.presenters.ImageCardViewPresenter;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;

import java.util.List;
import java.util.Map;

public class LiveVideos extends RowsSupportFragment {
    TVHome tvHome;
    List<PlayList> categories;
    private static final String TAG = "LiveVideos";
    private ArrayObjectAdapter mAdapter;
    /**
     * These three views belong to the host layout; this fragment only sets their content when a
     * card is selected.
     */
    public TextView liveCatTitle;
    public TextView liveCatDesc;
    public ImageView categoryThumbnail;
    PageModel pageModel;
    Map<PlayList, List<VideoCard>> liveVideos;
    PageGraphics pageGraphics;

    // the system recreates a restored fragment with this; the host then replaces it with one built from the feed
    public LiveVideos() {
        this(null, null, null, null, null);
    }

    public LiveVideos(List<PlayList> categories, PageModel pageModel, TextView liveCatTitle, TextView liveCatDesc, ImageView categoryThumbnail) {
        this.categories = categories;
        this.liveCatTitle = liveCatTitle;
        this.liveCatDesc = liveCatDesc;
        this.categoryThumbnail = categoryThumbnail;
        // Unlike the home rows, this always binds from the page model, whether or not categories
        // are given.
        liveVideos = DataOrganizer.bindPagePlaylistVideos(pageModel);
        this.pageModel = pageModel;
        pageGraphics = Graphics.getPageGraphics(pageModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupEventListeners();
        setAlignment(getResources().getDimensionPixelOffset(R.dimen.lb_browse_padding_top));
        tvHome = (TVHome) requireActivity();
        // Listeners are set before the adapter here, so they are already in place when the rows
        // are first attached.
        setupRowAdapter();
    }

    private void setupRowAdapter() {
        ListRowPresenter listRowPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {
            @Override
            protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
                // The superclass holder is discarded; the custom row view below is what gets
                // bound.
                super.createRowViewHolder(parent);
                final ListRowView rowView = new ListRowView(parent.getContext());
                rowView.getGridView().setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_LOW_EDGE);
                GlobalFuncs.setUpRowList(parent, rowView.getGridView());
                setSelectEffectEnabled(false);
                // Same header presenter as the other row screens, but with 20 instead of 0 as its
                // second argument.
                setHeaderPresenter(new CustomRowHeaderPresenter(pageGraphics, 20));
                return new ListRowPresenter.ViewHolder(rowView, rowView.getGridView(), this);
            }
        };
        mAdapter = new ArrayObjectAdapter(listRowPresenter);
        setAdapter(mAdapter);
        loadRows();
    }

    private void loadRows() {
        try {
            int i = 0;
            for (Map.Entry<PlayList, List<VideoCard>> entry : liveVideos.entrySet()) {
                HeaderItem header = new HeaderItem(i++, entry.getKey().getName());
                // Passes no playlist to the card presenter, whereas the home and player rows pass
                // the row's playlist.
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ImageCardViewPresenter(requireActivity(), pageGraphics, null, false));
                for (VideoCard v : entry.getValue()) {
                    // Copies the playlist's carousel flag and name onto each card before it is
                    // added, as the home rows do.
                    v.setDetailedCarousel(entry.getKey().isDetailedCarousel());
                    v.setCategory(entry.getKey().getName());
                    listRowAdapter.add(v);
                }
                mAdapter.add(new ListRow(header, listRowAdapter));
            }

        } catch (Exception e) {
            // An exception ends loading at the failing playlist; earlier rows remain and the error
            // is logged under this method's name.
            GlobalFuncs.logError(true, new Object() {
            }.getClass()
                    .getEnclosingMethod(), e);
        }
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }


    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            requireActivity().runOnUiThread(() -> {
                if (item instanceof VideoCard) {
                    VideoCard currentVideo = (VideoCard) item;
                    // Focus is requested explicitly on the selected card's view before the host
                    // views are updated.
                    itemViewHolder.view.requestFocus();
                    liveCatTitle.setText(currentVideo.getTitle());
                    liveCatDesc.setText(currentVideo.getDescription());
                    // The thumbnail is loaded into the host's image view through the shared image
                    // loader, not bound by the card presenter.
                    GlobalFuncs.loadImage(currentVideo.getThumbnail(), requireContext(), categoryThumbnail);
                }

            });
        }
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                  Row row) {
            if (item instanceof VideoCard) {
                // The category list is passed by reference, not copied as on the home rows.
                TVUtils.playVideo(requireActivity(), pageModel, categories, (VideoCard) item);
            }
        }
    }

}

/*
 * Renders the related-video rows under the TV player and ties their focus to the player's
 * on-screen controls. The caller supplies the playlist-to-cards map and the control views.
 * onCreate installs the listeners and then builds and fills the rows in map order. Pressing up on
 * a card in the first row reveals the top controls and moves focus to the play or pause button,
 * and pressing down on the last row is swallowed. Clicking a card reports the end of the current
 * video, sends an analytics event and asks the player activity to play the chosen card.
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
import androidx.leanback.widget.VerticalGridView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.shared.utils.PlayerUtils;
import com.alnerix.getreelfirePlaces.tv.activities.TVPlayerActivity;
import com.alnerix.getreelfirePlaces.tv.presenters.CustomRowHeaderPresenter;
import com.alnerix.getreelfirePlaces.tv.presenters.ImageCardViewPresenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayerVideos extends RowsSupportFragment {
    private static final String TAG = "PlayerVideos";
    /**
     * Owned by the caller and read only by loadRows; its entry order is the row order.
     */
    private final Map<PlayList, List<VideoCard>> videos;
    private ArrayObjectAdapter mAdapter;
    View playBtn;
    View pauseBtn;
    View topControls;
    View controlVideoSeparator;
    PageModel pageModel;
    PageGraphics pageGraphics;

    // the system recreates a restored fragment with this; the host then replaces it with one built from the feed
    public PlayerVideos() {
        // An empty map here means loadRows adds no rows, and the control views stay null.
        this(null, null, new LinkedHashMap<>(), null, null, null);
    }

    public PlayerVideos(View playBtn, View pauseBtn, Map<PlayList, List<VideoCard>> videos, PageModel pageModel, View topControls, View controlVideoSeparator) {
        this.playBtn = playBtn;
        this.pauseBtn = pauseBtn;
        this.videos = videos;
        this.topControls = topControls;
        this.controlVideoSeparator = controlVideoSeparator;
        if (pageModel != null) {
            this.pageModel = pageModel;
        }
        // Computed even when pageModel is null, and then passed to the header and card presenters.
        pageGraphics = Graphics.getPageGraphics(pageModel);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupEventListeners();
        setupRowAdapter();
        setAlignment(getResources().getDimensionPixelOffset(R.dimen.lb_browse_padding_top));
    }

    private void setupRowAdapter() {
        ListRowPresenter listRowPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE) {
            @Override
            public void onBindViewHolder(Presenter.ViewHolder vh, Object item, List<Object> payloads) {
                super.onBindViewHolder(vh, item, payloads);
                // Each bound row takes the same up-focus target as the play button, so moving up
                // from a row goes where the play button's up would go.
                vh.view.setNextFocusUpId(playBtn.getNextFocusUpId());
            }

            @Override
            protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
                // The superclass holder is discarded; the returned holder wraps the custom row
                // view.
                super.createRowViewHolder(parent);
                final ListRowView rowView = new ListRowView(parent.getContext());
                rowView.getGridView().setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_LOW_EDGE);
                GlobalFuncs.setUpRowList(parent, rowView.getGridView());

                setSelectEffectEnabled(false);
                setHeaderPresenter(new CustomRowHeaderPresenter(pageGraphics, 0));

                VerticalGridView verticalGridView = parent.findViewById(R.id.container_list);
                // Adds 20 pixels of start padding to the enclosing rows grid, looked up by id each
                // time a row holder is created.
                verticalGridView.setPaddingRelative(20, 0, 0, 0);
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
            for (Map.Entry<PlayList, List<VideoCard>> entry : videos.entrySet()) {
                HeaderItem header = new HeaderItem(i++, entry.getKey().getName());

                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new ImageCardViewPresenter(requireActivity(), pageGraphics, entry.getKey(), false));

                // Cards are inserted as they are, without the carousel flag and category that the
                // home rows copy onto them.
                listRowAdapter.addAll(0, entry.getValue());

                mAdapter.add(new ListRow(header, listRowAdapter));
            }
        } catch (Exception e) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass()
                    .getEnclosingMethod(), e);
        }
    }


    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }


    final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        private ItemViewSelectedListener() {}

        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object data, RowPresenter.ViewHolder rowViewHolder, Row row) {
            requireActivity().runOnUiThread(() -> {
                try {
                    if (!(data instanceof VideoCard)) {
                        return;
                    }
                    // Replaces the card view's key listener on each selection; the lambda captures
                    // this selection's row to decide which edge rules apply.
                    itemViewHolder.view.setOnKeyListener((v, keyCode, event) -> {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Centre is not consumed, so the click listener can still start the
                            // chosen video.
                            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                                return false;
                            } else if (row.getHeaderItem().getId() == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                ((Guideline) controlVideoSeparator).setGuidelinePercent(TVPlayerActivity.controlsGLPercentShown);
                                // Controls are revealed by moving the guideline to the player's
                                // shown percentage and making the top bar visible.
                                topControls.setVisibility(View.VISIBLE);
                                if (pauseBtn.getVisibility() == View.VISIBLE)
                                    pauseBtn.requestFocus();
                                // If both buttons are visible, play is focused last and so keeps
                                // focus.
                                if (playBtn.getVisibility() == View.VISIBLE)
                                    playBtn.requestFocus();
                                return true;
                            } else
                                return row.getHeaderItem().getId() == (mAdapter.size() - 1) && keyCode == KeyEvent.KEYCODE_DPAD_DOWN;

                        }
                        return false;
                    });
                } catch (Exception e) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass()
                            .getEnclosingMethod(), e);
                }

            });

        }
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder,
                                  Row row) {
            if (item instanceof VideoCard) {
                // Reports the current video's end with its position before switching, while the
                // player still holds the old video.
                PlayerUtils.sendVideoEnd(GlobalVars.reasonVideoEnd.SELECT_DIFF_VIDEO, TVPlayerActivity.player.getCurrentPosition(), TVPlayerActivity.videoPlaying, pageModel);
                // The analytics event is started for the newly chosen card before playback
                // switches.
                new Analytics("23", (VideoCard) item, pageModel).start();
                ((TVPlayerActivity) requireContext()).playVideo((VideoCard) item);
            }
        }
    }
}

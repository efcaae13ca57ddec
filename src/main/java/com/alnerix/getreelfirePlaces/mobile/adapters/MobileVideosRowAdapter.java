/*
 * Builds a vertical list of playlist rows, each with a title and its own horizontal
 * MobileVideosAdapter strip. Rows follow the iteration order of the map's key set, so a map with
 * stable ordering keeps rows in a stable order. This adapter is the click listener for every inner
 * strip. It forwards each tap to its own onVideoCardClick, with the tapped card resolved from the
 * list.
 */
package com.alnerix.getreelfirePlaces.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PlaylistGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MobileVideosRowAdapter extends RecyclerView.Adapter<MobileVideosRowAdapter.MyView> implements MobileVideosAdapter.onVideoCardClick {
    private final Context aContext;
    Map<PlayList, List<VideoCard>> videos;
    /**
     * Typed by this class's own onVideoCardClick, not by the same-named MobileVideosAdapter
     * interface that the class implements.
     */
    public onVideoCardClick videoCardClick;

    public MobileVideosRowAdapter(Context context, Map<PlayList, List<VideoCard>> videos,
                                  onVideoCardClick videoCardClick) {
        this.aContext = context;
        this.videos = videos;
        this.videoCardClick = videoCardClick;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(aContext)
                .inflate(R.layout.mobi_rows, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(MobileVideosRowAdapter.MyView holder, int position) {

        // The key set is copied to an array on every bind so it can be indexed by position.
        Object[] mapKeys = videos.keySet().toArray();
        Object key = Objects.requireNonNull(mapKeys)[position];
        PlayList playList = (PlayList) key;
        // Sets the ad flag on the PlayList object itself, so the flag stays set after this row is
        // bound. Only the second row's playlist is marked.
        if (position == 1) playList.setAd(true);
        holder.rowTitle.setText(playList.getName());

        if (GlobalFuncs.hasValue(playList.getText_color()))
            holder.rowTitle.setTextColor(Color.parseColor(playList.getText_color()));

        // A playlist graphic, when one is found, overrides the colour set just above.
        PlaylistGraphics playlistGraphics = Graphics.getPlaylistGraphic(playList);
        if (playlistGraphics != null) {
            holder.rowTitle.setTextColor(Color.parseColor(playlistGraphics.getText_color()));
        }
        RecyclerView recyclerView = holder.rowItems;
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(aContext, LinearLayoutManager.HORIZONTAL, false);
        // A new adapter and layout manager are built on every bind. The strip's cards come from
        // the playlist through MobileVideosAdapter, not from this row's map value.
        RecyclerView.Adapter<MobileVideosAdapter.VideoCardLayout> adapter = new MobileVideosAdapter(aContext, this, playList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onVideoClick(int position, View v, List<VideoCard> videoCards, PlayList playList) {
        // Resolves the clicked card by indexing the strip's list with the clicked position.
        videoCardClick.onVideoSelected(position, v, videoCards, videoCards.get(position), playList);
    }

    public interface onVideoCardClick {
        void onVideoSelected(int position, View view, List<VideoCard> videos, VideoCard videoCardClicked, PlayList playList);
    }


    public class MyView extends RecyclerView.ViewHolder {
        TextView rowTitle, rowItemsCount;
        RecyclerView rowItems;

        public MyView(View view) {
            super(view);
            rowTitle = view.findViewById(R.id.rowTitle);
            rowItems = view.findViewById(R.id.rowItems);
            FontStyles.setFontArimoBold(-1, aContext, rowTitle, false);

        }


    }
}

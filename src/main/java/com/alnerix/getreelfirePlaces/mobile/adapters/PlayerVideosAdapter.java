/*
 * Lists the videos shown beside a player, in a card layout chosen by the caller, and marks the one
 * currently playing. The playing index is found at construction by matching video ids and then
 * follows clicks. That index shows the play-status indicator only when the adapter runs inside
 * MobiPlayVideo. A click reports the position and card to OnVideoClickLister, then moves the
 * selection and rebinds all rows.
 */
package com.alnerix.getreelfirePlaces.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiPlayVideo;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

import java.util.List;

public class PlayerVideosAdapter extends RecyclerView.Adapter<PlayerVideosAdapter.VideoCardLayout> implements OnItemViewSelectedListener {

    /**
     * -1 means no card is marked, and it stays -1 when no card's id matches the playing card.
     */
    public int selectedVideo = -1;
    public List<VideoCard> videoCards;
    public boolean isOnFullScreen;
    /**
     * The layout resource inflated for every card; its root must be a CardView.
     */
    public int videoCardLayout;
    private final Context aContext;
    private final OnVideoClickLister videoClickLister;

    public PlayerVideosAdapter(Context context, OnVideoClickLister videoClickLister, List<VideoCard> videoCards, boolean isOnFullScreen, int videoCardLayout, VideoCard playingVideoCard) {
        this.aContext = context;
        this.videoClickLister = videoClickLister;
        this.videoCards = videoCards;
        this.isOnFullScreen = isOnFullScreen;
        this.videoCardLayout = videoCardLayout;
        // The linear search compares ids with equals and stops at the first match. For example, if
        // the matching id sits at index 3, selectedVideo becomes 3.
        if (playingVideoCard != null)
            for (int i = 0; i < videoCards.size(); i++) {
                if (videoCards.get(i).getId().equals(playingVideoCard.getId())) {
                    selectedVideo = i;
                    break;
                }
            }


    }

    @Override
    public VideoCardLayout onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(aContext)
                .inflate(videoCardLayout, parent, false);

        return new VideoCardLayout(itemView, videoCards, videoClickLister);
    }

    @Override
    public void onBindViewHolder(VideoCardLayout holder, int position) {

        VideoCard videoCard = videoCards.get(position);
        GlobalFuncs.setCarouselDetails(aContext, null, videoCard, holder.duration, holder.title_text, holder.videoDescription,
                holder.card_image, holder.parentalControl);
        FontStyles.setFontArimoBold(-1, aContext, holder.title_text, true);

        // The indicator shows only for the selected row and only inside MobiPlayVideo. Other rows
        // are set INVISIBLE explicitly because holders are recycled.
        if (selectedVideo == position && aContext instanceof MobiPlayVideo)
            holder.playStatus.setVisibility(View.VISIBLE);
        else holder.playStatus.setVisibility(View.INVISIBLE);


    }

    @Override
    public int getItemCount() {
        return videoCards.size();
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

    }

    public interface OnVideoClickLister {
        void OnClickVideoLister(int position, View v, VideoCard vc);

    }

    public class VideoCardLayout extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView duration;
        TextView playStatus;
        ImageView card_image;
        ImageView parentalControl;
        TextView title_text;
        TextView videoDescription;
        OnVideoClickLister videoClickLister;
        /**
         * Holds the list passed at creation. If the adapter's public videoCards is later replaced,
         * this holder still resolves clicks against its original list.
         */
        List<VideoCard> videoCards;
        CardView thisCard;

        public VideoCardLayout(View view, List<VideoCard> videoCards, OnVideoClickLister videoClickLister) {
            super(view);
            thisCard = (CardView) view;
            duration = view.findViewById(R.id.duration);
            card_image = view.findViewById(R.id.card_image);
            parentalControl = view.findViewById(R.id.parentalControl);
            playStatus = view.findViewById(R.id.playStatus);
            title_text = view.findViewById(R.id.title_text);
            videoDescription = view.findViewById(R.id.videoDescription);
            this.videoCards = videoCards;
            this.videoClickLister = videoClickLister;

            // Only the multiple-card layout gets a 10px right-side content padding.
            if (videoCardLayout == R.layout.mobi_video_card_multiple) {
                thisCard.setContentPadding(0, 0, 10, 0);
            }
            thisCard.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The listener receives the absolute position, while selectedVideo uses the adapter
            // position. The two are equal when this adapter is attached directly to a
            // RecyclerView.
            videoClickLister.OnClickVideoLister(getAbsoluteAdapterPosition(), v, videoCards.get(getAbsoluteAdapterPosition()));
            selectedVideo = getAdapterPosition();
            // A full rebind clears the indicator from the previously selected row and shows it on
            // the new one.
            notifyDataSetChanged();

        }

    }
}

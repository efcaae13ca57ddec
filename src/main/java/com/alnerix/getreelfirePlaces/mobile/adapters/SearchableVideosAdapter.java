/*
 * Shows a list of video cards in a RecyclerView and marks the one being played. The constructor
 * finds the starting selection by matching the current video's id. A tap on a card goes to the
 * caller's listener, records the tapped position in selectedVideo and rebinds every row so only
 * that row is highlighted. setFilter swaps in a new list, and each bind hands the holder the
 * current list, so taps always index the list that is shown.
 */
package com.alnerix.getreelfirePlaces.mobile.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiPlayVideo;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

import java.util.List;

public class SearchableVideosAdapter  extends RecyclerView.Adapter<SearchableVideosAdapter.VideoCardLayout> implements OnItemViewSelectedListener {

    private final Context aContext;
    private final SearchableVideosAdapter.OnVideoClickLister videoClickLister;
    /**
     * Replaced wholesale by setFilter, and the holders read it again on each bind.
     */
    public List<VideoCard> videoCards;
    PageModel pageModel;
    /**
     * -1 means no card is selected. This is a position in the list, not an id, so after setFilter
     * it refers to whatever card sits at that index in the new list.
     */
    public int selectedVideo = -1;
    PageGraphics pageGraphics;


    public interface OnVideoClickLister {
        void OnClickVideoLister(int position, View view, VideoCard videoCard);
    }

    /**
     * Not static, because its constructor reads the adapter's pageGraphics and its click handler
     * uses the adapter's listener, selectedVideo and notifyDataSetChanged.
     */
    public class VideoCardLayout extends RecyclerView.ViewHolder implements View.OnClickListener{
        CardView thisCard;
        TextView duration;
        ImageView card_image;
        ImageView parentalControl;
        TextView title_text;
        TextView videoDescription;
        List<VideoCard> videoCards;
        Guideline thumbnailGl;
        TextView playStatus;

        public VideoCardLayout(View itemView, List<VideoCard> videoCards) {
            super(itemView);
            thisCard = (CardView) itemView;
            duration = itemView.findViewById(R.id.duration);
            card_image = itemView.findViewById(R.id.card_image);
            parentalControl = itemView.findViewById(R.id.parentalControl);
            title_text = itemView.findViewById(R.id.title_text);
            videoDescription = itemView.findViewById(R.id.videoDescription);
            thumbnailGl = itemView.findViewById(R.id.thumbnailGl);
            playStatus = itemView.findViewById(R.id.playStatus);


            this.videoCards = videoCards;
            thisCard.setOnClickListener(this);

            // Text is white unless the page gives a non-empty colour other than the exact string
            // "#000000". For example "#333333" is used as given, while "#000000" leaves the text
            // white.
            String textColor = "#ffffff";
            if(pageGraphics != null)
                if(GlobalFuncs.hasValue(pageGraphics.getText_color())) {
                    if(!pageGraphics.getText_color().equals("#000000"))
                        textColor = pageGraphics.getText_color();
                }
            title_text.setTextColor(Color.parseColor(textColor));
            videoDescription.setTextColor(Color.parseColor(textColor));
        }

        @Override
        public void onClick(View view) {
            try {
                // The listener is called before selectedVideo changes. If the holder has no
                // adapter position, getAdapterPosition returns -1 and the list lookup throws,
                // which the catch below logs.
                videoClickLister.OnClickVideoLister(getAdapterPosition(), view, videoCards.get(getAdapterPosition()));
                selectedVideo = getAdapterPosition();
                // A full rebind is needed so the row that was highlighted before is redrawn
                // without the highlight.
                notifyDataSetChanged();
            } catch (Exception ex) {
                GlobalFuncs.logError(true,new Object(){}.getClass().getEnclosingMethod(), ex);
            }
        }
    }

    public SearchableVideosAdapter(Context aContext, SearchableVideosAdapter.OnVideoClickLister videoClickLister, PageModel pageModel, List<VideoCard> videoCards, VideoCard currentVideo) {
        this.aContext = aContext;
        this.videoClickLister = videoClickLister;
        this.pageModel = pageModel;
        // Must be set before any holder is created, because the holder constructor reads it to
        // pick the text colour.
        this.pageGraphics = Graphics.getPageGraphics(pageModel);

        this.videoCards = videoCards;

        // The first card whose id equals the current video's id is selected. With no match, or no
        // current video, the selection stays at -1.
        if(currentVideo !=null) {
            selectedVideo = -1;
            for (int i = 0; i < videoCards.size(); i++) {
                if (videoCards.get(i).getId().equals(currentVideo.getId())) {
                    selectedVideo = i;
                    break;
                }
            }
        }
    }

    @Override
    public SearchableVideosAdapter.VideoCardLayout onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(aContext).inflate(R.layout.mobile_video_card_single, parent, false);
        return new SearchableVideosAdapter.VideoCardLayout(view, videoCards);
    }

    @Override
    public void onBindViewHolder(SearchableVideosAdapter.VideoCardLayout holder, int position) {
        VideoCard videoCard = videoCards.get(position);
        // Refreshing the holder's list here keeps clicks pointed at the list set by setFilter
        // rather than the one the holder was built with.
        holder.videoCards = videoCards;

        GlobalFuncs.setCarouselDetails(aContext, null, videoCard,  holder.duration, holder.title_text,  holder.videoDescription, holder.card_image, holder.parentalControl);
        FontStyles.setFontArimoBold(-1, aContext, holder.title_text, true);

        // The play marker and dark background appear only when the adapter lives in MobiPlayVideo.
        // Elsewhere the selected card looks like every other card.
        if(selectedVideo== position){
            if(aContext instanceof MobiPlayVideo) {
                holder.playStatus.setVisibility(View.VISIBLE);
                holder.thisCard.setCardBackgroundColor(Color.parseColor("#0f0f0f"));
            }else{
                holder.playStatus.setVisibility(View.INVISIBLE);
                // Passing null restores the card's default background, which matters because a
                // recycled view may still carry the dark colour from a selected row.
                holder.thisCard.setCardBackgroundColor((ColorStateList) null);
            }
        }else {
            holder.playStatus.setVisibility(View.INVISIBLE);
            holder.thisCard.setCardBackgroundColor((ColorStateList) null);
        }
    }

    @Override
    public int getItemCount() {
        return videoCards.size();
    }

    /**
     * Resets the whole list and rebinds all rows, but selectedVideo keeps its old index.
     */
    public void setFilter(List<VideoCard> videoList){
        this.videoCards = videoList;
        notifyDataSetChanged();
    }

    /**
     * Required by OnItemViewSelectedListener, but it does nothing here.
     */
    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
    }
}

/*
 * Binds VideoCard data into VideoCardPresenter card views and restyles each card as it gains or
 * loses focus. The leanback row adapter calls onCreateView to build a card and onBindViewHolder to
 * fill it; GlobalFuncs.setCarouselDetails does the shared text and image work, and this class adds
 * the carousel, search and resume-progress tweaks. Focus styling reads the card's isMovieCarousel
 * flag, which VideoCardPresenter sets at construction from the playlist this presenter hands to
 * it.
 */
package com.alnerix.getreelfirePlaces.tv.presenters;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ImageCardView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;

import java.lang.reflect.Method;
import java.util.Objects;

public class ImageCardViewPresenter extends AbstractCardPresenter<VideoCardPresenter> {

    private static final int MAX_LENGTH = 60;
    private PageGraphics pageGraphics;
    PlayList playList;
    boolean isSearch;

    public ImageCardViewPresenter(Context context, int cardThemeResId, PlayList playList) {
        // The card theme is applied by wrapping the context, so every card inflated through
        // getContext() picks up the theme's styles.
        super(new ContextThemeWrapper(context, cardThemeResId), playList);
    }

    public ImageCardViewPresenter(Context context,PageGraphics pageGraphics, PlayList playList, boolean isSearch) {
        // Only this constructor stores playList in the field that onCreateView reads, so cards
        // made through the other constructor get a null playlist and the plain card layout.
        this(context, R.style.DefaultCardTheme, playList);
        this.pageGraphics = pageGraphics;
        this.playList = playList;
        this.isSearch = isSearch;
    }

    @Override
    public void onBindViewHolder(VideoCard item, VideoCardPresenter cardView) {
        // Remove alpha property for view holder
        cardView.setAlpha(1);
        // The bound item travels with the view, so code holding only the view can recover its
        // VideoCard.
        cardView.setTag(item);
        TextView durationText = cardView.findViewById(R.id.duration);
        TextView titleText = cardView.findViewById(R.id.title_text);
        // No content view is passed, so setCarouselDetails receives null for the content text.
        TextView contentText = null;
        ImageView cardImage = cardView.findViewById(R.id.card_image);
        ImageView parentalControlImage = cardView.findViewById(R.id.parentalControl);
        GlobalFuncs.setCarouselDetails(getContext(),this.pageGraphics, item, durationText, titleText, contentText, cardImage, parentalControlImage);

        // Movie cards drop the image background and outline clipping, leaving corner rounding to
        // the enclosing card.
        if(cardView.isMovieCarousel){
            cardView.findViewById(R.id.card_image).setBackground(null);
            cardView.findViewById(R.id.card_image).setClipToOutline(false);
        }
        // Search results keep titles to a single line.
        if(isSearch){
            TextView cardTitle = cardView.findViewById(R.id.title_text);
            cardTitle.setLines(1);
        }
        // cwProgress can be null when the inflated layout has no view with that id, so the bar is
        // handled only when it exists.
        if (cardView.cwProgress != null) {
            if (item.getCwPos() > 0) {
                cardView.cwProgress.setVisibility(View.VISIBLE);
                // The bar's max is the duration string parsed as an int; a non-numeric string
                // makes parseInt throw out of this bind.
                cardView.cwProgress.setMax(Integer.parseInt(item.getVideoDuration()));
                // The position is converted to int through its string form, then integer-divided
                // by 1000, so a position of 90500 shows as 90 against the duration.
                cardView.cwProgress.setProgress(Integer.parseInt(String.valueOf(item.getCwPos())) / 1000);
            } else {
                // INVISIBLE rather than GONE keeps the bar's space, so recycled cards hold the
                // same layout with or without progress.
                cardView.cwProgress.setVisibility(View.INVISIBLE);
            }
        }

        // Binding runs again for recycled views; setting the listener here replaces the one from
        // the previous item.
        cardView.setOnFocusChangeListener((v, hasFocus) -> {
           try {
               TextView textView = cardView.findViewById(R.id.title_text);
               if(hasFocus){
                   if(cardView.isMovieCarousel){
                       cardView.findViewById(R.id.movieCardSelector).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.movie_card_selector));
                       cardView.findViewById(R.id.movieCardSelector).setPaddingRelative(5,5,5,5);
                   }else{
                       // Non-movie cards get black title text on a white selector while focused,
                       // and radius(true) moves the rounding onto the card.
                       textView.setTextColor(Color.parseColor("#000000"));
                       cardView.findViewById(R.id.basicCardSelector).setBackgroundColor(Color.WHITE);
                       cardView.radius(true);
                   }
               }else{
                   if(cardView.isMovieCarousel){
                       cardView.findViewById(R.id.movieCardSelector).setBackgroundColor(Color.TRANSPARENT);
                       cardView.findViewById(R.id.movieCardSelector).setPaddingRelative(0,0,0,0);
                   }else{
                       cardView.radius(false);
                       // On blur the title returns to the global theme text colour; a bad colour
                       // string throws and is logged by the catch below.
                       textView.setTextColor(Color.parseColor(GlobalVars.graphics.getTextColor()));
                       cardView.findViewById(R.id.basicCardSelector).setBackgroundColor(Color.TRANSPARENT);
                   }
               }
           }catch (Exception e){
               // The anonymous Object subclass is used only to find the method it was declared in,
               // for the log entry; requireNonNull throws if none is found.
               Method enclosingMethod = new Object(){}.getClass().getEnclosingMethod();
               Objects.requireNonNull(enclosingMethod);
               GlobalFuncs.logError(true, enclosingMethod, e);
           }
        });

    }

    @Override
    protected VideoCardPresenter onCreateView() {
        // The card is built with this presenter's playList field, which decides whether the
        // movie-carousel layout is inflated.
        return new VideoCardPresenter(getContext(), playList);
    }

    public void updateTextColor(ImageCardView cardView, String color){
        try{
            // A non-empty colour is parsed and applied to title and content; parseColor rejects
            // malformed strings, which lands in the catch.
            if (color != null && !color.isEmpty()) {
                TextView textViewTitle = cardView.findViewById(R.id.title_text);
                textViewTitle.setTextColor(Color.parseColor(color));
                TextView textViewContent = cardView.findViewById(R.id.content_text);
                textViewContent.setTextColor(Color.parseColor(color));
            } else {
                // Null or empty colour falls back to black for both texts.
                TextView textViewTitle = cardView.findViewById(R.id.title_text);
                textViewTitle.setTextColor(Color.BLACK);
                TextView textViewContent = cardView.findViewById(R.id.content_text);
                textViewContent.setTextColor(Color.BLACK);
            }
        }catch (Exception e){
            Method enclosingMethod = new Object(){}.getClass().getEnclosingMethod();
            Objects.requireNonNull(enclosingMethod);
            GlobalFuncs.logError(true, enclosingMethod, e);
        }
    }

}

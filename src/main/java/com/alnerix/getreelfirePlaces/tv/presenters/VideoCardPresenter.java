/*
 * A leanback card view that inflates one of two layouts, movie carousel or regular, and caches its
 * child views for the presenter that binds it. The layout is chosen once, at construction, from
 * the playlist keyword "movie_carousel", and the same test sets isMovieCarousel, which
 * ImageCardViewPresenter checks for each bind and focus change. radius toggles where corner
 * rounding is drawn, on the card or on the image, as focus changes.
 */
package com.alnerix.getreelfirePlaces.tv.presenters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.BaseCardView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

import java.lang.reflect.Method;
import java.util.Objects;

public class VideoCardPresenter extends BaseCardView {
    private CardView cardview;
    private ImageView _imageView;

    private TextView duration;


    PlayList playList;
    private TextView _titleView;
    public boolean isMovieCarousel;
    ConstraintLayout movieCardSelector;
    ImageView parentalControl;

    FadingEdgeLayout carouselFadingLayout;

    ProgressBar cwProgress;

    Context context;

    /**
     * This constructor runs buildCardView before playList is ever set, so it always inflates the
     * regular layout and leaves isMovieCarousel false.
     */
    public VideoCardPresenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        buildCardView();
    }

    public VideoCardPresenter(Context context, PlayList playList) {
        super(context);
        this.context = context;
        this.playList = playList;
        buildCardView();
    }

    /**
     * Views that a layout lacks come back null from findViewById; callers such as the presenter's
     * cwProgress check rely on that.
     */
    protected void buildCardView() {
        try {
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            // Inflating with this as root attaches the layout directly as this card's children.
            LayoutInflater.from(getContext()).inflate(playList != null && playList.getKeyword() != null && playList.getKeyword().equals("movie_carousel") ? R.layout.tv_video_card_movie : R.layout.tv_video_card, this);
            this.cardview = findViewById(R.id.cardview);
            this._imageView = findViewById(R.id.card_image);
            duration  = findViewById(R.id.duration);
            this._titleView = findViewById(R.id.title_text);
            parentalControl = findViewById(R.id.parentalControl);
            carouselFadingLayout = findViewById(R.id.carouselFadingLayout);
            cwProgress = findViewById(R.id.cwProgress);
            // With a null playlist none of the movie or resume setup runs, and the card stays a
            // plain focusable card.
            if (playList != null) {
                isMovieCarousel = playList.getKeyword() != null && playList.getKeyword().equals("movie_carousel");
                if (isMovieCarousel) {
                    movieCardSelector = findViewById(R.id.movieCardSelector);
                    // Movie cards get a fixed width of 250 pixels and content-wrapped height.
                    cardview.setLayoutParams(new BaseCardView.LayoutParams(250, BaseCardView.LayoutParams.WRAP_CONTENT));
                    GlobalFuncs.styleFadingLayout(carouselFadingLayout, 150, 500);
                    this.cardview.setRadius(8);
                }
                // The resume bar is shown only for resume playlists on devices isATVDevice
                // accepts; otherwise it keeps the visibility set in XML.
                if (playList.isCw() && GlobalFuncs.isATVDevice(this.context)) {
                    cwProgress.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception e){
            Method enclosingMethod = new Object(){}.getClass().getEnclosingMethod();
            Objects.requireNonNull(enclosingMethod);
            GlobalFuncs.logError(true, enclosingMethod, e);
        }
    }

    /**
     * Rounding moves between the card and the image: true rounds the card by 8 and clears the
     * image background, false squares the card and puts the rounded-corner drawable on the image.
     */
    public void radius(boolean up){
        if(up){
            _imageView.setBackground(null);
            cardview.setRadius(8);
        }else{
            cardview.setRadius(0);
            _imageView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.carousel_image_corner_radius));
        }
    }

    /**
     * Returns the image ImageView
     */
    public ImageView get_imageView() {
        return _imageView;
    }

    /**
     * Sets the image ImageView
     */
    public void set_imageView(ImageView _imageView) {
        // The setters swap only the cached references; the inflated views themselves are
        // untouched.
        this._imageView = _imageView;
    }

    public TextView getDuration() {
        return duration;
    }

    public void setDuration(TextView duration) {
        this.duration = duration;
    }

    /**
     * Returns the Title TextView
     */
    public TextView get_titleView() {
        return _titleView;
    }

    public void set_titleView(TextView _titleView) {
        this._titleView = _titleView;
    }
}

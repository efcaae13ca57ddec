/*
 * Renders one playlist's videos as a strip of cards, taking the card list from DataOrganizer at
 * construction. It uses a movie-style card layout when the playlist keyword is "movie_carousel".
 * Holders whose layout contains a WebView configure it. Binding keeps that view hidden, while
 * loadOutBrain swaps the card content for HTML loaded into it. Taps report the position together
 * with the whole card list and the playlist, so the receiver resolves the clicked card itself.
 */
package com.alnerix.getreelfirePlaces.mobile.adapters;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.utils.LinkExtBrowser;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

import java.util.List;

public class MobileVideosAdapter extends RecyclerView.Adapter<MobileVideosAdapter.VideoCardLayout> implements OnItemViewSelectedListener {

    private final Context aContext;
    public List<VideoCard> videoCards;
    private final onVideoCardClick videoClickLister;
    private final PlayList playList;

    public MobileVideosAdapter(Context context, onVideoCardClick videoClickLister, PlayList playList) {
        this.aContext = context;
        // Fetched once here and used for the item count, for binding and for clicks.
        this.videoCards = DataOrganizer.getPlayListVideos(playList);
        this.playList = playList;
        this.videoClickLister = videoClickLister;

    }

    @Override
    public VideoCardLayout onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.mobi_video_card_multiple;
        // The null and hasValue checks let a missing playlist or keyword fall back to the
        // multiple-card layout.
        if (playList != null && GlobalFuncs.hasValue(playList.getKeyword())) {
            if (playList.getKeyword().equals("movie_carousel")) layoutId = R.layout.mobi_video_card_movie;
        }
        View itemView = LayoutInflater.from(aContext)
                .inflate(layoutId, parent, false);
        return new VideoCardLayout(itemView);
    }

    @Override
    public void onBindViewHolder(VideoCardLayout holder, int position) {
        //hide the webview
        if (holder.webview != null) holder.webview.setVisibility(View.INVISIBLE);

        // Hiding the web view before binding matters because holders are recycled, and
        // loadOutBrain may have made it visible for an earlier row.
        VideoCard videoCard = videoCards.get(position);
        // The description slot is null because this card layout has no description view.
        GlobalFuncs.setCarouselDetails(aContext, null, videoCard, holder.duration, holder.title_text, null,
                holder.card_image, holder.parentalControl);

    }

    @Override
    public int getItemCount() {
        return videoCards.size();
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
    }

    public interface onVideoCardClick {
        void onVideoClick(int position, View v, List<VideoCard> videoCards, PlayList playList);

    }

    public class VideoCardLayout extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView duration;
        ImageView card_image;
        ImageView parentalControl;
        TextView title_text;
        FadingEdgeLayout carouselFadingLayout;
        ConstraintLayout constraintLayout;
        CardView videoCardView;
        WebView webview;
        ProgressDialog progressDialog;

        public VideoCardLayout(View view) {
            super(view);
            duration = view.findViewById(R.id.duration);
            card_image = view.findViewById(R.id.card_image);
            parentalControl = view.findViewById(R.id.parentalControl);
            title_text = view.findViewById(R.id.title_text);
            carouselFadingLayout = view.findViewById(R.id.carouselFadingLayout);
            webview = view.findViewById(R.id.testWebview);
            progressDialog = new ProgressDialog(aContext);
            videoCardView = view.findViewById(R.id.cardview);
            constraintLayout = view.findViewById(R.id.linearLayout);
            // Only layouts containing testWebview get a configured web view; other holders keep
            // webview null, which the bind step checks for.
            if (webview != null) configWebView(webview);
            view.setOnClickListener(this);
            // Unlike onCreateViewHolder, this reads playList without a null check, so the adapter
            // needs a non-null playlist once any holder is created. For movie cards the root must
            // be a CardView, and it gets an 8px corner radius.
            if (GlobalFuncs.checkString(playList.getKeyword()).equals("movie_carousel")) {
                GlobalFuncs.styleFadingLayout(carouselFadingLayout, 100, 200);
                CardView card = (CardView) view;
                card.setRadius(8);
            }
        }

        @Override
        public void onClick(View v) {

            // The full list and the playlist are passed instead of the card, so the receiver
            // indexes the list with this position.
            videoClickLister.onVideoClick(getAdapterPosition(), v, videoCards, playList);
        }


        @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
        void configWebView(WebView v) {
            WebSettings webSettings = v.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            // Remote WebView debugging is turned on only in debuggable builds. The setting is
            // static and applies to every WebView in the process.
            if ((0 != (aContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            v.setWebChromeClient(new WebChromeClient());
            // Page navigation is handled by LinkExtBrowser
            v.setWebViewClient(new LinkExtBrowser());
            // A non-zero initial scale replaces the default fit that overview mode and the wide
            // viewport would otherwise compute.
            v.setInitialScale(240); //amount in %


        }

    }

    /**
     * Replaces the card's regular content with a widget tag rendered in the web view. It hides the
     * content layout, shows the web view, fills macros in the tag, loads the tag as inline HTML
     * and resizes the card. It requires a holder whose layout has the web view, the card view and
     * the content layout.
     */
    void loadOutBrain(VideoCardLayout holder) {
        holder.constraintLayout.setVisibility(View.GONE);
        holder.webview.setVisibility(View.VISIBLE);
        String outBrainTag = "<div class=\"OUTBRAIN\"\n" +
                "data-ob-test=\"true\"\n" +
                "data-ob-bundleUrl=\"https://play.google.com/store/apps/details?id=com.example.app\"\n" +
                "data-app-ver=\"5.1.5\"\n" +
                "data-ob-language=\"EN\"\n" +
                "data-ob-user-id=\"[IFA]\"\n" +
                "data-widget-id=\"MB_11\"\n" +
                "data-ob-installation-key=\"YOUR_OUTBRAIN_INSTALLATION_KEY\"></div>\n" +
                "<script type=\"text/javascript\" async=\"async\"\n" +
                "src=\"https://widgets.outbrain.com/outbrain.js\"></script>";
        // Macros are filled by setMacros first, with null for its three remaining arguments, and
        // then by setConstantMacros.
        outBrainTag = GlobalFuncs.setMacros(outBrainTag, null, null, null);
        outBrainTag = GlobalFuncs.setConstantMacros(outBrainTag);
        holder.webview.loadData(outBrainTag, "text/html", "UTF-8");
        // The cast expects the card view's layout params to be RecyclerView.LayoutParams, which
        // means the card view must be the item root. The sizes 755 by 600 are pixels, not dp.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.videoCardView.getLayoutParams();
        params.width = 755;
        params.height = 600;
        holder.videoCardView.setLayoutParams(params);
    }

}

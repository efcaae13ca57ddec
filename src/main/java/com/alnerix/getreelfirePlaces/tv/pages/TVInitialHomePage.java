/*
 * Shows the home page as a fragment: it reads the page id from its arguments, looks the page up,
 * and puts that page's playlists into an InitialHomeVideos child fragment. The child gets this
 * fragment, so the rows can call setTopPanelDetails with a card's title, description and
 * statistics, and toggleDetailed to show or hide the detail background and thumbnail. The detail
 * parts start hidden.
 */
package com.alnerix.getreelfirePlaces.tv.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.databinding.TvHomeBinding;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.tv.rowvideos.InitialHomeVideos;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;

// The TV home page: the page's playlist rows, under a top panel that details the selected card
public class TVInitialHomePage extends Fragment {
    public ImageView detailedBackground;
    TvHomeBinding b;
    PageModel pageModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b = TvHomeBinding.inflate(inflater, container, false);
        detailedBackground = b.detailedBackground;
        // requireArguments throws when no arguments were set; TVHome.loadPage sets currentPageID
        // before adding this fragment.
        int pageId = requireArguments().getInt("currentPageID");
        pageModel = DataOrganizer.getPage(null, null, pageId, pageId);
        if (GlobalVars.graphics != null) {
            GlobalFuncs.loadImage(GlobalVars.graphics.getAppLogo(), requireContext(), b.appLogoV4);
        }
        FontStyles.setFontArimoBold(22, requireContext(), b.videoTitle, true);
        // Starts collapsed; only toggleDetailed(true) shows the detail background and thumbnail.
        toggleDetailed(false);
        // Added through the child fragment manager, so the rows are removed together with this
        // fragment when TVHome clears its page.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.homeVideos, new InitialHomeVideos(this, DataOrganizer.getPagePlaylists(pageModel), pageModel))
                .commit();
        return b.getRoot();
    }

    public void toggleDetailed(boolean detailed) {
        // GONE rather than INVISIBLE, so the hidden parts free their space for the rows.
        b.detailedBackgroundHolder.setVisibility(detailed ? View.VISIBLE : View.GONE);
        b.selectedThumb.setVisibility(detailed ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses b, so it may only be called after onCreateView.
     */
    public void setTopPanelDetails(VideoCard videoCard) {
        b.videoTitle.setText(videoCard.getTitle());
        b.videoDescription.setText(videoCard.getDescription());
        GlobalFuncs.showVideoStatistics(requireContext(), videoCard, b.moredetailstext);
    }
}

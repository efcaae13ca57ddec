/*
 * Shows a mobile home page: it reads a page ID from the fragment arguments, looks up that page's
 * container, categories and playlists through DataOrganizer, and fills a vertical video list plus
 * a header featuring one randomly picked video. organizeData chooses which playlist map to show
 * and hands it to loadVideos, which attaches a row adapter or a single-list adapter and then
 * refreshes the header through setDetailedView; category taps rerun loadVideos through a
 * per-position cache. configuration must run after organizeData, because it branches on
 * pageCategories and reattaches categoryAdapter. Scroll position drives the toolbar shadow and the
 * page background through boolean flags that make each change happen once per transition, and
 * tapping a video opens an in-layout details dialog whose play button reads the selection fields.
 */
package com.alnerix.getreelfirePlaces.mobile.pages;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.mobile.activities.MobiHome;
import com.alnerix.getreelfirePlaces.mobile.adapters.CategoryAdapter;
import com.alnerix.getreelfirePlaces.mobile.adapters.MobileVideosRowAdapter;
import com.alnerix.getreelfirePlaces.mobile.adapters.PlayerVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.adapters.SearchableVideosAdapter;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.DeviceUtils;
import com.alnerix.getreelfirePlaces.shared.utils.Dimens;
import com.alnerix.getreelfirePlaces.shared.utils.ExtraLayout;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.utils.ColorCircleDrawable;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;
import com.bosphere.fadingedgelayout.FadingEdgeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * The fragment is its own listener for category taps and for the click callbacks of each video
 * adapter it can attach.
 */
public class MobiInitialHome extends Fragment implements CategoryAdapter.OnCatListener, PlayerVideosAdapter.OnVideoClickLister, SearchableVideosAdapter.OnVideoClickLister, MobileVideosRowAdapter.onVideoCardClick {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Views of the in-layout details dialog; onVideoSelected fills them, and the videoPlay
     * listener reads selectedVideoCard, selectedPlaylist and selectedVideoRelated set alongside
     * them.
     */
    public ImageButton exitVideoDetailsDialog;
    public ImageView thumbnailImage;
    public TextView videoTitle;
    public TextView videoDesc;
    public PlayList selectedPlaylist;
    public VideoCard selectedVideoCard;
    public ConstraintLayout videoDetailsDialog;
    public LinearLayout videoStatisticsHolder;
    public ImageButton videoShare;
    public ConstraintLayout videoDetailsDialogBg;
    public ImageButton videoPlay;
    public ImageView mobiHomeBg;
    RecyclerView videoListRecyclerView, categoryListRecyclerView;
    NestedScrollView rootLayout;
    FadingEdgeLayout mobileDetailedBackgroundHolder;
    ConstraintLayout rootConstraintLy;
    View parentView;
    ImageView detailedBackground;
    LinearLayout mobiHomePageVideoStatistics;
    Guideline playBtnGlPortrait, defaultDetailedViewGl, videoRVGl;
    ConstraintLayout mobileDetailedBackgroundLayout;
    ImageButton detailedPlayBtn;
    TextView mobileDVVideoTitle, mobileDVideoDescription;
    /**
     * Category playlists of the page; it stays empty unless the page has exactly one container
     * with categories, and while empty configuration leaves the category bar and its guideline
     * offsets alone.
     */
    List<PlayList> pageCategories = new ArrayList<>();
    CategoryAdapter categoryAdapter;
    PlayList pageContainer;
    PageGraphics pageGraphics;
    /**
     * Bound videos keyed by a category's position in pageCategories, filled lazily by
     * OnCatClickListener so repeated taps on a category skip rebinding.
     */
    Map<Integer, Map<PlayList, List<VideoCard>>> loadedCategories = new HashMap<>();
    /**
     * Only toolBarBgUpSet starts true, so the toolbar is first treated as clear; the two toolbar
     * flags start opposite and always flip together, so they stay opposite. topBgIsSet true means
     * mobiHomeBg has been hidden because the header is on screen.
     */
    boolean toolBarBgDownSet, topBgIsSet, toolBarBgUpSet = true;
    /**
     * Video and playlist featured in the header and played by detailedPlayBtn; they keep their
     * last values when a later map yields no video.
     */
    VideoCard detailedViewVideo = null;
    PlayList detailedViewPlaylist = null;
    public List<VideoCard> selectedVideoRelated = new ArrayList<>();
    private PageModel pageModel;

    public MobiInitialHome() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MobiInitialHome.
     */
    public static MobiInitialHome newInstance(String param1, String param2) {
        MobiInitialHome fragment = new MobiInitialHome();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflatedLyt = inflater.inflate(R.layout.mobile_activity_home_initial_frag_page, container, false);

        videoListRecyclerView = inflatedLyt.findViewById(R.id.videoListRecyclerView);
        categoryListRecyclerView = inflatedLyt.findViewById(R.id.categoryListRecyclerView);
        detailedBackground = inflatedLyt.findViewById(R.id.detailedBackground);
        mobiHomePageVideoStatistics = inflatedLyt.findViewById(R.id.mobiHomePageVideoStatistics);
        mobileDVVideoTitle = inflatedLyt.findViewById(R.id.mobileDVVideoTitle);
        mobileDVideoDescription = inflatedLyt.findViewById(R.id.mobileDVideoDescription);

        defaultDetailedViewGl = inflatedLyt.findViewById(R.id.defaultDetailedViewGl);
        mobileDetailedBackgroundHolder = inflatedLyt.findViewById(R.id.mobileDetailedBackgroundHolder);
        videoRVGl = inflatedLyt.findViewById(R.id.videoRVGl);
        playBtnGlPortrait = inflatedLyt.findViewById(R.id.playBtnGlPortrait);
        rootLayout = inflatedLyt.findViewById(R.id.rootLayout);
        mobileDetailedBackgroundLayout = inflatedLyt.findViewById(R.id.mobileDetailedBackgroundLayout);
        rootConstraintLy = inflatedLyt.findViewById(R.id.rootConstraintLy);
        detailedPlayBtn = inflatedLyt.findViewById(R.id.detailedPlayBtn);
        parentView = inflatedLyt;
        detailedPlayBtn.setBackground(new ColorCircleDrawable(GlobalVars.playPauseBtnColor));

        videoPlay = inflatedLyt.findViewById(R.id.videoPlay);
        thumbnailImage = inflatedLyt.findViewById(R.id.thumbnailImage);
        videoTitle = inflatedLyt.findViewById(R.id.videoTitle);
        videoDesc = inflatedLyt.findViewById(R.id.videoDesc);
        videoDetailsDialog = inflatedLyt.findViewById(R.id.videoDetailsDialog);
        videoStatisticsHolder = inflatedLyt.findViewById(R.id.videoStatisticsHolder);
        videoDetailsDialogBg = inflatedLyt.findViewById(R.id.videoDetailsDialogBg);
        mobiHomeBg = inflatedLyt.findViewById(R.id.mobiHomeBg);

        // The dialog starts hidden, and tapping its dimmed backdrop closes it again.
        videoDetailsDialogBg.setVisibility(View.GONE);
        videoDetailsDialogBg.setOnClickListener(view -> videoDetailsDialogBg.setVisibility(View.GONE));
        videoDetailsDialogBg.setOnClickListener(view -> videoDetailsDialogBg.setVisibility(View.GONE));
        // Giving the dialog a click listener makes it consume taps on itself, so a tap inside the
        // dialog is not handed on to videoDetailsDialogBg, whose listener would close it.
        videoDetailsDialog.setOnClickListener(view -> {
            /**
             * The body is intentionally left blank as a blocking guard
             **/
        });
        videoPlay.setBackground(new ColorCircleDrawable(GlobalVars.videoHomePlayColor));
        videoPlay.setOnClickListener(view -> {
            if (selectedVideoCard != null) {
                // Caps the related list sent to the player at ten; e.g. 25 related videos become
                // entries 0 to 9. subList returns a view of the adapter's list, and the field
                // keeps that view until the next onVideoSelected replaces it.
                if (selectedVideoRelated.size() > 10) {
                    selectedVideoRelated = selectedVideoRelated.subList(0, 10);
                }
                MobileUtils.playVideo(getContext(), selectedPlaylist, selectedVideoRelated, selectedVideoCard, pageModel);
            }
        });

        FontStyles.setFontArimoBold(-1, getContext(), videoTitle, true);
        FontStyles.setFontArimoBold(-1, getContext(), videoDesc, false);

        ExtraLayout layoutManager = new ExtraLayout(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Extra layout space is twice the screen height as DeviceUtils reports it, and the list's
        // own nested scrolling is turned off.
        layoutManager.setExtraLayoutSpace(DeviceUtils.getScreenHeight(requireContext()) * 2);
        videoListRecyclerView.setLayoutManager(layoutManager);
        videoListRecyclerView.setNestedScrollingEnabled(false);
        mobileDetailedBackgroundHolder.setFadeEdges(false, true, true, false);
        mobileDetailedBackgroundHolder.setFadingEdgeLength(30);
        mobileDetailedBackgroundHolder.setFadeSizes(0, 0, 700, 0);
        // The holder and the whole page are painted black, so the faded edges of the header image
        // blend into the page.
        mobileDetailedBackgroundHolder.setBackgroundColor(Color.BLACK);
        inflatedLyt.setBackgroundColor(Color.BLACK);
        // Starts true to match a header that begins on screen, so the scroll listener only shows
        // mobiHomeBg once the header leaves view.
        topBgIsSet = true;

        rootLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At a scroll offset of 5 or more the toolbar gets the shadow drawable, below that it
            // is cleared; e.g. scrolling to 12 sets the shadow once, and returning to 3 clears it
            // once, however many scroll events fall in between.
            if (scrollY >= 5) {
                if (!toolBarBgDownSet) {
                    ((MobiHome) requireActivity()).homeToolBar.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.screen_shadow));
                    toolBarBgDownSet = !toolBarBgDownSet;
                    toolBarBgUpSet = !toolBarBgUpSet;
                }
            } else {
                if (!toolBarBgUpSet) {
                    ((MobiHome) requireActivity()).homeToolBar.setBackground(null);
                    toolBarBgUpSet = !toolBarBgUpSet;
                    toolBarBgDownSet = !toolBarBgDownSet;
                }
            }
            // While any part of the header is visible the page background stays hidden, and once
            // the header has scrolled fully out mobiHomeBg is shown; topBgIsSet limits this to one
            // setVisibility call per change.
            if (mobileDetailedBackgroundLayout != null) {
                Rect scrollBounds = new Rect();
                rootLayout.getHitRect(scrollBounds);

                // getLocalVisibleRect overwrites scrollBounds with the header's own visible area
                // and returns false once none of the header is on screen.
                if (mobileDetailedBackgroundLayout.getLocalVisibleRect(scrollBounds)) {
                    if (!topBgIsSet) {
                        mobiHomeBg.setVisibility(View.INVISIBLE);
                        topBgIsSet = true;
                    }
                } else {
                    if (topBgIsSet) {
                        mobiHomeBg.setVisibility(View.VISIBLE);
                        topBgIsSet = false;
                    }
                }
            }
        });

        // The header's play button passes null for the related list, unlike the dialog's play
        // button, which passes up to ten related videos.
        detailedPlayBtn.setOnClickListener(view -> {
            if (detailedViewVideo != null) {
                MobileUtils.playVideo(getContext(), detailedViewPlaylist, null, detailedViewVideo, pageModel);
            }
        });

        // Order matters: organizeData fills pageModel, pageCategories and categoryAdapter, which
        // the background load and configuration then rely on.
        organizeData();
        GlobalFuncs.loadImage(GlobalFuncs.getPageBg(pageModel), getContext(), mobiHomeBg);
        configuration(getResources().getConfiguration().orientation);
        return inflatedLyt;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        configuration(newConfig.orientation);
    }

    /**
     * Picks the playlist map to show. With exactly one container, its child categories are used,
     * else the page's categories; if there are categories the bar is set up and the first one's
     * videos are bound, otherwise the page's playlists are bound. With no container the page's own
     * playlists are bound when it has any, and more than one container binds nothing here. Any
     * exception is logged and, like an empty result, falls back to all playlists.
     */
    public void organizeData() {
        Map<PlayList, List<VideoCard>> playlistMap = new HashMap<>();
        try {
            Bundle dataBundle = getArguments();
            if (dataBundle != null) {
                // Bundle.getInt returns 0 when the key is missing, so a fragment without
                // "currentPageID" looks up page 0.
                int currentPageID = dataBundle.getInt("currentPageID");
                pageModel = DataOrganizer.getPage(null, null, currentPageID, currentPageID);
                if (pageModel != null) {
                    List<PlayList> pageContainers = DataOrganizer.getPageContainer(pageModel.getPage_id());
                    if (pageContainers.size() > 0) {
                        if (pageContainers.size() == 1) {
                            pageContainer = pageContainers.get(0);
                            List<PlayList> pageChildCategories = DataOrganizer.getPageChildCategories(pageContainer);
                            if (pageChildCategories.size() > 0) {
                                pageCategories = pageChildCategories;
                            } else {
                                pageCategories = DataOrganizer.getPageCategories(pageModel);
                            }
                            if (pageCategories.size() > 0) {
                                pageGraphics = Graphics.getPageGraphics(pageModel);
                                categoryAdapter = new CategoryAdapter(requireContext(), pageCategories, pageContainer.getKeyword(), this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                                categoryListRecyclerView.setLayoutManager(layoutManager);
                                categoryListRecyclerView.setAdapter(categoryAdapter);
                                // The first category is shown at start but is not stored in
                                // loadedCategories, so the first tap on position 0 binds it again.
                                PlayList playlist = pageCategories.get(0);
                                pageGraphics = Graphics.getPageGraphics(pageModel);
                                playlistMap = DataOrganizer.bindCategoryPlaylistVideos(playlist);
                            } else {
                                playlistMap = DataOrganizer.bindPagePlaylistVideos(pageModel);
                            }
                        }
                    } else {
                        if (pageModel.getPlaylists() != null) {
                            if (pageModel.getPlaylists().length > 0) {
                                playlistMap = DataOrganizer.bindPagePlaylistVideos(pageModel);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The anonymous class's enclosing method is organizeData, which is handed to the
            // logger as the place of the error; the other catch blocks use the same idiom for
            // their own methods.
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
            }.getClass().getEnclosingMethod()), e);
        }
        if (playlistMap.size() == 0) {
            playlistMap = DataOrganizer.bindAllPlaylistVideos();
        }
        loadVideos(playlistMap);
    }

    /**
     * Two or more playlists go to MobileVideosRowAdapter as rows; exactly one goes to
     * SearchableVideosAdapter as the flat list of its videos; an empty map leaves the current
     * adapter in place. In every case setDetailedView then refreshes the header.
     */
    void loadVideos(Map<PlayList, List<VideoCard>> playlistMap) {
        try {
            if (playlistMap.size() > 1) {
                MobileVideosRowAdapter mobileVideosRowAdapter = new MobileVideosRowAdapter(getContext(), playlistMap, this);
                videoListRecyclerView.setAdapter(mobileVideosRowAdapter);
            } else {
                if (playlistMap.entrySet().size() > 0) {
                    SearchableVideosAdapter videosAdapter = new SearchableVideosAdapter(getContext(), this, pageModel, playlistMap.entrySet().iterator().next().getValue(), null);
                    videoListRecyclerView.setAdapter(videosAdapter);
                }
            }
            setDetailedView(playlistMap);
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
            }.getClass().getEnclosingMethod()), e);
        }
    }

    @Override
    public void OnCatClickListener(int position, View view, boolean isFocused) {
        try {
            // Runs on the UI thread because it changes views. Positions at or past the end of
            // pageCategories are ignored, and an empty cached map is rebound on each tap; e.g. the
            // first tap on position 2 binds and caches its videos, a second tap reuses them.
            requireActivity().runOnUiThread(() -> {
                if (position < pageCategories.size()) {
                    if (pageCategories.size() > 0) {
                        Map<PlayList, List<VideoCard>> playlistWithPlVideos = loadedCategories.get(position);
                        // Load and cache the category's videos when nothing usable is cached yet
                        if (playlistWithPlVideos == null || playlistWithPlVideos.size() <= 0) {
                            playlistWithPlVideos = DataOrganizer.bindCategoryPlaylistVideos(pageCategories.get(position));
                            loadedCategories.put(position, playlistWithPlVideos);
                        }
                        loadVideos(playlistWithPlVideos);
                    }
                }
            });
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
            }.getClass().getEnclosingMethod()), e);
        }
    }

    /**
     * Uses whichever entry the map's iterator yields first. The featured video is a random index
     * into that entry's list; e.g. 4 videos give nextInt(4), so any of indices 0 to 3.
     */
    public void setDetailedView(Map<PlayList, List<VideoCard>> playlistMap) {
        if (playlistMap.size() <= 0) {
            return;
        }
        Random random = new Random();
        Map.Entry<PlayList, List<VideoCard>> playlistWithPlVideos = playlistMap.entrySet().iterator().next();
        if (playlistWithPlVideos != null) {
            if (playlistWithPlVideos.getValue() != null) {
                detailedViewPlaylist = playlistWithPlVideos.getKey();
                List<VideoCard> playlistVideo = playlistWithPlVideos.getValue();
                if (playlistVideo.size() > 0) {
                    int randomNum = random.nextInt(playlistVideo.size());
                    if ((randomNum < playlistVideo.size())) {
                        detailedViewVideo = playlistVideo.get(randomNum);
                    }
                }
            }
        }
        // The header is hidden only when no video has ever been picked; otherwise it shows the
        // latest pick, which may be one from an earlier call.
        if (detailedViewVideo != null) {
            GlobalFuncs.loadImage(detailedViewVideo.getThumbnail(), getContext(), detailedBackground);
            mobileDVVideoTitle.setText(detailedViewVideo.getTitle());
            mobileDVideoDescription.setText(detailedViewVideo.getDescription());
            /*///////////////////////STATISTICS//////////////////////////*/
            GlobalFuncs.showVideoStatistics(getContext(), detailedViewVideo, mobiHomePageVideoStatistics);
        } else {
            mobileDetailedBackgroundLayout.setVisibility(View.GONE);
        }
    }

    /*
     * Using the code only in Landscape orientation
     * */
    void configureScreens(boolean landscape) {
        if (landscape) {
            int screenWidth = GlobalFuncs.getScreenWidth(requireContext());
            // Only the exact widths 160, 600 and 480 change the guideline percent; any other width
            // leaves it as it was. Case 480 runs on into default, which only breaks.
            switch (screenWidth) {
                case 160:
                    defaultDetailedViewGl.setGuidelinePercent(0.07f);
                    break;
                case 600:
                    defaultDetailedViewGl.setGuidelinePercent(0.10f);
                    break;
                case 480:
                    defaultDetailedViewGl.setGuidelinePercent(0.09f);
                default:
                    break;

            }
        }
    }

    /**
     * Landscape moves the play button guideline to 0.22 and limits the description to two lines;
     * portrait uses 0.30 and three lines; any other orientation value skips both. The base offsets
     * set next are replaced when the page has categories.
     */
    void configuration(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playBtnGlPortrait.setGuidelinePercent(0.22f);
            mobileDVideoDescription.setMaxLines(2);
            configureScreens(true);
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                playBtnGlPortrait.setGuidelinePercent(0.30f);
                mobileDVideoDescription.setMaxLines(3);
            }
        }

        videoRVGl.setGuidelineBegin(Dimens.getCustomScreenHeight(65));
        defaultDetailedViewGl.setGuidelineBegin(Dimens.getCustomScreenHeight(75));
        // With categories, the category bar takes the place of the featured header, which is
        // hidden; topBgIsSet false records that mobiHomeBg is not hidden, matching a header that
        // is gone. Landscape then uses offsets 50 and 40, portrait 35 and a quarter of the screen
        // height plus 20.
        if (pageCategories.size() > 0) {
            categoryListRecyclerView.setAdapter(categoryAdapter);
            categoryListRecyclerView.setVisibility(View.VISIBLE);
            mobileDetailedBackgroundLayout.setVisibility(View.GONE);
            GlobalFuncs.loadImage(GlobalFuncs.getPageBg(pageModel), getContext(), mobiHomeBg);
            topBgIsSet = false;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoRVGl.setGuidelineBegin(Dimens.getCustomScreenHeight(50));
                defaultDetailedViewGl.setGuidelineBegin(Dimens.getCustomScreenHeight(40));
            } else {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    videoRVGl.setGuidelineBegin(Dimens.getCustomScreenHeight(35));
                    defaultDetailedViewGl.setGuidelineBegin(Dimens.QUARTER_SCREEN_SCREEN_HEIGHT + 20);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, including each return to this fragment.
        Analytics.trackScreens(requireContext(), pageModel);
    }


    @Override
    public void OnClickVideoLister(int position, View view, VideoCard videoCard) {
        // A direct video click plays at once, looking up the playlist from the card and passing no
        // related list.
        PlayList currentPlaylist = GlobalFuncs.getAVideoPlaylist(videoCard);
        MobileUtils.playVideo(getContext(), currentPlaylist, null, videoCard, pageModel);
    }

    @Override
    public void onVideoSelected(int position, View view, List<VideoCard> playlistVideos, VideoCard videoCard, PlayList currentPlaylist) {
        // Null cards are ignored. The dialog opens by showing its backdrop, and the fields stored
        // here are what the videoPlay listener later plays.
        if (videoCard != null) {
            new Analytics("23", videoCard, pageModel).start();
            GlobalFuncs.showVideoStatistics(getContext(), videoCard, videoStatisticsHolder);
            GlobalFuncs.loadImage(videoCard.getThumbnail(), getContext(), thumbnailImage);
            videoTitle.setText(videoCard.getTitle());
            videoDesc.setText(videoCard.getDescription());
            videoDetailsDialogBg.setVisibility(View.VISIBLE);
            selectedVideoRelated = playlistVideos;
            selectedVideoCard = videoCard;
            selectedPlaylist = currentPlaylist;
        }
    }
}

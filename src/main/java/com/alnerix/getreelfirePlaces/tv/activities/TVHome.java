/*
 * Runs the TV home screen: a side menu built from the feed's pages and a main area that shows one
 * page at a time. onCreate applies the global and menu graphics, builds the menu, loads the home
 * page and plays any deep-linked video. Each menu click calls loadPage, which clears the previous
 * page's fragments and views and picks a fragment by the page's client class. activePageId is
 * shared between loadPage and styleMenuItem so the menu marks the page on screen. Back and the
 * exit button both open the quit dialog.
 */
package com.alnerix.getreelfirePlaces.tv.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.databinding.MenuItemBinding;
import com.alnerix.getreelfirePlaces.databinding.TvActivityMainBinding;
import com.alnerix.getreelfirePlaces.databinding.TvCatPageBinding;
import com.alnerix.getreelfirePlaces.databinding.TvMenuLiveBinding;
import com.alnerix.getreelfirePlaces.databinding.TvQuitAppDialogBinding;
import com.alnerix.getreelfirePlaces.mobile.adapters.CategoryAdapter;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.models.graphics.MenuGraphics;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.alnerix.getreelfirePlaces.shared.utils.Graphics;
import com.alnerix.getreelfirePlaces.tv.dialogs.AlertDialogs;
import com.alnerix.getreelfirePlaces.tv.pages.TVInitialHomePage;
import com.alnerix.getreelfirePlaces.tv.rowvideos.CategoryVideos;
import com.alnerix.getreelfirePlaces.tv.rowvideos.LiveVideos;
import com.alnerix.getreelfirePlaces.tv.utils.FontStyles;
import com.alnerix.getreelfirePlaces.tv.utils.TVUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TVHome extends FragmentActivity {
    public ConstraintLayout homeRootLayout;
    /**
     * Not assigned in this class; when non-null, onResume repaints the background from it over the
     * one set in onCreate.
     */
    public Uri mBackgroundURI;
    TvActivityMainBinding b;
    /**
     * Null when the menu bar or its graphic is null; styleMenu then does nothing and styleMenuItem
     * falls back to white text.
     */
    MenuGraphics menuGraphics;
    /**
     * Keyed by page type id; the LinkedHashMap keeps the order in which buildMenu added items,
     * which follows GlobalVars.allPages.
     */
    final Map<Integer, MenuItemBinding> menuItems = new LinkedHashMap<>();
    /**
     * -1 until loadPage finds a page; only the item whose id equals it shows the selection
     * indicator.
     */
    int activePageId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = TvActivityMainBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        homeRootLayout = b.homeRootLayout;

        new Analytics("24", null, null).start();

        menuGraphics = Graphics.getMenuGraphics(GlobalVars.menuBar);
        // Without the global graphics the logo and background stay as the layout defines them.
        if (GlobalVars.graphics != null) {
            GlobalFuncs.setAppLogo(GlobalVars.graphics.getAppLogo(), this, b.appLogo);
            GlobalFuncs.setBackground(this, homeRootLayout, null, GlobalVars.graphics.getBackgroundImg());
        }
        styleMenu();
        // Must run before loadPage, because loadPage restyles only the items already in menuItems.
        buildMenu();
        b.exitApp.setOnClickListener(v -> showQuitDialog());

        GlobalVars.homePageId = GlobalFuncs.getHomePageId();
        loadPage(GlobalVars.homePageId);
        // Started after the home page load, so the home screen sits under the player.
        playDeepLinkedVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreens(this);
        // the background of the card selected last
        if (mBackgroundURI != null) {
            GlobalFuncs.setBackground(this, homeRootLayout, null, mBackgroundURI.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly and super is not called; leaving goes through the quit
        // dialog.
        showQuitDialog();
    }

    void playDeepLinkedVideo() {
        Bundle extras = getIntent().getExtras();
        // The extra holds a parcelable VideoCard; no extras or no such key means there is nothing
        // to play.
        VideoCard videoCard = extras == null ? null : extras.getParcelable("deepLinkVideo");
        if (videoCard != null) {
            // No page is passed, so the player gets page id -1, and GlobalVars.typePlaylist is
            // given as the list of rows.
            TVUtils.playVideo(this, null, GlobalVars.typePlaylist, videoCard);
        }
    }

    // the menu panel from the feed menu's graphic
    void styleMenu() {
        if (menuGraphics == null) {
            return;
        }
        if (GlobalFuncs.hasValue(menuGraphics.getMenu_background_color())) {
            // The feed's colour must be a string Color.parseColor can read, such as #RRGGBB, or
            // this throws IllegalArgumentException.
            int color = Color.parseColor(menuGraphics.getMenu_background_color());
            if (GlobalFuncs.hasValue(menuGraphics.getMenu_background_opacity())) {
                // Opacity is a fraction from 0 to 1 scaled to an 8-bit alpha: "0.8" gives
                // round(204.0) = 204, which replaces any alpha in the colour string.
                int alpha = Math.round(Float.parseFloat(menuGraphics.getMenu_background_opacity()) * 255);
                color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
            b.menuBarPanel.setBackgroundColor(color);
        }
        if (GlobalFuncs.hasValue(menuGraphics.getTop_image_open_menu())) {
            // Runs after the global logo was set in onCreate, so the open-menu top image replaces
            // it.
            GlobalFuncs.setAppLogo(menuGraphics.getTop_image_open_menu(), this, b.appLogo);
        }
        GlobalFuncs.loadImage(menuGraphics.getBottom_image_open_menu(), this, b.menuWaterMark);
    }

    // a page has a TV screen when it is the home or a live page, or when it has categories
    static boolean hasTvScreen(PageModel page) {
        String clientClass = GlobalFuncs.checkString(page.getPage_client_class());
        // A page with any other client class and no category ids gets no menu item.
        return clientClass.equals("home") || clientClass.equals("live")
                || (page.getCategoryIds() != null && page.getCategoryIds().length > 0);
    }

    void buildMenu() {
        for (PageModel page : GlobalVars.allPages) {
            // A later page whose id is already in the menu is skipped, so the first page with a
            // given id keeps the item.
            if (!hasTvScreen(page) || menuItems.containsKey(page.getPage_type_id())) {
                continue;
            }
            // Attached straight to menuHolder, so the on-screen order follows the loop order.
            MenuItemBinding item = MenuItemBinding.inflate(getLayoutInflater(), b.menuHolder, true);
            item.menuButton.setText(page.getMenu_title());
            FontStyles.setFontArimoBold(16, this, item.menuButton, false);
            GlobalFuncs.loadImage(page.getPage_menu_icon(), this, item.menuIcon);
            // page is captured per pass, so each button loads its own page id.
            item.menuButton.setOnClickListener(v -> loadPage(page.getPage_type_id()));
            // Restyles on every focus change, so the focused item takes the hover colour and loses
            // it when focus leaves.
            item.menuButton.setOnFocusChangeListener((v, hasFocus) -> styleMenuItem(page.getPage_type_id(), item, hasFocus));
            menuItems.put(page.getPage_type_id(), item);
        }
    }

    void styleMenuItem(int pageId, MenuItemBinding item, boolean hasFocus) {
        // Focus outranks selection for text colour: a focused item takes the hover colour, a
        // selected unfocused one the selected colour, any other the plain colour; a missing colour
        // gives white.
        boolean selected = pageId == activePageId;
        // INVISIBLE rather than GONE, so items keep the same layout whether selected or not.
        item.selectionIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        String color = menuGraphics == null ? null
                : hasFocus ? menuGraphics.getMenu_text_color_hover()
                : selected ? menuGraphics.getMenu_text_color_selected() : menuGraphics.getMenu_text_color();
        item.menuButton.setTextColor(GlobalFuncs.hasValue(color) ? Color.parseColor(color) : Color.WHITE);
    }

    // Loads the page into main_layout: the home rows, a live page, or the category page
    public void loadPage(int pageId) {
        PageModel page = DataOrganizer.getPage(null, null, pageId, pageId);
        // An unknown id returns before changing the active page, the menu or the screen.
        if (page == null) {
            return;
        }
        // Set before the loop so every item compares against the new page; each item keeps its
        // current focus state.
        activePageId = pageId;
        for (Map.Entry<Integer, MenuItemBinding> item : menuItems.entrySet()) {
            styleMenuItem(item.getKey(), item.getValue(), item.getValue().menuButton.hasFocus());
        }
        new Analytics("40", null, page).start();
        Analytics.trackScreens(this, page);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction clear = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            clear.remove(fragment);
        }
        // commitNow removes the old fragments synchronously, so they are gone before
        // removeAllViews drops their containers and the new layout is inflated.
        clear.commitNow();
        b.mainLayout.removeAllViews();

        Bundle bundle = new Bundle();
        // TVInitialHomePage reads this key back through requireArguments.
        bundle.putInt("currentPageID", pageId);
        Fragment rows;
        int container;
        // Constant-first equals keeps a null client class out of both checks, so such a page goes
        // to the category branch.
        if ("live".equals(page.getPage_client_class())) {
            TvMenuLiveBinding live = TvMenuLiveBinding.inflate(getLayoutInflater(), b.mainLayout, true);
            live.title.pageTile.setText(page.getPage_title());
            // Without a channel name the app name keeps the layout's text.
            if (GlobalVars.channelInfo != null && GlobalFuncs.hasValue(GlobalVars.channelInfo.getName())) {
                live.title.appName.setText(GlobalVars.channelInfo.getName());
            }
            rows = new LiveVideos(DataOrganizer.getPagePlaylists(page), page, live.liveCatTitle, live.liveCatDesc, live.categoryThumbnail);
            // Each branch names where its fragment goes: the live layout's container, the whole
            // main layout for home, or the category page's catVideos area.
            container = R.id.liveVideosContainer;
        } else if ("home".equals(page.getPage_client_class())) {
            rows = new TVInitialHomePage();
            container = R.id.main_layout;
        } else {
            rows = loadCategoryPage(page);
            container = R.id.catVideos;
        }
        // A category page with no categories gives null, leaving only its inflated layout on
        // screen.
        if (rows != null) {
            rows.setArguments(bundle);
            fragmentManager.beginTransaction().replace(container, rows).commit();
        }
    }

    // the page's categories; choosing one shows its playlists below them
    Fragment loadCategoryPage(PageModel page) {
        TvCatPageBinding catPage = TvCatPageBinding.inflate(getLayoutInflater(), b.mainLayout, true);
        GlobalFuncs.loadImage(GlobalFuncs.getPageBg(page), this, catPage.catPageBg);
        List<PlayList> categories = DataOrganizer.getPageCategories(page);
        // The first category's keyword sets the type given to the adapter; an empty list gives an
        // empty type.
        String categoryType = categories.isEmpty() ? "" : GlobalFuncs.checkString(categories.get(0).getKeyword());
        catPage.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each callback replaces the catVideos fragment with the chosen category's rows; isFocused
        // is not checked.
        catPage.categoryRecyclerView.setAdapter(new CategoryAdapter(this, categories, categoryType, (position, v, isFocused) ->
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.catVideos, new CategoryVideos(catPage.categoryRecyclerView, categories.get(position), page, catPage.categorySeparator))
                        .commit()));
        // The first category is shown at once; unlike the fragments made in the callback, this one
        // gets the currentPageID argument in loadPage.
        return categories.isEmpty() ? null : new CategoryVideos(catPage.categoryRecyclerView, categories.get(0), page, catPage.categorySeparator);
    }

    void showQuitDialog() {
        // Inflated against a detached FrameLayout so the root keeps its layout params, which
        // AlertDialogs.show passes on to setContentView.
        TvQuitAppDialogBinding quit = TvQuitAppDialogBinding.inflate(getLayoutInflater(), new FrameLayout(this), false);
        Dialog dialog = AlertDialogs.show(this, quit.getRoot());
        quit.btnNo.setOnClickListener(v -> dialog.dismiss());
        quit.btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            new Analytics("25", null, null).start();
            // finishAffinity closes this activity and those below it in its task; the analytics
            // event is started first.
            finishAffinity();
        });
    }
}

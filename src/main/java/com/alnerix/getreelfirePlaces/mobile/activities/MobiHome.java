/*
 * Runs the mobile home screen: a side drawer menu built from GlobalVars.allPages, a toolbar with
 * search and my-list actions, and a content frame into which loadPage swaps fragments. onCreate
 * inflates the layout, builds the drawer, loads the home page id, applies theme images, then plays
 * a deep-linked video if the launching intent carries one. loadPage picks the home, search or
 * about screen by page id or by the page's client class; search starts MobiSearch instead of
 * placing a fragment. activePageId records the last requested page and drives onBackPressed, which
 * closes the video details overlay first, then returns to home, then asks for a second press
 * within two seconds before exiting.
 */
package com.alnerix.getreelfirePlaces.mobile.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnerix.getreelfirePlaces.R;
import com.alnerix.getreelfirePlaces.databinding.ActivityNewHomeBinding;
import com.alnerix.getreelfirePlaces.mobile.pages.MobiAboutUs;
import com.alnerix.getreelfirePlaces.mobile.pages.MobiInitialHome;
import com.alnerix.getreelfirePlaces.mobile.utils.MobileUtils;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.alnerix.getreelfirePlaces.shared.utils.Analytics;
import com.alnerix.getreelfirePlaces.shared.utils.BrightDataSDK;
import com.alnerix.getreelfirePlaces.shared.utils.DataOrganizer;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalFuncs;
import com.alnerix.getreelfirePlaces.shared.utils.GlobalVars;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MobiHome extends AppCompatActivity {

    public Toolbar homeToolBar;
    ImageView menuIcon, bgShadow, footerImg;
    LinearLayout menuFooter;
    Menu mobiMenu;
    MenuItem webIndexing;
    BrightDataSDK brightDataSDK;
    DrawerLayout drawer;
    NavigationView navigationView;
    MobiInitialHome initialHomeFrag;
    SwitchCompat switchCompat;
    /**
     * -1 until the first loadPage; onBackPressed compares it with GlobalVars.homePageId to decide
     * between going home and exiting.
     */
    int activePageId = -1;
    /**
     * doubleBackToExitPressedOnce is set by the first back press on the home page and cleared by a
     * runnable posted for 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false, brightSdkEnabled;

    /*Pages that are not supported in this version of code i.e why they are hidden*/
    List<String> notSupportedPages = Arrays.asList("live", "store");


    /**
     * Inner and outer try blocks log failures through GlobalFuncs.logError rather than letting
     * them end the activity; a failure in the outer block skips every later step of setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ActivityNewHomeBinding b = ActivityNewHomeBinding.inflate(getLayoutInflater());
            setContentView(b.getRoot());

            new Analytics("24", null, null).start();

            drawer = b.drawerLayout;
            navigationView = b.navView;
            homeToolBar = b.appBarNewHome.homeToolBar;

            // The toggle is bound to the toolbar so it draws the drawer icon; it follows the
            // drawer only after being added as a listener and synced below.
            ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(
                    this, drawer, b.appBarNewHome.homeToolBar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);

            setSupportActionBar(b.appBarNewHome.homeToolBar);

            // Creating cast context to render chromecast button in this activity
            CastContext.getSharedInstance(this);

            // Non-null here because setSupportActionBar ran just above.
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            drawer.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();

            // Drawer item ids are page type ids, which lets the item listener pass them straight
            // to loadPage.
            buildMenu();

            // Stored globally because loadPage and onBackPressed both compare page ids against it.
            GlobalVars.homePageId = GlobalFuncs.getHomePageId();

            // Loading the home id assigns initialHomeFrag when that id counts as a home-type page.
            loadPage(GlobalVars.homePageId);

            // menuIcon is looked up in the first drawer header view rather than in the activity
            // layout.
            menuIcon = navigationView.getHeaderView(0).findViewById(R.id.menuIcon);
            footerImg = findViewById(R.id.footerImg);
            menuFooter = findViewById(R.id.menuFooter);
            bgShadow = findViewById(R.id.bgShadow);
            ImageView appToolbarLogo = findViewById(R.id.appToolbarLogo);

            GlobalFuncs.configStatusBar(this, Color.TRANSPARENT);

            // Separate try so a failed theme image is logged and the listener setup and deep-link
            // playback below still run.
            try {

                if (GlobalVars.menuBar != null)
                    GlobalFuncs.loadImage(GlobalVars.menuBar.getMenu_icon(), this, footerImg);


                if (GlobalVars.graphics != null) {
                    /*Setting app logo from mobile theme to header and app bar*/
                    GlobalFuncs.setAppLogo(GlobalVars.graphics.getAppLogo(), this, appToolbarLogo);
                    GlobalFuncs.loadImage(GlobalVars.graphics.getAppLogo(), this, menuIcon);

                    GlobalFuncs.setAppLogo(GlobalVars.graphics.getAppLogo(), this, appToolbarLogo);
                }

            } catch (Exception e) {
                // The anonymous class yields the enclosing Method, so the log names onCreate.
                GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
                }.getClass().getEnclosingMethod()), e);
            }


            // Items other than the Bright Data id are loaded as pages and close the drawer;
            // returning false keeps the tapped item from being shown as selected.
            navigationView.setNavigationItemSelectedListener(item -> {

                        if (item.getItemId() != GlobalVars.BRIGHT_DATA_MENU_ID) {
                            loadPage(item.getItemId());
                            drawer.closeDrawer(GravityCompat.START);
                        }
                        return false;
                    }
            );

            playDeepLinkedVideo();

            // With no menus the drawer icon is removed and the drawer is locked closed.
            if (GlobalVars.menus.size() <= 0) {
                b.appBarNewHome.homeToolBar.setNavigationIcon(null);
                setDrawerLayoutEnable(false);
            }

            // Boolean.TRUE.equals treats a missing or null plugin entry as disabled.
            if (Boolean.TRUE.equals(GlobalVars.plugins.get(GlobalVars.PLUGINTEMPLATES.brighData.name()))) {
                GlobalVars.brightData.getBoolean(GlobalVars.firstRun, true);
            }

        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
            }.getClass().getEnclosingMethod()), e);
        }

    }

    /*In case app is opened from deeplinking a video then this function plays that video*/
    void playDeepLinkedVideo() {
        // Extras are null when the activity is started without any, so nothing plays in that case.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            VideoCard vc = b.getParcelable("deepLinkVideo");
            if (vc != null) {
                // The playlist comes from getAVideoPlaylist for the same card that is played.
                MobileUtils.playVideo(MobiHome.this, GlobalFuncs.getAVideoPlaylist(vc), null, vc, null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The new orientation is passed to configOrientation, which shows or hides the footer.
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        configOrientation(newConfig.orientation);
    }

    /*Making the top menu and back here bellow and making it visible*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mobile_menu, menu);
        // The inflated menu is kept in mobiMenu for later access.
        mobiMenu = menu;

        // The my-list item is only ever switched to visible here; otherwise it keeps the
        // visibility set in the menu resource.
        MenuItem myListItem = mobiMenu.findItem(R.id.action_my_list);

        List<VideoCard> myListingVideos = DataOrganizer.getMyListPlaylist();
        /*Show the my list icon only when my list is enabled and has videos*/
        if (GlobalVars.myListEnabled && myListingVideos.size() > 0)
            myListItem.setVisible(true);
        // Returning true is what makes the options menu display.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Search and my list each start their own activity and consume the event by returning
        // true.
        if (item.getItemId() == R.id.app_bar_search) {
            startActivity(new Intent(MobiHome.this, MobiSearch.class));
            return true;
        }
        if (item.getItemId() == R.id.action_my_list) {
            startActivity(new Intent(MobiHome.this, MyList.class));
            return true;
        }

        // The home button toggles the drawer but still falls through to the super call.
        if (drawer != null && item.getItemId() == android.R.id.home) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The overlay belongs to the last home fragment created; initialHomeFrag is assigned only
        // in the home branch of loadPage.
        if (initialHomeFrag.videoDetailsDialogBg.getVisibility() == View.VISIBLE) {
            initialHomeFrag.videoDetailsDialogBg.setVisibility(View.GONE);
        } else if (activePageId != GlobalVars.homePageId) {
            loadPage(GlobalVars.homePageId);
        } else {
            if (doubleBackToExitPressedOnce) {
                // The super call finishes the activity, and the exit event is sent afterwards.
                super.onBackPressed();
                new Analytics("25", null, null).start();
                return;
            }
            doubleBackToExitPressedOnce = true;
            GlobalFuncs.toast(this, "Press BACK again to exit");
            // A second press must land within 2000 ms: press at 0 s shows the toast, a press at
            // 1.5 s exits, and a press at 2.5 s only shows the toast again.
            new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    /*Hiding footer icons in landscape mode*/
    void configOrientation(int orientation) {
        // The footer hides only when both hold: at width 550 in landscape it is GONE, at width 800
        // in landscape it stays VISIBLE.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE && GlobalFuncs.getScreenWidth(this) < 600) {
            menuFooter.setVisibility(View.GONE);
        } else {
            menuFooter.setVisibility(View.VISIBLE);
        }
    }

    /*Making navigation menu here*/
    void buildMenu() {
        // A null tint list keeps menu icons in their own colors.
        navigationView.setItemIconTintList(null);
        Menu m = navigationView.getMenu();
        // Clearing first means a rebuild does not duplicate items.
        m.clear();

        for (PageModel pg : GlobalVars.allPages) {
            // The per-page try logs a bad entry, such as one whose class or title is null and
            // fails at toLowerCase, and moves on to the next page.
            try {

                /*Skipping the page if its menu item is already built or its page class or menu title is not supported*/
                if (m.findItem(pg.getPage_type_id()) != null || notSupportedPages.contains(pg.getPage_client_class().toLowerCase()) ||
                        notSupportedPages.contains(pg.getMenu_title().toLowerCase())) {
                    continue;
                }

                // Every item shares order 0, so items appear in the order pages are added.
                m.add(0, pg.getPage_type_id(), 0, pg.getMenu_title());
                // The icon is fetched at 100 by 100 onto the item just added.
                GlobalFuncs.setResource(pg.getPage_menu_icon(), MobiHome.this, m.findItem(pg.getPage_type_id()), 100, 100);

            } catch (Exception e) {
                GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
                }.getClass().getEnclosingMethod()), e);
            }
        }

        addWebIndexing(m);

    }

    void loadPage(int activePageId) {
        // The model may be null; then only the numeric id checks below choose the screen.
        PageModel pgModel = DataOrganizer.getPage(null, null, activePageId, activePageId);

        boolean homePage = false, searchPage = false, loadAboutFrag = false;

        // Besides the current home id, page ids 10, 15 and 16 are also treated as home-type.
        boolean isHomeType = activePageId == GlobalVars.homePageId || activePageId == 10 || activePageId == 15 || activePageId == 16;

        if (pgModel != null && pgModel.getPage_client_class() != null && !pgModel.getPage_client_class().isEmpty()) {

            // Matching is case-sensitive; a client class not listed leaves all three flags false.
            switch (pgModel.getPage_client_class()) {
                case "Global":
                case "home":
                case "Gaming":
                case "live":
                    homePage = true;
                    break;
                case "search":
                    searchPage = true;
                    break;
                case "about":
                    loadAboutFrag = true;
                    break;
            }
        }

        Fragment mobPage = null;
        // Branch order matters: an id of 5 whose class is "home" gets the home fragment because
        // the home test comes first.
        if (isHomeType || homePage) {
            initialHomeFrag = new MobiInitialHome();
            mobPage = initialHomeFrag;
        } else if (activePageId == 2 || searchPage) {
            Intent mobiSearch = new Intent(this, MobiSearch.class);
            // The chosen id goes into a global for MobiSearch to read; no fragment is created, so
            // no transaction follows.
            GlobalVars.searchPageId = activePageId;
            startActivity(mobiSearch);
        } else if (activePageId == 5 || loadAboutFrag) {
            mobPage = new MobiAboutUs();
        }

        // The id is stored even when search was launched or nothing matched, so a later back press
        // loads home.
        this.activePageId = activePageId;


        if (mobPage != null) {
            // The page-view event and transaction run only when a fragment was chosen; the
            // fragment receives the page id under "currentPageID" and replaces whatever is in
            // mobile_content_frame.
            new Analytics("40", null, pgModel).start();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putInt("currentPageID", activePageId);
            mobPage.setArguments(bundle);
            transaction.replace(R.id.mobile_content_frame, mobPage).commit();
        }
    }

    /*This function makes the menu clickable and visible*/
    public void setDrawerLayoutEnable(boolean isEnable) {
        try {
            // LOCKED_CLOSED keeps the drawer shut and blocks opening it by swipe; UNLOCKED
            // restores both.
            if (isEnable) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        } catch (Exception e) {
            GlobalFuncs.logError(true, Objects.requireNonNull(new Object() {
            }.getClass().getEnclosingMethod()), e);
        }
    }

    void addWebIndexing(Menu menu) {
    }
}

package com.alnerix.getreelfirePlaces.shared.utils;

import com.alnerix.getreelfirePlaces.shared.models.AdModel;
import com.alnerix.getreelfirePlaces.shared.models.AppGraphics;
import com.alnerix.getreelfirePlaces.shared.models.BeaconModel;
import com.alnerix.getreelfirePlaces.shared.models.ChannelInfo;
import com.alnerix.getreelfirePlaces.shared.models.MenuBar;
import com.alnerix.getreelfirePlaces.shared.models.PageItem;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.Restrictions;
import com.alnerix.getreelfirePlaces.shared.models.VideoCard;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataOrganizer {
    /**
     * Only static fields are excluded; this replaces Gson's default exclusion of static and
     * transient, so transient fields of the models are also read from the feed.
     */
    static Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
    public static final String INFO_key = "Info";
    public static final String AD_Key = "Ads";
    public static final String CATEGORIES_Key = "categories";
    public static final String PlaylistKey = "playlists";
    public static final String BEACON_key = "beacon";
    public static final String GRAPHIC_key = "graphic";
    public static final String MENU_KEY = "menu";
    public static final String CONTENT_key = "content";

    /**
     * Order matters. jsonVersion comes first because every parser below branches on it. allPages
     * comes before bindPageItems. allPlaylists comes before the container, category and playlist
     * filters, which read it. allVideos and allPlaylists both come before bindAllPlaylistVideos.
     */
    public static void organizeData() {
        GlobalVars.jsonVersion = getJsonVersion();
        GlobalVars.channelInfo = getChannelInfo();
        GlobalVars.beaconModel = getBeaconModel();
        GlobalVars.graphics = getGraphicObject();
        GlobalVars.adModel = getAdObject();
        GlobalVars.menuBar = getMenuBar();
        GlobalVars.allVideos = getAllVideoContents();
        GlobalVars.allPages = getAllPages();
        GlobalVars.menus = bindPageItems();
        GlobalVars.allPlaylists = getPlaylistObject();
        GlobalVars.typeContainers = getAllContainers();
        GlobalVars.typeCategories = getAllCategories();
        GlobalVars.typePlaylist = getAllPlaylists();
        GlobalVars.videos = bindAllPlaylistVideos();
    }

    public static ChannelInfo getChannelInfo() {
        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(INFO_key)) {
            return null;
        }

        try {
            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(INFO_key);

            // The object is written back to JSON text and parsed again into the model. If Info is
            // not an object, the cast fails and null is returned.
            return gson.fromJson(String.valueOf(jsonObject), ChannelInfo.class);

        } catch (Exception error) {
            // The anonymous class is used only to obtain the enclosing method for the log entry.
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);

            return null;
        }
    }

    /**
     * Returns the "class" field of Info as the feed version. A missing, empty or non-numeric value
     * gives 0. The version-switched methods have no branch for 0 or for any version other than 3,
     * 4, 5 and 7, so they return their empty defaults.
     */
    public static int getJsonVersion() {
        try {
            if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(INFO_key)) {
                return 0;
            }

            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(INFO_key);

            // A missing "class" field makes get() return null; the resulting exception is caught
            // and gives 0.
            String class_ = jsonObject.get("class").getAsString();
            if (!class_.isEmpty()) {
                return Integer.parseInt(class_);
            }
            return 0;

        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return 0;
    }

    public static MenuBar getMenuBar() {
        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(MENU_KEY)) {
            return null;
        }

        try {
            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(MENU_KEY);

            MenuBar menuBar = gson.fromJson(String.valueOf(jsonObject), MenuBar.class);

            if (menuBar != null) {
                // Only the exact text "true", in any case, opens the menu. A missing value gives
                // false. showMenu is left unchanged when the menu cannot be parsed.
                GlobalVars.showMenu = Boolean.parseBoolean(menuBar.getMenu_open());
            }
            return menuBar;
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);

            return null;
        }
    }

    public static List<PageModel> getAllPages() {
        List<PageModel> pages = new ArrayList<>();

        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(MENU_KEY)) {
            return pages;
        }

        try {
            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(MENU_KEY);
            JsonArray array;
            if (jsonObject.has("order_pages")) {
                array = jsonObject.getAsJsonArray("order_pages");
            }

            // Versions 3 to 5 store pages as an array under "pages". Version 7 stores them as an
            // object keyed by id. Any other version returns an empty list.
            switch (GlobalVars.jsonVersion) {
                case 3:
                case 4:
                case 5:

                    array = jsonObject.getAsJsonArray("pages");
                    Type type = new TypeToken<ArrayList<PageModel>>() {
                    }.getType();
                    pages = gson.fromJson(String.valueOf(array), type);
                    return pages;

                case 7:
                    JsonObject pagesObject = jsonObject.getAsJsonObject("pages");

                    // Gson's JsonObject keeps insertion order, so pages come out in feed order.
                    for (String key : pagesObject.keySet()) {
                        PageModel page = gson.fromJson(String.valueOf(pagesObject.get(key)), PageModel.class);
                        if (page != null) {
                            pages.add(page);
                        }
                    }
                    return pages;
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return pages;
    }

    /**
     * A non-null model overrides all three explicit arguments. Lookups run by client class, then
     * type id, then page id, and the first hit wins. Ids of zero or less skip their lookup.
     * Matches are taken in allPages order.
     */
    public static PageModel getPage(PageModel model,
                                    String page_client_class,
                                    int page_type_id,
                                    int page_id) {

        if (GlobalVars.feedMainData == null) {
            return null;
        }

        try {
            PageModel page = null;
            if (model != null) {
                page_client_class = model.getPage_client_class();
                page_id = model.getPage_id();
                page_type_id = model.getPage_type_id();
            }

            final String clientClass = page_client_class;
            final int typeId = page_type_id;
            final int pageId = page_id;

            // find by class
            if (clientClass != null) {
                page = Stream.of(GlobalVars.allPages)
                        .filter(pageModel -> pageModel.getPage_client_class().equals(clientClass))
                        .findFirstOrElse(null);
            }

            // find by page type id
            if (page == null && typeId > 0) {
                page = Stream.of(GlobalVars.allPages)
                        .filter(pageModel -> pageModel.getPage_type_id() == typeId)
                        .findFirstOrElse(null);
            }

            // find by page id
            if (page == null && pageId > 0) {
                page = Stream.of(GlobalVars.allPages)
                        .filter(pageModel -> pageModel.getPage_id() == pageId)
                        .findFirstOrElse(null);
            }
            return page;

        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }

        return null;
    }

    /**
     * Containers are top-level playlists, level_id 0, of type "category". Returns null if the
     * filter throws.
     */
    public static List<PlayList> getAllContainers() {
        List<PlayList> containers;
        try {
            containers = Stream.of(GlobalVars.allPlaylists)
                    .filter(playList -> playList.getLevel_id() == 0 &&
                            playList.getType() != null &&
                            playList.getType().equals("category"))
                    .collect(Collectors.toList());

            return containers;
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return null;
    }

    /**
     * Returns null when there is no feed, but an empty list when the version is unknown or parsing
     * fails.
     */
    public static List<PlayList> getAllCategories() {
        List<PlayList> categories = new ArrayList<>();

        if (GlobalVars.feedMainData == null) {
            return null;
        }

        switch (GlobalVars.jsonVersion) {
            case 3:
            case 4:
            case 5:
                try {
                    // Categories are level 1 of the "category" type. If the filter throws, nothing
                    // is kept and the empty list is returned after logging.
                    categories = Stream.of(GlobalVars.allPlaylists)
                            .filter(playList -> playList.getLevel_id() == 1 && playList.getType().equals("category"))
                            .collect(Collectors.toList());
                    return categories;

                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;

            case 7:
                try {
                    if (GlobalVars.feedMainData.has(CATEGORIES_Key)) {
                        JsonObject categoriesObject = GlobalVars.feedMainData.getAsJsonObject(CATEGORIES_Key);

                        for (String key : categoriesObject.keySet()) {
                            PlayList category = gson.fromJson(String.valueOf(categoriesObject.get(key)), PlayList.class);
                            if (category != null) {
                                if (!isRestricted(category.getRestrictions())) {
                                    categories.add(category);
                                }
                            }
                        }
                    }

                    return categories;
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
        }
        return categories;
    }

    /**
     * Version 7 drops restricted playlists while parsing. The second pass below does the same for
     * the array formats, which are parsed wholesale.
     */
    public static List<PlayList> getPlaylistObject() {
        List<PlayList> parentPlaylists = new ArrayList<>();
        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(PlaylistKey)) {
            return parentPlaylists;
        }

        Type type = new TypeToken<ArrayList<PlayList>>() {
        }.getType();

        switch (GlobalVars.jsonVersion) {
            case 3:
            case 4:
            case 5:
                try {
                    JsonArray jsonArray = GlobalVars.feedMainData.getAsJsonArray(PlaylistKey);
                    parentPlaylists = gson.fromJson(String.valueOf(jsonArray), type);
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;

            case 7:
                try {
                    JsonObject playlistsObject = GlobalVars.feedMainData.getAsJsonObject(PlaylistKey);

                    for (String key : playlistsObject.keySet()) {
                        PlayList playList = gson.fromJson(String.valueOf(playlistsObject.get(key)), PlayList.class);
                        if (playList != null) {
                            if (!isRestricted(playList.getRestrictions())) {
                                parentPlaylists.add(playList);
                            }
                        }
                    }
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;
        }

        List<PlayList> parentRestricted = Stream.of(parentPlaylists)
                .filter(playList -> isRestricted(playList.getRestrictions()))
                .collect(Collectors.toList());

        if (parentRestricted != null && parentRestricted.size() > 0) {
            parentPlaylists.removeAll(parentRestricted);
        }

        return parentPlaylists;
    }

    /**
     * Keeps only playlists with at least one item id. In versions 3 to 5 they must also have type
     * "contents".
     */
    public static List<PlayList> getAllPlaylists() {
        List<PlayList> playLists = new ArrayList<>();

        if (GlobalVars.feedMainData == null) {
            return playLists;
        }

        switch (GlobalVars.jsonVersion) {
            case 3:
            case 4:
            case 5:
                try {
                    playLists = Stream.of(GlobalVars.allPlaylists)
                            .filter(playList -> playList.getType() != null &&
                                    playList.getType().equals("contents") &&
                                    (playList.getItemIds() != null && playList.getItemIds().length > 0)
                            )
                            .collect(Collectors.toList());

                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;

            case 7:
                try {
                    // Parsed again from the feed, so these are separate instances from those in
                    // allPlaylists. Changes made to one are not seen in the other.
                    JsonObject playlistsObject = GlobalVars.feedMainData.getAsJsonObject(PlaylistKey);

                    for (String key : playlistsObject.keySet()) {
                        PlayList playList = gson.fromJson(String.valueOf(playlistsObject.get(key)), PlayList.class);
                        if (playList != null) {
                            if (playList.getItemIds() != null && playList.getItemIds().length > 0) {
                                if (!isRestricted(playList.getRestrictions())) {
                                    playLists.add(playList);
                                }
                            }
                        }
                    }
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;
        }

        if (playLists != null) {
            List<PlayList> playListRestricted = Stream.of(playLists)
                    .filter(playList -> isRestricted(playList.getRestrictions()))
                    .collect(Collectors.toList());
            if (playListRestricted != null && playListRestricted.size() > 0) {
                playLists.removeAll(playListRestricted);
            }
        }

        return playLists;
    }

    /**
     * Returns the first playlist in allPlaylists whose item ids contain the video id.
     */
    public static PlayList getVideoPlaylist(VideoCard video) {
        if (video == null) {
            return null;
        }

        PlayList videoPlaylist = Stream.of(GlobalVars.allPlaylists)
                .filter(playList -> playList.getItemIds() != null && Arrays.asList(playList.getItemIds()).contains(video.getId()))
                .findFirstOrElse(null);
        return videoPlaylist;
    }

    public static List<VideoCard> getAllVideoContents() {
        List<VideoCard> videoCards = new ArrayList<>();
        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(CONTENT_key)) {
            return videoCards;
        }

        Type type = new TypeToken<List<VideoCard>>() {
        }.getType();
        switch (GlobalVars.jsonVersion) {
            case 3:
            case 4:
            case 5:
                try {
                    JsonArray jsonArray = GlobalVars.feedMainData.getAsJsonArray(CONTENT_key);
                    videoCards = gson.fromJson(String.valueOf(jsonArray), type);
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;

            case 7:
                try {
                    JsonObject contentObject = GlobalVars.feedMainData.getAsJsonObject(CONTENT_key);

                    for (String key : contentObject.keySet()) {
                        VideoCard video = gson.fromJson(String.valueOf(contentObject.get(key)), VideoCard.class);
                        if (video != null) {
                            videoCards.add(video);
                        }
                    }
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;
        }

        List<VideoCard> playListRestricted = Stream.of(videoCards)
                .filter(videoCard -> isRestricted(videoCard.getRestrictions()))
                .collect(Collectors.toList());
        if (playListRestricted != null && playListRestricted.size() > 0) {
            videoCards.removeAll(playListRestricted);
        }

        return videoCards;
    }

    /**
     * Only the stored id is lowercased, so category_id must already be lowercase to match. Returns
     * null when typeCategories has not been built yet.
     */
    public static PlayList getCategory(String category_id) {
        try {
            if (GlobalVars.typeCategories != null) {
                return Stream.of(GlobalVars.typeCategories)
                        .filter(category -> category.getEntity_id().toLowerCase().equals(category_id))
                        .findFirstOrElse(null);
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return null;
    }

    /**
     * The two formats link in opposite directions. In versions 3 to 5 the playlist lists its
     * parent category ids. In version 7 the category lists its playlist ids.
     */
    public static PlayList getPlaylistCategory(PlayList parentPlaylist) {
        try {
            if (GlobalVars.typeCategories == null || parentPlaylist == null) {
                return null;
            }

            switch (GlobalVars.jsonVersion) {
                case 3:
                case 4:
                case 5:
                    try {
                        return Stream.of(GlobalVars.typeCategories)
                                .filter(playList -> parentPlaylist.getParent_category_ids() != null &&
                                        Arrays.asList(parentPlaylist.getParent_category_ids()).contains(playList.getEntity_id()))
                                .findFirstOrElse(null);
                    } catch (Exception error) {
                        GlobalFuncs.logError(true, new Object() {
                        }.getClass().getEnclosingMethod(), error);
                    }
                    return null;

                case 7:
                    try {
                        return Stream.of(GlobalVars.typeCategories)
                                .filter(playList -> playList.getPlaylist_ids() != null &&
                                        Arrays.asList(playList.getPlaylist_ids()).contains(parentPlaylist.getEntity_id()))
                                .findFirstOrElse(null);

                    } catch (Exception error) {
                        GlobalFuncs.logError(true, new Object() {
                        }.getClass().getEnclosingMethod(), error);
                    }
                    return null;

            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return null;
    }

    /**
     * As with getCategory, only the stored entity id is lowercased, so playlist_id must be
     * lowercase to match.
     */
    public static PlayList getAPlaylist(String playlist_id) {
        try {
            return Stream.of(GlobalVars.allPlaylists)
                    .filter(playList -> playList.getEntity_id().toLowerCase().equals(playlist_id))
                    .findFirstOrElse(null);
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return null;
    }

    public static List<PlayList> getCategoryPlaylists(PlayList category) {
        List<PlayList> playLists = new ArrayList<>();

        if (GlobalVars.feedMainData == null || category == null) {
            return playLists;
        }

        switch (GlobalVars.jsonVersion) {
            case 3:
            case 4:
            case 5:
                try {
                    playLists = Stream.of(GlobalVars.typePlaylist)
                            .filter(playList -> playList.getItemIds() != null &&
                                    playList.getItemIds().length > 0 &&
                                    Arrays.asList(playList.getParent_category_ids()).contains(category.getEntity_id()))
                            .collect(Collectors.toList());
                    return playLists;

                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;

            case 7:
                try {
                    // Keeps the category's playlist order. Ids not found, and playlists without
                    // items, are dropped.
                    for (String id : category.getPlaylist_ids()) {
                        PlayList playList = getAPlaylist(id);
                        if (playList != null) {
                            if (playList.getItemIds() != null && playList.getItemIds().length > 0) {
                                playLists.add(playList);
                            }
                        }
                    }
                }catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;
        }
        return playLists;
    }

    public static List<PlayList> getPageCategories(PageModel pageModel) {
        List<PlayList> categories = new ArrayList<>();

        try {
            switch (GlobalVars.jsonVersion) {
                case 3:
                case 4:
                case 5:
                    // Versions 3 to 5 take only the first container of the page; a page with none
                    // throws here, and an empty list is returned.
                    PlayList container = getPageContainer(pageModel.getPage_id()).get(0);
                    if (GlobalVars.typeCategories.size() > 0) {
                        categories = Stream.of(GlobalVars.typeCategories)
                                .filter(category -> Arrays.asList(category.getParent_category_ids()).contains(container.getEntity_id()))
                                .collect(Collectors.toList());
                    }
                    break;

                case 7:
                    // Category ids are resolved through typeCategories, and unknown ids are
                    // skipped.
                    for (String category_id : pageModel.getCategoryIds()) {
                        PlayList category = getCategory(category_id);
                        if (category != null) {
                            categories.add(category);
                        }
                    }
                    break;
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }


        return categories;
    }

    public static List<PlayList> getPageChildCategories(PlayList parent) {
        List<PlayList> categories = new ArrayList<>();

        if (parent == null) {
            return categories;
        }

        try {

            switch (GlobalVars.jsonVersion) {
                case 3:
                case 4:
                case 5:
                    categories = Stream.of(GlobalVars.typeCategories)
                            .filter(category -> Arrays.asList(category.getParent_category_ids()).contains(parent.getEntity_id()))
                            .collect(Collectors.toList());
                    break;

                case 7:
                    // Version 7 follows the parent's child id list. Ids that getCategory cannot
                    // find are skipped.
                    for (String category_id : parent.getChildren_category_ids()) {
                        PlayList category = getCategory(category_id);
                        if (category != null) {
                            categories.add(category);
                        }
                    }
                    break;
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }

        return categories;
    }

    public static List<PlayList> getPagePlaylists(PageModel pageModel) {
        if(pageModel == null){
            return new ArrayList<>();
        }

        List<PlayList> categories = new ArrayList<>();
        switch (GlobalVars.jsonVersion) {
            case 3:
            case 4:
            case 5:
                try {
                    List<PlayList> normalCategories = getPageCategories(pageModel);
                    if (normalCategories.size() > 0) {
                        categories = GlobalFuncs.getCategoryContents(normalCategories);
                    } else {
                        // This is the shared global list itself, not a copy. Changing the returned
                        // list changes GlobalVars.allPlaylists.
                        categories = GlobalVars.allPlaylists;
                    }

                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;

            case 7:
                try {
                    // use the page's category ids if present, otherwise its playlists
                    if (pageModel.getCategoryIds() != null && pageModel.getCategoryIds().length > 0) {
                        for (String category_id : pageModel.getCategoryIds()) {
                            // Category ids are resolved against allPlaylists, not typeCategories.
                            PlayList playList = getAPlaylist(category_id);
                            if (playList != null) {
                                categories.add(playList);
                            }
                        }
                        return categories;
                    }
                    for (String playlist_id : pageModel.getPlaylists()) {
                        PlayList playList = getAPlaylist(playlist_id);
                        if (playList != null) {
                            categories.add(playList);
                        }
                    }
                } catch (Exception error) {
                    GlobalFuncs.logError(true, new Object() {
                    }.getClass().getEnclosingMethod(), error);
                }
                break;
        }
        return categories;
    }


    /**
     * Linear scan that returns the first card with this id. Each playlist resolution therefore
     * costs item count times the number of videos.
     */
    public static VideoCard getAVideoContent(String video_id) {
        for (VideoCard videoCard : GlobalVars.allVideos) {
            if (videoCard.getId().equals(video_id)) {
                return videoCard;
            }
        }
        return null;
    }

    /**
     * Ids with no matching video are skipped. Each card added is the one returned by
     * cwVideoConfig. An exception stops the loop and returns the cards gathered so far.
     */
    public static List<VideoCard> getPlayListVideos(PlayList playList) {
        List<VideoCard> videoCards = new ArrayList<>();

        if (playList == null) {
            return videoCards;
        }

        try {
            if (playList.getItemIds() != null) {
                for (String videoId : playList.getItemIds()) {
                    VideoCard videoCard = getAVideoContent(videoId);
                    if (videoCard != null) {
                        videoCards.add(PlayerUtils.cwVideoConfig(videoCard));
                    }
                }
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return videoCards;
    }

    public static List<PlayList> getPageContainer(int page_id) {
        List<PlayList> containers = new ArrayList<>();

        try {
            switch (GlobalVars.jsonVersion) {
                case 3:
                case 4:
                case 5:
                    for (PlayList container : GlobalVars.typeContainers) {
                        // Page ids are stored as strings, so the int is converted before
                        // comparing.
                        if (Arrays.asList(container.getPage_ids()).contains(String.valueOf(page_id))) {
                            containers.add(container);
                        }
                    }
                    break;

                case 7:
                    // page_id is passed as both the type id and the page id. A page whose type id
                    // equals page_id is therefore found before one whose page id does.
                    PageModel page = getPage(null, null, page_id, page_id);
                    if (page != null) {
                        if (page.getCategoryIds() != null && page.getCategoryIds().length > 0) {
                            for (String category_id : page.getCategoryIds()) {
                                PlayList category = getCategory(category_id);
                                if (category != null) {
                                    containers.add(category);
                                }
                            }
                        }
                    }
                    break;

            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return containers;
    }

    /**
     * Rewrites continue-watching and my-list playlists in place before reading their ids.
     * Playlists with no ids, or whose ids match no video, get no entry. LinkedHashMap keeps
     * allPlaylists order. An exception ends the loop and returns the entries built so far.
     */
    public static Map<PlayList, List<VideoCard>> bindAllPlaylistVideos() {
        // Insertion order is kept so playlists stay in page order.
        Map<PlayList, List<VideoCard>> videos = new LinkedHashMap<>();
        try {
            for (PlayList playList : GlobalVars.allPlaylists) {
                playList = configCwOrMyList(playList);
                if (playList.getItemIds() != null && playList.getItemIds().length > 0) {
                    List<VideoCard> videoCards = getPlayListVideos(playList);
                    if (videoCards.size() > 0) {
                        videos.put(playList, videoCards);
                    }
                }
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return videos;
    }

    /**
     * Output follows the order of the my-list ids. Every video sharing an id is added, so
     * duplicates in allVideos repeat.
     */
    public static List<VideoCard> getMyListPlaylist() {
        List<VideoCard> videoCards = new ArrayList<>();
        try {
            for (String id : PlayerUtils.fetchMyListIds()) {
                for (VideoCard videoCard : GlobalVars.allVideos) {
                    if (videoCard.getId().equals(id)) {
                        videoCards.add(videoCard);
                    }
                }
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return videoCards;
    }

    /**
     * Mutates and returns the same instance. For "continue_watching" and "my_list" the feed's item
     * ids are replaced, so playlists in allPlaylists keep the fetched ids after binding. Any other
     * feature value leaves the playlist untouched.
     */
    public static PlayList configCwOrMyList(PlayList playList) {
        if (playList.getFeature_client() != null) {
            switch (playList.getFeature_client()) {
                case "continue_watching":
                    playList.setItemIds(PlayerUtils.fetchCwIds());
                    return playList;

                case "my_list":
                    // This flag is only ever set to true here; nothing in this class clears it.
                    GlobalVars.myListEnabled = true;
                    playList.setItemIds(PlayerUtils.fetchMyListIds());
                    return playList;
            }
        }
        return playList;
    }

    public static Map<PlayList, List<VideoCard>> bindPagePlaylistVideos(PageModel pageModel) {
        Map<PlayList, List<VideoCard>> videos = new LinkedHashMap<>();
        try {
            for (PlayList playList : getPagePlaylists(pageModel)) {
                playList = configCwOrMyList(playList);
                if (playList.getItemIds() != null && playList.getItemIds().length > 0) {
                    List<VideoCard> videoCards = getPlayListVideos(playList);
                    if (videoCards.size() > 0) {
                        videos.put(playList, videoCards);
                    }
                }
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return videos;
    }

    /**
     * Same binding, limited to the category's playlists that have items.
     */
    public static Map<PlayList, List<VideoCard>> bindCategoryPlaylistVideos(PlayList category) {
        Map<PlayList, List<VideoCard>> videos = new LinkedHashMap<>();
        try {
            for (PlayList playList : getCategoryPlaylists(category)) {
                playList = configCwOrMyList(playList);
                if (playList.getItemIds() != null && playList.getItemIds().length > 0) {
                    List<VideoCard> videoCards = getPlayListVideos(playList);
                    if (videoCards.size() > 0) {
                        videos.put(playList, videoCards);
                    }
                }
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return videos;
    }

    /**
     * Returns null for a null container, otherwise a list, possibly empty.
     */
    public static List<PlayList> getContainerCategories(PlayList container) {
        if (container == null) {
            return null;
        }

        return Stream.of(GlobalVars.typeCategories)
                .filter(playList -> Arrays.asList(playList.getParent_category_ids())
                        .contains(container.getEntity_id()))
                .collect(Collectors.toList());
    }

    public static Map<PageModel, List<PageItem>> bindPageItems() {
        Map<PageModel, List<PageItem>> pages = new LinkedHashMap<>();
        try {
            for (PageModel pageModel : GlobalVars.allPages) {
                List<PageItem> pageItems = new ArrayList<>();
                if (pageModel.getItems() != null && pageModel.getItems().length > 0) {
                    // Copied into an ArrayList because Arrays.asList is fixed-size. Pages without
                    // items still get an entry, with an empty mutable list.
                    pages.put(pageModel, new ArrayList<>(Arrays.asList(pageModel.getItems())));
                } else {
                    pages.put(pageModel, pageItems);
                }
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return pages;
    }

    public static AdModel getAdObject() {
        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(AD_Key)) {
            return null;
        }

        try {
            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(AD_Key);
            // An Ads object with no keys gives null rather than an empty model.
            if (jsonObject.keySet().iterator().hasNext()) {
                AdModel adModel = gson.fromJson(String.valueOf(jsonObject), AdModel.class);
                if(adModel != null){
                    // Macros in the VAST URL are substituted once, at parse time.
                    adModel.setVastURL(GlobalFuncs.setConstantMacros(adModel.getVastURL()));
                }
                return adModel;

            } else {
                return null;
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }

        return null;
    }

    public static AppGraphics getGraphicObject() {
        if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(GRAPHIC_key)) {
            return null;
        }

        try {
            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(GRAPHIC_key);
            // An empty graphic object gives null rather than an empty model.
            if (jsonObject.keySet().iterator().hasNext()) {
                return gson.fromJson(String.valueOf(jsonObject), AppGraphics.class);
            } else {
                return null;
            }

        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }

        return null;
    }

    /**
     * Beacons from the manifest take precedence, and the feed's "beacon" entry is not read when
     * they are present. When neither source has one, a new empty BeaconModel is returned, never
     * null, and the beacon globals are left unchanged. The same happens if the manifest itself is
     * null, because that exception is caught.
     */
    public static BeaconModel getBeaconModel() {
        BeaconModel beaconModel = new BeaconModel();
        try {
            if (GlobalVars.manifestModel.getBeacons() != null) {
                beaconModel = GlobalVars.manifestModel.getBeacons();
                if (beaconModel != null) {
                    beaconModel.setUrl_session(GlobalFuncs.setConstantMacros(beaconModel.getUrl_session()));
                    beaconModel.setUrl(GlobalFuncs.setConstantMacros(beaconModel.getUrl()));
                    beaconModel.setUrl_video(GlobalFuncs.setConstantMacros(beaconModel.getUrl_video()));
                    // The globals receive the macro-substituted URLs, so this must follow the
                    // setters above.
                    GlobalVars.BEACON_url = beaconModel.getUrl();
                    GlobalVars.urlSessionUrl = beaconModel.getUrl_session();
                    GlobalVars.urlVideo = beaconModel.getUrl_video();
                }
                return beaconModel;
            }

            if (GlobalVars.feedMainData == null || !GlobalVars.feedMainData.has(BEACON_key)) {
                return beaconModel;
            }

            JsonObject jsonObject = GlobalVars.feedMainData.getAsJsonObject(BEACON_key);
            beaconModel = gson.fromJson(String.valueOf(jsonObject), BeaconModel.class);

            if (beaconModel != null) {
                beaconModel.setUrl_session(GlobalFuncs.setConstantMacros(beaconModel.getUrl_session()));
                beaconModel.setUrl(GlobalFuncs.setConstantMacros(beaconModel.getUrl()));
                beaconModel.setUrl_video(GlobalFuncs.setConstantMacros(beaconModel.getUrl_video()));
                GlobalVars.BEACON_url = beaconModel.getUrl();
                GlobalVars.urlSessionUrl = beaconModel.getUrl_session();
                GlobalVars.urlVideo = beaconModel.getUrl_video();
            }
            return beaconModel;

        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return beaconModel;
    }

    public static List<PageItem> getPageItems(PageModel page) {
        List<PageItem> pageItems = new ArrayList<>();

        return pageItems;
    }

    /**
     * A non-empty whitelist wins and the blacklist is then ignored. The blacklist is checked only
     * when the whitelist is missing or empty. Example: whitelist ["US"] with country "DE" gives
     * true; no whitelist and blacklist ["DE"] with country "DE" gives true. No "geos" entry, or a
     * parse error, gives false, so the item is shown. Codes are compared exactly, case included.
     */
    public static boolean isRestricted(JsonObject restrictions) {
        String countryCode = GlobalVars.geoData.getCountryIsoCode();
        boolean isRestricted = false;

        if (restrictions != null) {
            try {
                if (restrictions.has("geos")) {
                    JsonObject geos = restrictions.getAsJsonObject("geos");
                    Restrictions mRestrictions = gson.fromJson(String.valueOf(geos), Restrictions.class);
                    if (mRestrictions != null) {
                        if (mRestrictions.getWhitelist_countries() != null && mRestrictions.getWhitelist_countries().length > 0) {
                            isRestricted = !Arrays.asList(mRestrictions.getWhitelist_countries()).contains(countryCode);
                        } else if (mRestrictions.getBlack_countries() != null && mRestrictions.getBlack_countries().length > 0) {
                            isRestricted = Arrays.asList(mRestrictions.getBlack_countries()).contains(countryCode);
                        }
                    }
                }
            } catch (Exception error) {
                GlobalFuncs.logError(true, new Object() {
                }.getClass().getEnclosingMethod(), error);
            }
        }
        return isRestricted;
    }

    /**
     * When no playlist is given, the first one containing the video is used.
     */
    public static PageModel getPageModel(VideoCard video, PlayList playList) {
        try {
            if (playList == null) {
                playList = getVideoPlaylist(video);
            }

            if (playList == null) {
                return null;
            }

            switch (GlobalVars.jsonVersion) {
                case 3:
                case 4:
                case 5:
                    for (PageModel page : GlobalVars.allPages) {
                        // The first page in allPages order whose id appears in the playlist's page
                        // ids wins.
                        if (Arrays.asList(playList.getPage_ids()).contains(String.valueOf(page.getPage_id()))) {
                            return page;
                        }
                    }
                    break;

                case 7:
                    // The first page listing the playlist's entity id wins. Pages without
                    // playlists are skipped.
                    for (PageModel page : GlobalVars.allPages) {
                        if (page.getPlaylists() != null && page.getPlaylists().length > 0) {
                            if (Arrays.asList(page.getPlaylists()).contains(playList.getEntity_id())) {
                                return page;
                            }
                        }
                    }
                    break;
            }
        } catch (Exception error) {
            GlobalFuncs.logError(true, new Object() {
            }.getClass().getEnclosingMethod(), error);
        }
        return null;
    }
}

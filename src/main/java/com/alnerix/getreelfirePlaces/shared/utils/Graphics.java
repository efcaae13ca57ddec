/*
 * Turns the raw JSON graphic carried by a page, playlist, category or menu bar into a typed
 * graphics object. Each public getter checks its model for null and hands the model's graphic to
 * parse, so a null model and a null graphic both give null rather than an exception.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

import com.alnerix.getreelfirePlaces.shared.models.MenuBar;
import com.alnerix.getreelfirePlaces.shared.models.PageModel;
import com.alnerix.getreelfirePlaces.shared.models.PlayList;
import com.alnerix.getreelfirePlaces.shared.models.graphics.CategoryGraphics;
import com.alnerix.getreelfirePlaces.shared.models.graphics.MenuGraphics;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PageGraphics;
import com.alnerix.getreelfirePlaces.shared.models.graphics.PlaylistGraphics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

// The "graphic" objects of the feed's pages, categories, playlists and menu
public class Graphics {
    /**
     * Shared by all four getters; Gson keeps no per-call state, so one instance serves every
     * parse.
     */
    static Gson gson = new Gson();

    static <T> T parse(JsonObject graphic, Class<T> type) {
        return graphic == null ? null : gson.fromJson(graphic, type);
    }

    public static PageGraphics getPageGraphics(PageModel pageModel) {
        return pageModel == null ? null : parse(pageModel.getGraphic(), PageGraphics.class);
    }

    /**
     * A category is also a PlayList; only the target class differs from getPlaylistGraphic, so the
     * same JSON is read with the fields of CategoryGraphics.
     */
    public static CategoryGraphics getCategoryGraphics(PlayList category) {
        return category == null ? null : parse(category.getGraphic(), CategoryGraphics.class);
    }

    public static PlaylistGraphics getPlaylistGraphic(PlayList playList) {
        return playList == null ? null : parse(playList.getGraphic(), PlaylistGraphics.class);
    }

    public static MenuGraphics getMenuGraphics(MenuBar menuBar) {
        return menuBar == null ? null : parse(menuBar.getGraphic(), MenuGraphics.class);
    }
}

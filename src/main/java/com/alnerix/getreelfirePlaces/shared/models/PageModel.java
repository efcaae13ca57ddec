/*
 * Page definition holding ids, titles, menu icon, items, playlist and category id arrays, and a
 * raw JSON graphic object. It has no equals or hashCode override, so as a key of GlobalVars.menus
 * it matches only the same instance.
 */
package com.alnerix.getreelfirePlaces.shared.models;

import com.google.gson.JsonObject;

public class PageModel {
    private int page_id,page_type_id;
    private String page_client_class,menu_title,page_menu_icon,page_title,page_descrtipion,page_footer_text;
    private PageItem[] items;
    private String[] playlists,categoryIds;
    private JsonObject graphic;

    public int getPage_id() {
        return page_id;
    }

    /**
     * This value, not page_id, fills the PAGE_ID macro and the player intent's page extra, and
     * getHomePageId returns it.
     */
    public int getPage_type_id() {
        return page_type_id;
    }

    public String getPage_client_class() {
        return page_client_class;
    }

    /**
     * buildMacros sends this as PAGE_NAME; a null title becomes an empty string.
     */
    public String getMenu_title() {
        return menu_title;
    }

    public String getPage_menu_icon() {
        return page_menu_icon;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getPage_descrtipion() {
        return page_descrtipion;
    }

    public String getPage_footer_text() {
        return page_footer_text;
    }

    public PageItem[] getItems() {
        return items;
    }

    public String[] getPlaylists() {
        return playlists;
    }

    public String[] getCategoryIds() {
        return categoryIds;
    }

    public JsonObject getGraphic() {
        return graphic;
    }
}

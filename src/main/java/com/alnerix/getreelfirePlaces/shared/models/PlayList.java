/*
 * Container, category or playlist entry from the feed, with its item ids, links to pages and other
 * categories, and raw JSON for graphics and restrictions. It has no equals or hashCode override,
 * so GlobalVars.videos lookups and the duplicate check in getCategoryContents match only the same
 * instance.
 */
package com.alnerix.getreelfirePlaces.shared.models;

import com.google.gson.JsonObject;

public class PlayList {
    private String entity_id,name,type,keyword,feature_client,text_color,image;
    private int level_id;
    private String[] itemIds,page_ids,parent_category_ids,playlist_ids,children_category_ids;
    private JsonObject graphic,restrictions;
    private boolean detailedCarousel,ad;

    public String getEntity_id() {
        return entity_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String[] getItemIds() {
        return itemIds;
    }

    /**
     * Replaces the array reference; the caller's array is kept, not copied.
     */
    public void setItemIds(String[] itemIds) {
        this.itemIds = itemIds;
    }

    public String[] getPage_ids() {
        return page_ids;
    }

    public String[] getParent_category_ids() {
        return parent_category_ids;
    }

    public String[] getPlaylist_ids() {
        return playlist_ids;
    }

    public String[] getChildren_category_ids() {
        return children_category_ids;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getFeature_client() {
        return feature_client;
    }

    public String getText_color() {
        return text_color;
    }

    public String getImage() {
        return image;
    }

    public JsonObject getGraphic() {
        return graphic;
    }

    public JsonObject getRestrictions() {
        return restrictions;
    }

    public boolean isDetailedCarousel() {
        return detailedCarousel;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    // the continue-watching playlist shows each card's progress
    public boolean isCw() {
        // With the literal first, a null feature_client gives false instead of throwing.
        return "continue_watching".equals(feature_client);
    }
}

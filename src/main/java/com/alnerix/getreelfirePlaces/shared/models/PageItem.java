/*
 * One entry of a page: an image, a sub type name and a short link URL, all kept as plain strings.
 */
package com.alnerix.getreelfirePlaces.shared.models;

public class PageItem {
    private String item_image,item_sub_type_id_name,short_link_url;

    public String getItem_image() {
        return item_image;
    }

    public String getItem_sub_type_id_name() {
        return item_sub_type_id_name;
    }

    public String getShort_link_url() {
        return short_link_url;
    }
}

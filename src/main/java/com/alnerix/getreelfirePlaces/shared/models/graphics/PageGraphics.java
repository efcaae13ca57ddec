/*
 * Holds a page's display settings as seven string properties with plain getters and setters and no
 * logic. Values are stored exactly as given, unparsed and unvalidated, and each reads back null
 * until it is set, so code that draws the page must handle missing or malformed entries itself.
 */
package com.alnerix.getreelfirePlaces.shared.models.graphics;

public class PageGraphics {
    /**
     * Three title colours (general, page name and channel name) sit beside the body text colour,
     * two images and a background colour, all plain strings.
     */
    private String title_color,text_color,title_color_page_name,title_color_channel_name,page_background_image,page_side_image,page_background_color;

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public String getTitle_color_page_name() {
        return title_color_page_name;
    }

    public void setTitle_color_page_name(String title_color_page_name) {
        this.title_color_page_name = title_color_page_name;
    }

    public String getTitle_color_channel_name() {
        return title_color_channel_name;
    }

    public void setTitle_color_channel_name(String title_color_channel_name) {
        this.title_color_channel_name = title_color_channel_name;
    }

    public String getPage_background_image() {
        return page_background_image;
    }

    public void setPage_background_image(String page_background_image) {
        this.page_background_image = page_background_image;
    }

    public String getPage_background_color() {
        return page_background_color;
    }

    public void setPage_background_color(String page_background_color) {
        this.page_background_color = page_background_color;
    }

    public String getPage_side_image() {
        return page_side_image;
    }

    public void setPage_side_image(String page_side_image) {
        this.page_side_image = page_side_image;
    }

}

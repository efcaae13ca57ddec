/*
 * Holds the menu's display settings as ten string properties, each exposed through a plain getter
 * and setter pair with no logic between them. Nothing is parsed, validated or defaulted, so every
 * property reads back null until its setter is called, and any string, including an empty one, is
 * stored exactly as given. Code that renders the menu must interpret and check each value itself.
 */
package com.alnerix.getreelfirePlaces.shared.models.graphics;

public class MenuGraphics {
    /**
     * Background colour plus four images, top and bottom, each with separate open and closed
     * variants, so the menu can show different artwork in either state; all are kept as unparsed
     * strings.
     */
    private String menu_background_color,top_image_open_menu,top_image_close_menu,bottom_image_open_menu,bottom_image_close_menu;
    /**
     * Opacity is a string rather than a number, so any numeric conversion and range check falls to
     * the reader; the three text colours cover the normal, hover and selected states, next to the
     * side position.
     */
    private String menu_background_opacity,menu_text_color,menu_text_color_hover,menu_text_color_selected,menu_side_position;

    public String getTop_image_open_menu() {
        return top_image_open_menu;
    }

    public void setTop_image_open_menu(String top_image_open_menu) {
        this.top_image_open_menu = top_image_open_menu;
    }

    public String getTop_image_close_menu() {
        return top_image_close_menu;
    }

    public void setTop_image_close_menu(String top_image_close_menu) {
        this.top_image_close_menu = top_image_close_menu;
    }

    public String getBottom_image_open_menu() {
        return bottom_image_open_menu;
    }

    public void setBottom_image_open_menu(String bottom_image_open_menu) {
        this.bottom_image_open_menu = bottom_image_open_menu;
    }

    public String getBottom_image_close_menu() {
        return bottom_image_close_menu;
    }

    public void setBottom_image_close_menu(String bottom_image_close_menu) {
        this.bottom_image_close_menu = bottom_image_close_menu;
    }

    public String getMenu_background_color() {
        return menu_background_color;
    }

    public void setMenu_background_color(String menu_background_color) {
        this.menu_background_color = menu_background_color;
    }

    public String getMenu_background_opacity() {
        return menu_background_opacity;
    }

    public void setMenu_background_opacity(String menu_background_opacity) {
        this.menu_background_opacity = menu_background_opacity;
    }

    public String getMenu_text_color() {
        return menu_text_color;
    }

    public void setMenu_text_color(String menu_text_color) {
        this.menu_text_color = menu_text_color;
    }

    public String getMenu_text_color_hover() {
        return menu_text_color_hover;
    }

    public void setMenu_text_color_hover(String menu_text_color_hover) {
        this.menu_text_color_hover = menu_text_color_hover;
    }

    public String getMenu_text_color_selected() {
        return menu_text_color_selected;
    }

    public void setMenu_text_color_selected(String menu_text_color_selected) {
        this.menu_text_color_selected = menu_text_color_selected;
    }

    public String getMenu_side_position() {
        return menu_side_position;
    }

    public void setMenu_side_position(String menu_side_position) {
        this.menu_side_position = menu_side_position;
    }
}

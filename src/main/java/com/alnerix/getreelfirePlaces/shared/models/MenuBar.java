/*
 * Menu bar settings: open and icon strings plus the raw JSON graphic object, kept as
 * GlobalVars.menuBar.
 */
package com.alnerix.getreelfirePlaces.shared.models;

import com.google.gson.JsonObject;

public class MenuBar {
    private String menu_open,menu_icon;
    private JsonObject graphic;

    public String getMenu_open() {
        return menu_open;
    }

    public String getMenu_icon() {
        return menu_icon;
    }

    public JsonObject getGraphic() {
        return graphic;
    }
}

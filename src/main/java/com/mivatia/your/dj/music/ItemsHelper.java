package com.mivatia.your.dj.music;

/**
 * app_page is what getPathMusic returns: an asset name, a stored path or a download URL, depending
 * on who built the item.
 */
public class ItemsHelper {

    private final String name;
    private final String app_page;
    public ItemsHelper(String name, String app_page) {
        this.name = name;
        this.app_page = app_page;

    }

    public String getName() {
        return name;
    }
    public String getPathMusic() {
        return app_page;
    }

}

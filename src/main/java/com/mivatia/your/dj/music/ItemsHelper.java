package com.mivatia.your.dj.music;

/**
 * pathMusic is what getPathMusic returns: an asset name, a stored path or a download URL, depending
 * on who built the item.
 */
public class ItemsHelper {

    private final String name;
    private final String pathMusic;
    public ItemsHelper(String name, String pathMusic) {
        this.name = name;
        this.pathMusic = pathMusic;

    }

    public String getName() {
        return name;
    }
    public String getPathMusic() {
        return pathMusic;
    }

}

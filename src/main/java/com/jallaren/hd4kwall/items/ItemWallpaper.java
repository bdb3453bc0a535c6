package com.jallaren.hd4kwall.items;

import java.io.Serializable;

/**
 * One wallpaper of a list: its id, title, thumbnail address, its type ("Portrait", "Landscape"
 * or square) and whether the user has it among the favourites.
 */
public class ItemWallpaper implements Serializable {
    private final String id, title, image, type;
    private boolean isFav;

    public ItemWallpaper(String id, String title, String image, String type, boolean isFav) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.type = type;
        this.isFav = isFav;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }
}

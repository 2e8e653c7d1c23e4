/*
 * Immutable dashboard tile. g60.onItemClick chooses a screen from the title text after its last
 * '/', and getImageResId supplies the tile's picture.
 */
package com.obdatec.banglaloveromantic.Model;

/**
 * One tile of the home dashboard grid.
 */
public class Dashboarditem {
    private final String title;
    private final int imageResId;

    public Dashboarditem(String title, String subtitle, int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public int getImageResId() {
        return imageResId;
    }
}

/*
 * Mutable bean for one tip. There is no constructor taking the fields, so each is filled through
 * its setter.
 */
package com.prilania.vtblovetalk.entitys;

public class WordEntity {
    private String title;
    private String assetsPath;
    /**
     * Stays 0 until set, as does watched.
     */
    private int image;
    private int watched;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getWatched() {
        return watched;
    }

    public void setWatched(int watched) {
        this.watched = watched;
    }
}

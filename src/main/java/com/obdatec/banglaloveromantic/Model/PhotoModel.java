/*
 * Bean holding one image URL; the empty constructor plus the setter let it be filled field by
 * field.
 */
package com.obdatec.banglaloveromantic.Model;

/**
 * One photo of an image node.
 */
public class PhotoModel {
    private String url;

    public PhotoModel() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

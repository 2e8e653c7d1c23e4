/*
 * Holds the path of one saved image file; the downloads list reads getFilePath to open or share
 * that file.
 */
package com.obdatec.banglaloveromantic.Model;

/**
 * One image saved in the download folder.
 */
public class DownloadModel {
    private final String filePath;

    public DownloadModel(String name, String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}

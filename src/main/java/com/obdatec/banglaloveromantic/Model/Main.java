/*
 * Plain bean that Firebase fills through the empty constructor and the setters when a snapshot
 * child is read as Main; des holds the status text.
 */
package com.obdatec.banglaloveromantic.Model;

/**
 * One text status of a category node: the status text and an optional image URL.
 */
public class Main {
    private String des;
    private String url;

    public Main() {
    }

    public String getDes() {
        return des;
    }

    public String getUrl() {
        return url;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

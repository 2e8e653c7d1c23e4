/*
 * Mutable bean holding a status text and an image URL; its no-argument constructor and getters and
 * setters let Firebase's getValue fill it from a child.
 */
package com.obdatec.banglaloveromantic.Model;

/**
 * One status of a node read by the legacy list screens (the v1 adapters): the status text and an
 * optional image URL.
 */
public class DemoModel {
    private String des;
    private String url;

    public DemoModel() {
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

/*
 * Holds one image status entry: a type, an image URL, religion, category and country codes. The
 * is* checks each compare one field with a short constant, ignoring case, so a null field gives
 * false rather than throwing.
 */
package com.obdatec.banglaloveromantic.Model;

public class ReligionModel {
    public static final String COUNTRY_BANGLADESH = "b";
    public static final String COUNTRY_INDIA = "i";
    public static final String RELIGION_ALL = "all";
    public static final String RELIGION_HINDU = "h";
    public static final String RELIGION_MUSLIM = "m";
    public static final String TYPE_IMAGE = "img";
    public static final String TYPE_TEXT = "text";
    private String type;
    private String iurl;
    private String rel;
    private String cat;
    private String ctr;

    public ReligionModel(String type,  String iurl,  String rel,  String cat, String ctr) {
        this.type = type;
        this.iurl = iurl;
        this.rel = rel;
        this.cat = cat;
        this.ctr = ctr;
    }

    /**
     * Leaves every field null, so each is* check returns false until the setters run.
     */
    public ReligionModel() {
    }

    public String getCat() {
        return cat;
    }

    public String getCtr() {
        return ctr;
    }

    public String getIurl() {
        return iurl;
    }

    public String getRel() {
        return rel;
    }

    public String getType() {
        return type;
    }

    /**
     * True only for the literal code, in any case; an "all" entry is not reported as Hindu or
     * Muslim content.
     */
    public boolean isAllContent() {
        return RELIGION_ALL.equalsIgnoreCase(this.rel);
    }

    public boolean isBangladeshContent() {
        return  COUNTRY_BANGLADESH.equalsIgnoreCase(this.ctr);
    }

    public boolean isHinduContent() {
        return RELIGION_HINDU.equalsIgnoreCase(this.rel);
    }

    /**
     * True for "img" or "IMG"; any other type, including "text", gives false.
     */
    public boolean isImageStatus() {
        return TYPE_IMAGE.equalsIgnoreCase(this.type);
    }

    public boolean isIndiaContent() {
        return  COUNTRY_INDIA.equalsIgnoreCase(this.ctr);
    }

    public boolean isMuslimContent() {
        return RELIGION_MUSLIM.equalsIgnoreCase(this.rel);
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCtr(String ctr) {
        this.ctr = ctr;
    }

    public void setIurl( String iurl) {
        this.iurl = iurl;
    }

    public void setRel( String rel) {
        this.rel = rel;
    }

    public void setType( String type) {
        this.type = type;
    }
}

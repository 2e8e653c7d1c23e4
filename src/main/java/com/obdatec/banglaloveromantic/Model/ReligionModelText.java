/*
 * Text counterpart of the image status model: the same constant values, with a text body in place
 * of the image URL. Each is* check compares one field with a constant, ignoring case, so a null
 * field yields false.
 */
package com.obdatec.banglaloveromantic.Model;

public class ReligionModelText {
    public static final String COUNTRY_BANGLADESH = "b";
    public static final String COUNTRY_INDIA = "i";
    public static final String RELIGION_ALL = "all";
    public static final String RELIGION_HINDU = "h";
    public static final String RELIGION_MUSLIM = "m";
    public static final String TYPE_IMAGE = "img";
    public static final String TYPE_TEXT = "text";
    private String type;
    private String text;
    private String rel;
    private String cat;
    private String ctr;

    public ReligionModelText(String type,  String text,  String rel,  String cat, String ctr) {
        this.type = type;
        this.text = text;
        this.rel = rel;
        this.cat = cat;
        this.ctr = ctr;
    }

    /**
     * Leaves every field null, so each is* check returns false until the setters fill them.
     */
    public ReligionModelText() {
    }

    public String getCat() {
        return cat;
    }

    public String getCtr() {
        return ctr;
    }

    public String getRel() {
        return rel;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    /**
     * Matches only the literal code, in any case; such an entry does not also count as Hindu or
     * Muslim content.
     */
    public boolean isAllContent() {
        return RELIGION_ALL.equalsIgnoreCase(this.rel);
    }

    public boolean isBangladeshContent() {
        return COUNTRY_BANGLADESH.equalsIgnoreCase(this.ctr);
    }

    public boolean isHinduContent() {
        return RELIGION_HINDU.equalsIgnoreCase(this.rel);
    }

    public boolean isIndiaContent() {
        return COUNTRY_INDIA.equalsIgnoreCase(this.ctr);
    }

    public boolean isMuslimContent() {
        return RELIGION_MUSLIM.equalsIgnoreCase(this.rel);
    }

    /**
     * True for "text" in any case; "img" or a null type gives false.
     */
    public boolean isTextStatus() {
        return TYPE_TEXT.equalsIgnoreCase(this.type);
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCtr(String ctr) {
        this.ctr = ctr;
    }

    public void setRel( String rel) {
        this.rel = rel;
    }

    public void setText( String text) {
        this.text = text;
    }

    public void setType( String type) {
        this.type = type;
    }
}

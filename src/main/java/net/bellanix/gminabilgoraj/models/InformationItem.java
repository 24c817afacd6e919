/*
 * Gson fills each field from the JSON key in its SerializedName annotation, including the
 * inherited fields of subclasses. NewsItem, and Event through it, take these fields and add a
 * date. Serializable lets parsed items be carried inside bundles.
 */
package net.bellanix.gminabilgoraj.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the feed's information section; news items and events add a date to it.
 */
public class InformationItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("obrazek")
    private String image;

    @SerializedName("duzy_obrazek")
    private String bigImage;

    @SerializedName("tytul")
    private String title;

    @SerializedName("zajawka")
    private String contentPart;

    @SerializedName("tresc")
    private String content;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getTitle() {
        return title;
    }

    public String getContentPart() {
        return contentPart;
    }

    public String getContent() {
        return content;
    }
}

package net.bellanix.gminabilgoraj.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the feed's news section.
 */
public class NewsItem extends InformationItem {

    /**
     * Kept as the feed's text, e.g. "2026-12-10"; never parsed here.
     */
    @SerializedName("data")
    private String date;

    public String getDate() {
        return date;
    }
}

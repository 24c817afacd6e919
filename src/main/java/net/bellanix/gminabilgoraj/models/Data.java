/*
 * Holds one list row in Serializable form, so MainFragment can pass a list of them through a
 * bundle; DataAdapter reads its title, date and content part.
 */
package net.bellanix.gminabilgoraj.models;

import java.io.Serializable;

/**
 * One row of a list screen, copied from a news item, event or information item.
 */
public class Data implements Serializable {

    private String id;
    private String date;
    private String image;
    private String bigImage;
    private String title;
    private String contentPart;
    private String content;

    public Data(String id, String date, String image, String bigImage, String title,
                String contentPart, String content) {
        // Delegates the shared fields to the six-argument constructor and only then sets the date.
        // The six-argument form leaves date null, which DataAdapter treats as a row without a date
        // line.
        this(id, image, bigImage, title, contentPart, content);
        this.date = date;
    }

    public Data(String id, String image, String bigImage, String title, String contentPart,
                String content) {
        this.id = id;
        this.image = image;
        this.bigImage = bigImage;
        this.title = title;
        this.contentPart = contentPart;
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getContentPart() {
        return contentPart;
    }
}

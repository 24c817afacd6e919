/*
 * Holds the whole feed: lists of news, events and information items, plus one contact record. Gson
 * maps the JSON keys onto the fields through @SerializedName, and a key missing from the JSON
 * leaves its field null. Being Serializable lets the object travel in intent extras from
 * ApiService's broadcast through SplashActivity to MainActivity. The getters return the stored
 * lists themselves, not copies.
 */
package net.bellanix.gminabilgoraj.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Sections implements Serializable {
    
    @SerializedName("aktualnosci")
    private ArrayList<NewsItem> news;
    
    @SerializedName("wydarzenia")
    private ArrayList<Event> events;
    
    @SerializedName("informacje")
    private ArrayList<InformationItem> informations;
    
    @SerializedName("kontakt")
    private Contact contact;

    /**
     * A no-argument constructor that Gson can use to create the instance before it fills the
     * fields.
     */
    public Sections() {
    }

    public Sections(ArrayList<NewsItem> news, ArrayList<Event> events,
            ArrayList<InformationItem> informations, Contact contact) {
        super();
        this.news = news;
        this.events = events;
        this.informations = informations;
        this.contact = contact;
    }

    public ArrayList<NewsItem> getNews() {
        return news;
    }

    public void setNews(ArrayList<NewsItem> news) {
        this.news = news;
    } 
    
    public ArrayList<Event> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<Event> events) {
        this.events = events;
    }

    public ArrayList<InformationItem> getInformations() {
        return informations;
    }

    public void setInformations(ArrayList<InformationItem> informations) {
        this.informations = informations;
    }

    public Contact getContact() {
        return contact;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

}

package net.bellanix.gminabilgoraj.models;

/**
 * One entry of the feed's events section; the date is the event's own.
 */
public class Event extends NewsItem {
}

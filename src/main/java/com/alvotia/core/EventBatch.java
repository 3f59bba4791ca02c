/*
 * Pairs a count with a Geofence2 collection as a Marker3 event; the count is stored as given, not
 * taken from the collection's size.
 */
package com.alvotia.core;

import java.util.Collection;

public class EventBatch implements Marker3 {
    private int count;
    private Collection<Geofence2> items;

    public EventBatch(int count, Collection<Geofence2> items) {
        this.count = count;
        this.items = items;
    }

    public int getCount() {
        return this.count;
    }

    public Collection<Geofence2> getItems() {
        return this.items;
    }
}

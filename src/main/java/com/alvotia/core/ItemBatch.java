package com.alvotia.core;

import java.util.Collection;

/**
 * A count together with a collection of Geofence2; the count is not checked against the
 * collection's size.
 */
public class ItemBatch implements Marker3 {

    private int count;

    private Collection<Geofence2> items;

    public ItemBatch(int count, Collection<Geofence2> items) {
        this.count = count;
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public Collection<Geofence2> getItems() {
        return items;
    }
}

/*
 * Groups VisitEvent sets into realtime and bulk parts, can merge them into one set, and compares
 * by both sets.
 */
package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;

public class BulkVisitRequest {
    private final Set<VisitEvent> realtimeEvents;
    private final Set<VisitEvent> bulkEvents;

    public BulkVisitRequest(Set<VisitEvent> bulkEvents) {
        // Delegates with a new empty HashSet, so realtimeEvents is never null on this path.
        this(new HashSet<VisitEvent>(), bulkEvents);
    }

    public BulkVisitRequest(Set<VisitEvent> realtimeEvents, Set<VisitEvent> bulkEvents) {
        this.realtimeEvents = realtimeEvents;
        this.bulkEvents = bulkEvents;
    }

    public Set<VisitEvent> getAllEvents() {
        // Returns a new set, so changing it does not touch either stored set; bulkEvents must be
        // non-null here, since a HashSet built from null throws NullPointerException. Events equal
        // under VisitEvent.equals in both sets appear once.
        Set<VisitEvent> resultSet = new HashSet<VisitEvent>(bulkEvents);
        if (realtimeEvents != null) {
            resultSet.addAll(realtimeEvents);
        }
        return resultSet;
    }


    public Set<VisitEvent> getBulkEvents() {
        // Returns the same set that was passed in, so callers that change it change this request
        // too.
        return bulkEvents;
    }

    public Set<VisitEvent> getRealtimeEvents() {
        return realtimeEvents;
    }

    @Override
    public String toString() {
        return "BulkVisitRequest{" +
                "realtimeEvents=" + realtimeEvents +
                ", bulkEvents=" + bulkEvents +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BulkVisitRequest that = (BulkVisitRequest) o;

        if (realtimeEvents != null? !realtimeEvents.equals(that.realtimeEvents) : that.realtimeEvents != null)
            return false;
        return bulkEvents != null? bulkEvents.equals(that.bulkEvents) : that.bulkEvents == null;
    }

    @Override
    public int hashCode() {
        int result = realtimeEvents != null? realtimeEvents.hashCode() : 0;
        result = 31 * result + (bulkEvents != null? bulkEvents.hashCode() : 0);
        return result;
    }
}

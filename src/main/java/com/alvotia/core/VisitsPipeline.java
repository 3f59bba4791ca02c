/*
 * Tracks visit events by numbered status in three structures kept in step. statusMap maps each
 * VisitKey to its status, pendingEvents holds one list per status, and eventsQueue orders all
 * added events by VisitEventComparator under a cap of maxSize. addEvent and addEvents write all
 * three. Moves between statuses rewrite statusMap and the lists but not the queue. setEventStatus,
 * setEventsStatus and clearStatus drop events from all three. markActiveEvents advances status-1
 * events to 2 or 3, and completeWithFilter moves an event from 2 to 3.
 */
package com.alvotia.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class VisitsPipeline {
    /**
     * The initial capacity of 10 only sizes the heap; the limit on tracked events is maxSize.
     */
    public PriorityQueue<VisitEvent> eventsQueue;
    /**
     * With maxSize 0, every enqueued event is evicted at once.
     */
    public int maxSize;
    public Map<VisitKey, Integer> statusMap;
    public SparseArray<List<VisitEvent>> pendingEvents;
    private Listener listener;

    public VisitsPipeline(int maxSize) {
        this.maxSize = maxSize;
        statusMap = new HashMap<>();
        pendingEvents = new SparseArray<>();
        eventsQueue = new PriorityQueue<>(10, new VisitEventComparator());
    }

    private void evictOverflow() {
        // Removes heads until the size fits. Example: maxSize 2 and a third event added, so one
        // poll removes the comparator's first event from the queue, statusMap and its status list.
        while (eventsQueue.size() > maxSize) {
            VisitEvent evicted = eventsQueue.poll();
            if (evicted != null) {
                VisitKey key = VisitKey.fromVisit(evicted);
                Integer status = statusMap.remove(key);
                // If the key was already dropped from statusMap, no list is touched.
                if (status != null) {
                    removeFromList(evicted, getEventsByStatus(status));
                }
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Drops the event from statusMap, from the list for newStatus only, and from the queue. A copy
     * in another status list is left in place.
     */
    public void setEventStatus(int newStatus, VisitEvent visit) {
        VisitKey key = VisitKey.fromVisit(visit);
        statusMap.remove(key);

        removeFromList(visit, getEventsByStatus(newStatus));
        removeFromQueue(visit);
    }

    public void retainEvents(List<VisitKey> pendingVisits) {
        List<VisitEvent> pendingList = getEventsByStatus(4);
        List<VisitEvent> toRemove = new ArrayList<>();
        for (VisitEvent v : pendingList) {
            if (!pendingVisits.contains(VisitKey.fromVisit(v))) {
                toRemove.add(v);
            }
        }
        // setEventsStatus removes the given events, so unlisted ones are the ones removed here.
        setEventsStatus(4, toRemove);
    }

    /**
     * Gathers "active_localization" events from statuses 1 and 2 and removes them from both lists,
     * statusMap and the queue. Returns how many were found. Example: two in status 1 and one in
     * status 2 gives 3.
     */
    public int removeActiveLocalization() {

        List<VisitEvent> deleteWaiting = getEventsByStatus(1);
        List<VisitEvent> collecting = getEventsByStatus(2);
        List<VisitEvent> targets = new ArrayList<>();
        for (VisitEvent event : deleteWaiting) {
            if ("active_localization".equals(event.getEventType())) {
                targets.add(event);
            }
        }
        for (VisitEvent event : collecting) {
            if ("active_localization".equals(event.getEventType())) {
                targets.add(event);
            }
        }
        if (!targets.isEmpty()) {
            // evict from lists.
            setEventsStatus(1, targets);
            // targets mixes events from both statuses, and removeAll on each list ignores those
            // not in it, so both calls are needed.
            setEventsStatus(2, targets);
        }

        return targets.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisitsPipeline database = (VisitsPipeline) o;

        // All three structures must match. hashCode uses statusMap alone, which stays consistent
        // because equal pipelines have equal maps.
        if (statusMap != null ? !statusMap.equals(database.statusMap) : database.statusMap != null)
            return false;
        if (!SparseArrays.sparseArraysEqual(pendingEvents, database.pendingEvents)) return false;
        return PriorityQueues.areEqual(eventsQueue, database.eventsQueue);
    }

    @Override
    public int hashCode() {
        return statusMap != null ? statusMap.hashCode() : 0;
    }

    /**
     * A known key moves from its recorded status to the new one without re-enqueueing. An unknown
     * key is written to all three structures.
     */
    public void addEvent(int status, VisitEvent visitEvent) {
        VisitKey key = VisitKey.fromVisit(visitEvent);
        Integer existingStatus = statusMap.get(key);
        if (existingStatus != null) {
            moveEvent(visitEvent, existingStatus, status);
        } else {
            statusMap.put(key, status);
            List<VisitEvent> received = getEventsByStatus(status);
            received.add(visitEvent);
            List<VisitEvent> singleEvent = Collections.singletonList(visitEvent);
            enqueueAll(singleEvent);
        }
    }

    /**
     * Same removal as setEventStatus for each listed event; the list for newStatus loses every
     * listed event in one removeAll.
     */
    public void setEventsStatus(int newStatus, List<VisitEvent> evts) {
        getEventsByStatus(newStatus).removeAll(evts);
        for (VisitEvent event : evts) {
            VisitKey key = VisitKey.fromVisit(event);
            statusMap.remove(key);
            removeFromQueue(event);
        }
    }

    public List<VisitKey> getPendingKeys() {
        List<VisitKey> keysPendingVisits = new ArrayList<>();
        // Returns an empty list if status 4 was never created, as findEventsByKeys does.
        List<VisitEvent> pendingVisits = this.pendingEvents.get(4);
        if (pendingVisits == null) {
            return keysPendingVisits;
        }
        for (VisitEvent cls : pendingVisits) {
            keysPendingVisits.add(VisitKey.fromVisit(cls));
        }
        return keysPendingVisits;
    }

    /**
     * Unlike addEvent, it appends without looking up existing keys; an already tracked key is
     * re-mapped to this status.
     */
    public void addEvents(int status, List<VisitEvent> visitEvents) {
        List<VisitEvent> existingEvents = getEventsByStatus(status);
        existingEvents.addAll(visitEvents);
        for (VisitEvent event : visitEvents) {
            VisitKey key = VisitKey.fromVisit(event);
            statusMap.put(key, status);
        }
        enqueueAll(visitEvents);
    }

    /**
     * Creates and stores an empty list for an unseen status, so even read-only calls add entries
     * that equals compares.
     */
    public List<VisitEvent> getEventsByStatus(int status) {
        List<VisitEvent> events = pendingEvents.get(status);
        if (events == null) {
            events = new ArrayList<>();
            pendingEvents.put(status, events);
        }
        return events;
    }

    /**
     * Searches only status 4, keeps that list's order, and matches through VisitKey.equals.
     */
    public List<VisitEvent> findEventsByKeys(List<VisitKey> visitKeys) {
        List<VisitEvent> pendingList = pendingEvents.get(4);
        if (pendingList == null) {
            return new ArrayList<>();
        }
        List<VisitEvent> filtered = new ArrayList<>();
        for (VisitEvent visit : pendingList) {
            if (visitKeys.contains(VisitKey.fromVisit(visit))) {
                filtered.add(visit);
            }
        }
        return filtered;
    }

    public void clearStatus(int status) {
        // The list is cleared after the loop rather than during it, so iteration does not hit a
        // concurrent modification.
        List<VisitEvent> events = getEventsByStatus(status);
        for (VisitEvent event : events) {
            VisitKey key = VisitKey.fromVisit(event);
            statusMap.remove(key);
            removeFromQueue(event);
        }
        events.clear();
    }

    /**
     * Moves the whole list, notifying the listener per event on a dispatch transition; the queue
     * is unchanged.
     */
    public void moveStatus(int fromStatus, int toStatus) {
        List<VisitEvent> fromList = getEventsByStatus(fromStatus);
        List<VisitEvent> toList = getEventsByStatus(toStatus);
        toList.addAll(fromList);
        for (VisitEvent event : fromList) {
            VisitKey key = VisitKey.fromVisit(event);
            statusMap.put(key, toStatus);
            if(isTransitionToDispatch(fromStatus, toStatus)) {
                listener.onEventReady(event);
            }
        }
        fromList.clear();
    }

    public int getLowestStatus() {
        // Returns 0 when nothing is tracked. Example: statuses {4, 2, 3} give 2.
        return statusMap.isEmpty() ? 0 : Collections.min(statusMap.values());
    }
    // The listener is notified only when an event moves from status 1 or 2 to status 3.
    private boolean isTransitionToDispatch(int fromStatus, int toStatus) {
        return listener != null && (fromStatus == 2 || fromStatus == 1) && toStatus == 3;
    }
    /**
     * Events missing from fromList are still added to toList and re-mapped, because removeAll
     * simply skips them.
     */
    public void moveEvents(List<VisitEvent> evts, int fromStatus, int toStatus) {
        List<VisitEvent> fromList = getEventsByStatus(fromStatus);
        List<VisitEvent> toList = getEventsByStatus(toStatus);
        toList.addAll(evts);
        fromList.removeAll(evts);
        for (VisitEvent event : evts) {
            VisitKey key = VisitKey.fromVisit(event);
            statusMap.put(key, toStatus);
            if (isTransitionToDispatch(fromStatus, toStatus)) {
                listener.onEventReady(event);
            }
        }
    }

    /**
     * Returns 0 without reading fingerprint when status 1 is empty. Otherwise every status-1 event
     * gets the new interval and fingerprint before moving, so the listener sees the updated event.
     */
    public int markActiveEvents(LocationResult2 fingerprint, long collectionTime) {
        List<VisitEvent> events = getEventsByStatus(1);
        int count = events.size();
        if (count == 0) return count;
        for (VisitEvent event : events) {
            event.adjustCollectionInterval(collectionTime);
            event.setFingerprint(fingerprint);
        }
        // With a GPS scan the events go to status 2, where completeWithFilter later moves each to
        // 3. Without one they go straight to 3.
        if (fingerprint.getGpsScan() != null) {
            moveStatus(1, 2);
        } else {
            moveStatus(1, 3);
        }
        return count;
    }

    public void completeWithFilter(VisitEvent event, SerializableAddress filteredAddress) {
        LocationResult2 fingerprint = event.getFingerprint();
        // The fingerprint is rebuilt only when it has a GPS scan and an address is given. The move
        // to 3 happens in every case, after any rebuild.
        if (fingerprint != null) {
            GpsScan gpsScan = fingerprint.getGpsScan();
            if (gpsScan != null && filteredAddress != null) {
                GpsScan updatedGps = gpsScan.toBuilder().withAddress(filteredAddress).build();
                event.setFingerprint(fingerprint.toBuilder().withGpsScan(updatedGps).build());
            }
        }
        moveEvent(event, 2, 3);
    }

    public void clearAll() {
        statusMap.clear();
        pendingEvents.clear();
        eventsQueue.clear();
    }
    public void moveEvent(VisitEvent event, int fromStatus, int toStatus) {
        VisitKey key = VisitKey.fromVisit(event);
        statusMap.put(key, toStatus);
        List<VisitEvent> fromList = getEventsByStatus(fromStatus);
        List<VisitEvent> toList = getEventsByStatus(toStatus);

        // The listener runs before the lists change. At that moment statusMap already shows
        // toStatus, but the event is still in fromList.
        if (isTransitionToDispatch(fromStatus, toStatus)) {
            listener.onEventReady(event);
        }
        removeFromList(event, fromList);
        toList.add(event);
    }
    private void removeFromList(VisitEvent event, List<VisitEvent> list) {
        // Falls back to the first entry with the same VisitKey when no equal object is present.
        // remove(null) is a no-op when none matches.
        if (list.remove(event)) return;
        VisitKey key = VisitKey.fromVisit(event);
        VisitEvent toDelete = null;
        for (VisitEvent e: list) {
            if (key.equals(VisitKey.fromVisit(e))) {
                toDelete = e;
                break;
            }
        }
        list.remove(toDelete);
    }

    private void removeFromQueue(VisitEvent event) {
        // Same key fallback as removeFromList; both the remove and the scan are linear in the
        // queue size.
        if (eventsQueue.remove(event)) return;
        VisitKey key = VisitKey.fromVisit(event);
        VisitEvent toDelete = null;
        for (VisitEvent e: eventsQueue) {
            if (key.equals(VisitKey.fromVisit(e))) {
                toDelete = e;
                break;
            }
        }
        eventsQueue.remove(toDelete);
    }

    private void enqueueAll(List<VisitEvent> events) {
        eventsQueue.addAll(events);
        // Eviction runs only after the whole batch is added, so a batch larger than maxSize can
        // evict its own members.
        if (eventsQueue.size() > maxSize) {
            evictOverflow();
        }
    }

    @Override
    public String toString() {
        return  "VisitsPipeline{" +
                "eventsPriorityQueue=" + eventsQueue +
                ", statusMap=" + statusMap +
                ", pendingEvents=" + pendingEvents +
                '}';
    }

    /**
     * Receives events moved from status 1 or 2 to status 3; the call happens before the move
     * finishes.
     */
    public interface Listener {
        void onEventReady(VisitEvent event);
    }
}

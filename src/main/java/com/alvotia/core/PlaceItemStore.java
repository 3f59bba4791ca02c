/*
 * Tracks the sending status of each visit in a map keyed by the VisitKey composite key, and writes
 * that map to LocalizationStatusStore after every change. Each SendingStatus holds one status for
 * the events handler and one for the visits server. Status 2 on either counts as blocked, and 1 or
 * 3 on both counts as active. New items start with defaultStateA for the events handler and
 * defaultStateB for the visits server, and statuses are replaced with rebuilt copies rather than
 * changed in place.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaceItemStore {
    /**
     * Fixed at 0, this is the events handler status of every new item.
     */
    private final Integer defaultStateA;
    /**
     * Starts equal to defaultStateA; setDefaultStateB affects only items added afterwards.
     */
    private Integer defaultStateB;

    public LocalizationStatusStore storage;
    public HashMap<String, SendingStatus> items;

    public PlaceItemStore(LocalizationStatusStore storage) {
        defaultStateA = 0;
        defaultStateB = defaultStateA;
        this.storage = storage;
        // Uses the map the storage returns when it is non-null, otherwise starts empty.
        items = storage.getItems() != null ? storage.getItems() : new HashMap<String, SendingStatus>();
    }

    public void setDefaultStateB(Integer state) {
        defaultStateB = state;
    }

    public void updateAllStates(int newState, int operationType) {
        // updateState only puts to keys already present, which is not a structural change, so
        // iterating the values here does not throw ConcurrentModificationException.
        for (SendingStatus sm : items.values()) {
            VisitKey visitKey = sm.getVisitKey();
            updateState(visitKey, newState, operationType);
        }
        storage.saveItems(items);
    }

    public List<VisitKey> getActiveItems() {
        List<VisitKey> activeItems = new ArrayList<>();
        for (SendingStatus sm : items.values()) {
            if (sm != null && isActiveState(sm)) {
                activeItems.add(sm.getVisitKey());
            }
        }
        return activeItems;
    }

    public boolean hasBlocked() {
        for (SendingStatus item : items.values()) {
            if (item != null && isBlocked(item)) {
                return true;
            }
        }
        return false;
    }

    public void addItem(VisitKey visitKey) {
        if (visitKey == null) {
            return;
        }
        SendingStatus sm = new SendingStatus.Builder()
            .setVisitKey(visitKey)
            .setEventsHandlerStatus(defaultStateA)
            .setVisitsServerStatus(defaultStateB)
            .build();
        items.put(visitKey.getCompositeKey(), sm);
        storage.saveItems(items);
    }

    /**
     * A null or empty list clears everything, in memory and in storage.
     */
    public void retainItems(List<VisitKey> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            clearItems();
            return;
        }
        // Iterates a copy of the values so entries can be removed from the map inside the loop;
        // membership is checked with VisitKey equality against the list.
        List<SendingStatus> toVerify = new ArrayList<>(items.values());
        for (SendingStatus sm : toVerify) {
            VisitKey visitKey = sm.getVisitKey();
            if (!newItems.contains(visitKey)) {
                items.remove(visitKey.getCompositeKey());
            }
        }
        storage.saveItems(items);
    }

    /**
     * A key with no stored status counts as active.
     */
    public boolean isItemActive(VisitKey visitKey) {
        SendingStatus sm = items.get(visitKey.getCompositeKey());
        return sm == null || isActiveState(sm);
    }

    /**
     * A visit whose key is already stored is overwritten and reset to the default statuses;
     * storage is written once, after the loop.
     */
    public void addItems(List<VisitEvent> visits) {
        if (visits == null) {
            return;
        }
        for (VisitEvent visit : visits) {
            VisitKey visitKey = VisitKey.fromVisit(visit);
            SendingStatus sm = new SendingStatus.Builder()
                .setVisitKey(visitKey)
                .setEventsHandlerStatus(defaultStateA)
                .setVisitsServerStatus(defaultStateB)
                .build();
            items.put(visitKey.getCompositeKey(), sm);
        }
        storage.saveItems(items);
    }

    /**
     * getActiveItems returns a separate list, so removing from the map while looping over it is
     * allowed.
     */
    public void removeActiveItems() {
        for (VisitKey visitKey : getActiveItems()) {
            items.remove(visitKey.getCompositeKey());
        }
        storage.saveItems(items);
    }

    public void removeItem(VisitKey visitKey) {
        if (visitKey == null) {
            return;
        }
        items.remove(visitKey.getCompositeKey());
        storage.saveItems(items);
    }

    // status 2 on either destination marks the item as blocked
    private boolean isBlocked(SendingStatus status) {
        return status.getEventsHandlerStatus() == 2 ||
                status.getVisitsServerStatus() == 2;
    }

    // destination 0 checks the visits server status, 1 the events handler status
    public List<VisitKey> getItemsByState(int destination) {
        // Only status 2 is collected, and any destination other than 0 or 1 yields an empty list.
        List<VisitKey> blockedItems = new ArrayList<>();
        for (SendingStatus sm : items.values()) {
            if (sm != null) {
                if (destination == 0 &&
                    sm.getVisitsServerStatus() == 2) {
                    blockedItems.add(sm.getVisitKey());
                } else if (destination == 1 &&
                    sm.getEventsHandlerStatus() == 2) {
                    blockedItems.add(sm.getVisitKey());
                }
            }
        }
        return blockedItems;
    }

    /**
     * Visits without a stored status are skipped, not added.
     */
    public void updateStatesFor(List<VisitEvent> visits, int newState, int operationType) {
        for (VisitEvent visit : visits) {
            VisitKey visitKey = VisitKey.fromVisit(visit);
            updateState(visitKey, newState, operationType);
        }
        storage.saveItems(items);
    }

    /**
     * Each destination is checked on its own. Example with fromStatus 2 and toStatus 0: events
     * handler 2 and visits server 1 become 0 and 1.
     */
    public void remapStates(int fromStatus, int toStatus) {
        List<String> keys = new ArrayList<>(items.keySet());
        for (String key : keys) {
            SendingStatus status = items.get(key);
            if (status == null) {
                continue;
            }
            SendingStatus.Builder newStatus = status.toBuilder();

            if (status.getVisitsServerStatus() == fromStatus) {
                newStatus.setVisitsServerStatus(toStatus);
            }
            if (status.getEventsHandlerStatus() == fromStatus) {
                newStatus.setEventsHandlerStatus(toStatus);
            }
            items.put(key, newStatus.build());
        }
        storage.saveItems(items);
    }

    public void clearItems() {
        items.clear();
        storage.clearItems();
    }

    // operation type 0 updates the visits server status, 1 the events handler status
    private void updateState(VisitKey visitKey, int newState, int operationType) {
        String key = visitKey.getCompositeKey();
        SendingStatus oldStatus = items.get(key);
        // Missing keys are ignored; an operation type other than 0 or 1 stores an unchanged copy.
        if (oldStatus != null) {
            SendingStatus.Builder newStatus = oldStatus.toBuilder();
            if (operationType == 0) {
                newStatus.setVisitsServerStatus(newState);
            } else if (operationType == 1) {
                newStatus.setEventsHandlerStatus(newState);
            }
            items.put(key, newStatus.build());
        }
    }

    // an item is active when both destinations hold status 1 or 3
    private boolean isActiveState(SendingStatus sm) {
        boolean eventsHandlerActive = sm.getEventsHandlerStatus() == 1 || sm.getEventsHandlerStatus() == 3;
        boolean visitsServerActive = sm.getVisitsServerStatus() == 1 || sm.getVisitsServerStatus() == 3;
        return eventsHandlerActive && visitsServerActive;
    }
}

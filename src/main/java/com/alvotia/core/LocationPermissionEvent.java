/*
 * Immutable Marker3 event that records whether a location permission changed, with equality and
 * hash based on that one flag.
 */
package com.alvotia.core;

public class LocationPermissionEvent implements Marker3 {

    private final boolean changed;

    public LocationPermissionEvent(Boolean changedPermission) {
        // The Boolean argument is unboxed here, so passing null throws NullPointerException.
        this.changed = changedPermission;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationPermissionEvent that = (LocationPermissionEvent) o;

        return changed == that.changed;
    }

    public boolean isChanged() {
        return changed;
    }

    @Override
    public int hashCode() {
        // Returning 1 for true and 0 for false keeps the hash consistent with equals.
        return changed ? 1 : 0;
    }

    @Override
    public String toString() {
        return "LocationPermissionChangedEvent{" +
                "changedPermission=" + changed +
                '}';
    }
}

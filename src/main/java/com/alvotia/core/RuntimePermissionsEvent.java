/*
 * Event wrapping a set of permission names, compared and hashed by the set's contents, with a null
 * set allowed.
 */
package com.alvotia.core;

import java.util.HashSet;

/*
* Event carrying the filtered set of runtime permissions.
* */
public class RuntimePermissionsEvent implements Marker3 {
    private HashSet<String> filteredPermissions;

    public RuntimePermissionsEvent(HashSet<String> filteredPermissions) {
        // The given set is stored as is, not copied, so later changes made through the caller's
        // reference show in getFilteredPermissions, equals and hashCode.
        this.filteredPermissions = filteredPermissions;
    }

    public HashSet<String> getFilteredPermissions() {
        return filteredPermissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RuntimePermissionsEvent that = (RuntimePermissionsEvent) o;

        // Two events with null sets are equal, while a null set never equals a non-null one, even
        // an empty set.
        return filteredPermissions != null ? filteredPermissions.equals(that.filteredPermissions) : that.filteredPermissions == null;
    }

    @Override
    public int hashCode() {
        return filteredPermissions != null ? filteredPermissions.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "RuntimePermissionsEvent{" +
                "filteredPermissions=" + filteredPermissions +
                '}';
    }
}

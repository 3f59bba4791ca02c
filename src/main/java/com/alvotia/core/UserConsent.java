package com.alvotia.core;

import com.alvotia.ConsentTypes;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * Consent state as a set of per-type items; the derived answers below all read the statuses
 * "given_explicit", "given_by_terms", "denied" and "undefined".
 */
public class UserConsent {

    /**
     * Types beyond ConsentTypes.ALL that create() also records; being static and mutable, it is
     * shared by every call.
     */
    public static final Set<String> extraTypes = new HashSet<>();

    private final Set<UserConsentItem> consentItems;

    public UserConsent(Set<UserConsentItem> consentItems) {
        this.consentItems = consentItems;
    }

    /**
     * With a granted set, listed types become "given_explicit" and the rest "denied"; with null,
     * every base type gets the default status. All items share one timestamp and time zone.
     */
    public static UserConsent create(Set<String> grantedTypes, boolean undefinedByDefault) {
        final Set<UserConsentItem> items = new HashSet<>();
        final long ts = System.currentTimeMillis();
        final String timezone = TimeZone.getDefault().getID();
        for (final String type : ConsentTypes.ALL) {
            final String status;
            if (grantedTypes != null) {
                status = grantedTypes.contains(type) ? "given_explicit" : "denied";
            } else {
                status = undefinedByDefault ? "undefined" : "given_by_terms";
            }

            final UserConsentItem item = new UserConsentItem.Builder()
                    .setType(type)
                    .setStatus(status)
                    .setTimestamp(ts)
                    .setTimeZone(timezone)
                    .build();
            items.add(item);
        }

        // Extra types are never given by terms: without a granted set they stay undefined
        for (final String type : extraTypes) {
            final String status;
            if (grantedTypes != null) {
                status = grantedTypes.contains(type) ? "given_explicit" : "denied";
            } else {
                status = "undefined";
            }

            final UserConsentItem item = new UserConsentItem.Builder()
                    .setType(type)
                    .setStatus(status)
                    .setTimestamp(ts)
                    .setTimeZone(timezone)
                    .build();
            items.add(item);
        }

        return new UserConsent(items);
    }

    /**
     * Returns null when every item is undefined or given by terms, so null means "no explicit
     * answer" and differs from an empty set, which means all were denied.
     */
    public Set<String> getGrantedTypes() {
        final Set<String> types = new HashSet<>();
        int undefined = 0;
        for (final UserConsentItem item : consentItems) {
            if ("given_explicit".equals(item.getStatus())) {
                types.add(item.getType());
            } else if ("given_by_terms".equals(item.getStatus()) ||
                    "undefined".equals(item.getStatus())) {
                ++undefined;
            }
        }
        // An empty item set also yields null, since 0 equals size().
        return undefined == consentItems.size() ? null : types;
    }

    /**
     * Returns the time zone of the newest item; on equal timestamps the first one met in set order
     * wins. Null when empty.
     */
    public String getLatestSource() {
        String source = null;
        if (!consentItems.isEmpty()) {
            // Starting at 0 means items stamped 0 or earlier are never picked.
            Long ts = 0L;
            for (final UserConsentItem item : consentItems) {
                if (item.getTimestamp() > ts) {
                    ts = item.getTimestamp();
                    source = item.getTimeZone();
                }
            }
        }

        return source;
    }

    /**
     * Null for an empty set, otherwise the largest timestamp, and never below 0.
     */
    public Long getLatestTimestamp() {
        Long ts = null;
        if (!consentItems.isEmpty()) {
            ts = 0L;
            for (final UserConsentItem item : consentItems) {
                if (item.getTimestamp() > ts) {
                    ts = item.getTimestamp();
                }
            }
        }

        return ts;
    }

    public boolean isGiven() {
        for (final UserConsentItem item : consentItems) {
            if ("given_explicit".equals(item.getStatus()) ||
                    "given_by_terms".equals(item.getStatus())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final UserConsent that = (UserConsent) o;

        return consentItems.equals(that.consentItems);
    }

    public boolean hasDenied() {
        for (final UserConsentItem item : consentItems) {
            if ("denied".equals(item.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any explicit grant gives FALSE, even when other items are denied; null when nothing is
     * explicit or denied; TRUE when something is denied and nothing is explicit.
     */
    public Boolean getAnswer() {
        int undefined = 0;
        for (final UserConsentItem item : consentItems) {
            if ("undefined".equals(item.getStatus()) ||
                    "given_by_terms".equals(item.getStatus())) {
                ++undefined;
                continue;
            }

            if ("given_explicit".equals(item.getStatus())) {
                return Boolean.FALSE;
            }
        }

        if (consentItems.size() == undefined) {
            return null;
        } else {
            return Boolean.TRUE;
        }
    }

    @Override
    public int hashCode() {
        return consentItems.hashCode();
    }

    @Override
    public String toString() {
        return "UserConsent{" +
                "consentItems=" + consentItems +
                '}';
    }

    /**
     * True for an empty set as well.
     */
    public boolean isUndefined() {
        for (final UserConsentItem item : consentItems) {
            if (!"undefined".equals(item.getStatus())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the items whose type is in updatedTypes with new ones carrying the given status and
     * a current timestamp; all other items are kept as they are.
     */
    public static UserConsent update(UserConsent consent, Set<String> updatedTypes, String status) {
        final Set<UserConsentItem> items = new HashSet<>();

        final Set<UserConsentItem> consentItemSet = consent.getItems();
        for (final UserConsentItem item : consentItemSet) {
            // Dropping first matters because items of the same type but different status would not
            // collide in the set.
            if (!updatedTypes.contains(item.getType())) {
                items.add(item);
            }
        }

        for (final String updatedType : updatedTypes) {
            final UserConsentItem item = new UserConsentItem.Builder()
                    .setType(updatedType)
                    .setStatus(status)
                    .setTimestamp(System.currentTimeMillis())
                    .setTimeZone(TimeZone.getDefault().getID())
                    .build();
            items.add(item);
        }

        return new UserConsent(items);
    }

    public Set<UserConsentItem> getItems() {
        return consentItems;
    }

    /**
     * Same comparison as equals, but also accepts a null argument.
     */
    public boolean matches(UserConsent other) {
        return other != null && consentItems.equals(other.consentItems);
    }

    public boolean isNotGiven() {
        return !isGiven();
    }
}

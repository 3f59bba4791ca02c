/*
 * Mutable Marker3 record of a key with the times it was first and last seen; only lastSeen can
 * change after construction.
 */
package com.alvotia.core;

public class SeenRecord implements Marker3 {
    private String key;
    private long firstSeen;
    private long lastSeen;

    public SeenRecord(String key, long firstSeen, long lastSeen) {
        this.key = key;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
    }

    public long getLastSeen() {
        return lastSeen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SeenRecord that = (SeenRecord) o;

        if (firstSeen != that.firstSeen) return false;
        if (lastSeen != that.lastSeen) return false;
        // key must be non-null, because equals and hashCode call its methods directly.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (int) (firstSeen ^ (firstSeen >>> 32));
        result = 31 * result + (int) (lastSeen ^ (lastSeen >>> 32));
        return result;
    }

    /**
     * lastSeen takes part in equals and hashCode, so changing it while the record sits in a
     * hash-based set or map leaves it stored under its old hash.
     */
    public void setLastSeen(long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public String getKey() {
        return key;
    }

    public long getFirstSeen() {
        return firstSeen;
    }
}

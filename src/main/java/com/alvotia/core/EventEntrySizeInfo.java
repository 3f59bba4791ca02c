package com.alvotia.core;

/**
 * Value holding a row id and its binary size in bytes.
 */
public class EventEntrySizeInfo {

    private final String rowId;
    private final long binarySize;

    public EventEntrySizeInfo(String rowId, long binarySize) {
        this.rowId = rowId;
        this.binarySize = binarySize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventEntrySizeInfo that = (EventEntrySizeInfo) o;

        if (binarySize != that.binarySize) return false;
        // A null rowId is equal only to a null rowId.
        return rowId != null ? rowId.equals(that.rowId) : that.rowId == null;
    }

    @Override
    public int hashCode() {
        int result = rowId != null ? rowId.hashCode() : 0;
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        result = 31 * result + (int) (binarySize ^ (binarySize >>> 32));
        return result;
    }

    public long getBinarySize() {
        return binarySize;
    }

    public String getRowId() {
        return rowId;
    }

    @Override
    public String toString() {
        return "EventEntrySizeInfo{" +
                "rowId='" + rowId + '\'' +
                ", binarySize=" + binarySize +
                '}';
    }
}

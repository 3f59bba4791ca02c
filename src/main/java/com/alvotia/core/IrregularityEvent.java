/*
 * Value object pairing an irregularity bitmap with its evidence and an optional location id. It is
 * compared and hashed on all three fields, and each one may be null.
 */
package com.alvotia.core;

public class IrregularityEvent implements Marker3 {
    private final Long bitmap;
    private final IrregularityEvidence evidence;
    private final String locationId;

    /**
     * Leaves locationId null, and such an event is equal only to another event whose locationId is
     * also null.
     */
    public IrregularityEvent(Long bitmap, IrregularityEvidence evidence) {
        this(bitmap, evidence, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IrregularityEvent that = (IrregularityEvent) o;

        if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null) return false;
        if (evidence != null ? !evidence.equals(that.evidence) : that.evidence != null)
            return false;
        return locationId != null ? locationId.equals(that.locationId) : that.locationId == null;
    }

    @Override
    public int hashCode() {
        int result = bitmap != null ? bitmap.hashCode() : 0;
        result = 31 * result + (evidence != null ? evidence.hashCode() : 0);
        result = 31 * result + (locationId != null ? locationId.hashCode() : 0);
        return result;
    }

    public IrregularityEvent(Long bitmap, IrregularityEvidence evidence, String locationId) {
        this.bitmap = bitmap;
        this.evidence = evidence;
        this.locationId = locationId;
    }

    public Long getBitmap() {
        return bitmap;
    }

    public IrregularityEvidence getEvidence() {
        return evidence;
    }

    public String getLocationId() {
        return locationId;
    }

    @Override
    public String toString() {
        return "IrregularityEvent{" +
                "bitmap=" + bitmap +
                ", evidence=" + evidence +
                ", locationId='" + locationId + '\'' +
                '}';
    }
}

/*
 * Wraps a ServiceLocationListener of QueuedEventBatch, created only through of, and compares by
 * that listener. Two wrappers of equal listeners are equal and share a hash code, with null
 * handled on both sides, so they collapse to one key in sets and maps.
 */
package com.alvotia.core;

public class ScanStartFactory implements Marker3 {

    private ServiceLocationListener<QueuedEventBatch> source;

    private ScanStartFactory(ServiceLocationListener<QueuedEventBatch> source) {
        this.source = source;
    }

    public static ScanStartFactory of(ServiceLocationListener<QueuedEventBatch> source) {
        return new ScanStartFactory(source);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScanStartFactory that = (ScanStartFactory) o;

        return source != null ? source.equals(that.source) : that.source == null;
    }

    public ServiceLocationListener<QueuedEventBatch> getSource() {
        return source;
    }

    @Override
    public int hashCode() {
        return source != null ? source.hashCode() : 0;
    }
}

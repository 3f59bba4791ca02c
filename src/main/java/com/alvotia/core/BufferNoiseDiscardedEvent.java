/*
 * Event object that records a previous buffer size and is compared, hashed and printed by that
 * single value.
 */
package com.alvotia.core;

public class BufferNoiseDiscardedEvent implements Marker3 {
    private int previousBufferSize;

    public BufferNoiseDiscardedEvent(int previousBufferSize) {
        this.previousBufferSize = previousBufferSize;
    }

    public int getPreviousBufferSize() {
        return previousBufferSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BufferNoiseDiscardedEvent that = (BufferNoiseDiscardedEvent) o;

        return previousBufferSize == that.previousBufferSize;
    }

    @Override
    public int hashCode() {
        // The size itself is the hash, so equal sizes always give equal hashes, as equals
        // requires.
        return previousBufferSize;
    }

    @Override
    public String toString() {
        return "BufferNoiseDiscardedEvent{" +
                "previousBufferSize=" + previousBufferSize +
                '}';
    }
}

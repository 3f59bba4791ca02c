/*
 * Value object carrying one limited flag, with equality and hash based only on that flag.
 */
package com.alvotia.core;

public class LimitedModeEvent implements Marker3 {
   private boolean limited;

    public LimitedModeEvent(boolean limited) {
        this.limited = limited;
    }

    public boolean getLimited() {
        return this.limited;
    }

    @Override
    public String toString() {
        return "LimitedModeEvent{" +
                "limited=" + limited +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // LimitedModeEvent.
        if (o == null || getClass() != o.getClass()) return false;

        LimitedModeEvent that = (LimitedModeEvent) o;

        return limited == that.limited;
    }

    @Override
    public int hashCode() {
        // Equal events share a hash: 1 for true, 0 for false.
        return limited ? 1 : 0;
    }

}

/*
 * A Marker3 wrapping one VisitEvent, whose equals and hashCode depend only on that event; two
 * events that both hold null are equal.
 */
package com.alvotia.core;

public class VisitReadyEvent implements Marker3 {
    /**
     * Has no setter in this class, so it is only assigned in the constructor.
     */
    private VisitEvent visitEvent;

    public VisitReadyEvent(VisitEvent visitResult) {
        this.visitEvent = visitResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares exact classes, so subclass instances are never equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        VisitReadyEvent event = (VisitReadyEvent) obj;
        return (visitEvent != null ? visitEvent.equals(event.visitEvent) : event.visitEvent == null);
    }

    @Override
    public int hashCode() {
        return visitEvent != null ? visitEvent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VisitReadyEvent{" +
                "visitEvent=" + visitEvent +
                '}';
    }

    public VisitEvent getVisitEvent() {
        return visitEvent;
    }
}

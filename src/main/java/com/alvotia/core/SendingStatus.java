/*
 * Immutable value pairing a VisitKey with two nullable Integer statuses, created through Builder
 * and copied back into one with toBuilder. equals, hashCode and toString all cover the same three
 * fields and treat null fields as ordinary values, so two instances with matching nulls are equal.
 */
package com.alvotia.core;

public class SendingStatus {

    private final VisitKey visitKey;
    private final Integer eventsHandlerStatus;
    private final Integer visitsServerStatus;

    /**
     * Fields left unset stay null in the built SendingStatus, and the static getters let the
     * SendingStatus constructor read the builder's private fields.
     */
    public static class Builder {

        private VisitKey visitKey;
        private Integer eventsHandlerStatus;
        private Integer visitsServerStatus;

        public Builder setVisitKey(VisitKey visitKey) {
            this.visitKey = visitKey;
            return this;
        }

        /**
         * Takes a primitive int, so a status set through the builder is never null, and only an
         * omitted status stays null.
         */
        public Builder setEventsHandlerStatus(int eventsHandlerStatus) {
            this.eventsHandlerStatus = eventsHandlerStatus;
            return this;
        }

        public Builder setVisitsServerStatus(int visitsServerStatus) {
            this.visitsServerStatus = visitsServerStatus;
            return this;
        }

        public SendingStatus build() {
            return new SendingStatus(this);
        }

        public static VisitKey getVisitKey(Builder b) { return b.visitKey; }
        public static Integer getEventsHandlerStatus(Builder b) { return b.eventsHandlerStatus; }
        public static Integer getVisitsServerStatus(Builder b) { return b.visitsServerStatus; }
    }

    public SendingStatus(Builder b) {
        visitKey = Builder.getVisitKey(b);
        eventsHandlerStatus = Builder.getEventsHandlerStatus(b);
        visitsServerStatus = Builder.getVisitsServerStatus(b);
    }

    /**
     * Produces a builder holding the same three values, so callers can change one field and build
     * a new instance without touching this one.
     */
    public Builder toBuilder() {
        return new Builder()
            .setVisitKey(visitKey)
            .setEventsHandlerStatus(eventsHandlerStatus)
            .setVisitsServerStatus(visitsServerStatus);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means a subclass instance is never equal to a SendingStatus.
        if (obj == null || getClass() != obj.getClass()) return false;
        SendingStatus that = (SendingStatus) obj;
        if (visitKey != null ? !visitKey.equals(that.visitKey) : that.visitKey != null) return false;
        if (eventsHandlerStatus != null ? !eventsHandlerStatus.equals(that.eventsHandlerStatus) : that.eventsHandlerStatus != null)
            return false;
        return visitsServerStatus != null ? visitsServerStatus.equals(that.visitsServerStatus) : that.visitsServerStatus == null;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, so all three null gives 0, and a null key with statuses 1
        // and 2 gives (31*0+1)*31+2 = 33.
        int result = visitKey != null ? visitKey.hashCode() : 0;
        result = 31 * result + (eventsHandlerStatus != null ? eventsHandlerStatus.hashCode() : 0);
        result = 31 * result + (visitsServerStatus != null ? visitsServerStatus.hashCode() : 0);
        return result;
    }

    public Integer getEventsHandlerStatus() {
        return eventsHandlerStatus;
    }

    public VisitKey getVisitKey() {
        return visitKey;
    }

    public Integer getVisitsServerStatus() {
        return visitsServerStatus;
    }

    @Override
    public String toString() {
        return "SendingStatus{" +
            "visitKey=" + visitKey +
            ", eventsHandlerStatus=" + eventsHandlerStatus +
            ", visitsServerStatus=" + visitsServerStatus +
            '}';
    }
}

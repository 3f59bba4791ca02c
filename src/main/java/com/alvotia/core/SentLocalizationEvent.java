/*
 * Records a visit event after it has been sent, with flags for the route it went through.
 * fromEvent copies the event's timestamp, id, metadata and type, rebuilds its GPS fix if one
 * exists, and maps the sent-info code to the two route flags. The builder fills the final fields
 * through the private constructor. equals, hashCode and toString cover all seven fields.
 */
package com.alvotia.core;

public class SentLocalizationEvent {
    private final long timestamp;
    private final String id;
    private final Metadata2 metadata;
    private final String eventType;
    private final GpsFix gpsFix;
    private final boolean visitsServerRouteSent;
    private final boolean eventsHandlerRouteSent;

    /**
     * sentInfo 0 sets only visitsServerRouteSent, 1 sets only eventsHandlerRouteSent, and any
     * other value leaves both false.
     */
    public static SentLocalizationEvent fromEvent(VisitEvent event, int sentInfo) {
        return new SentLocalizationEventBuilder()
                .setTimestamp(event.getEventTimestamp())
                .setId(event.getVisitId())
                .setMetadata(event.getMetadata())
                .setEventType(event.getEventType())
                .setGpsFix(extractGpsFix(event))
                .setVisitsServerRouteSent(sentInfo == 0)
                .setEventsHandlerRouteSent(sentInfo == 1)
                .build();
    }

    public String getEventType() {
        return this.eventType;
    }

    /**
     * Returns null when the event has no fingerprint, when the fingerprint has no GPS scan, or
     * when the scan has no fix.
     */
    private static GpsFix extractGpsFix(VisitEvent event) {
        if (event.hasFingerprint()) {
            GpsScan gpsScan = event.getFingerprint().getGpsScan();
            if (gpsScan != null && gpsScan.getGpsFix() != null) {
                GpsFix fix = gpsScan.getGpsFix();
                // The new fix is built from only the provider, accuracy, latitude and longitude of
                // the original.
                return new GpsFix.GpsFixBuilder()
                        .setProvider(fix.getProvider())
                        .setAccuracy(fix.getAccuracy())
                        .setLatitude(fix.getLatitude())
                        .setLongitude(fix.getLongitude())
                        .build();
            }
        }
        return null;
    }

    public GpsFix getGpsFix() {
        return gpsFix;
    }

    public String getId() {
        return id;
    }

    public Metadata2 getMetadata() {
        return metadata;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEventsHandlerRouteSent() {
        return eventsHandlerRouteSent;
    }

    public boolean isVisitsServerRouteSent() {
        return visitsServerRouteSent;
    }

    private SentLocalizationEvent(SentLocalizationEventBuilder builder) {
        this.timestamp = builder.timestamp;
        this.id = builder.id;
        this.metadata = builder.metadata;
        this.eventType = builder.eventType;
        this.gpsFix = builder.gpsFix;
        this.visitsServerRouteSent = builder.visitsServerRouteSent;
        this.eventsHandlerRouteSent = builder.eventsHandlerRouteSent;
    }

    /**
     * Unset fields keep Java defaults: timestamp 0, both flags false and the rest null.
     */
    public static class SentLocalizationEventBuilder {
        private long timestamp;
        private String id;
        private Metadata2 metadata;
        private String eventType;
        private GpsFix gpsFix;
        private boolean visitsServerRouteSent;

        private boolean eventsHandlerRouteSent;

        public SentLocalizationEventBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SentLocalizationEventBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public SentLocalizationEventBuilder setMetadata(Metadata2 metadata) {
            this.metadata = metadata;
            return this;
        }

        public SentLocalizationEventBuilder setVisitsServerRouteSent(boolean visitsServerRouteSent) {
            this.visitsServerRouteSent = visitsServerRouteSent;
            return this;
        }

        public SentLocalizationEventBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public SentLocalizationEventBuilder setGpsFix(GpsFix gpsFix) {
            this.gpsFix = gpsFix;
            return this;
        }

        public SentLocalizationEventBuilder setEventsHandlerRouteSent(boolean eventsHandlerRouteSent) {
            this.eventsHandlerRouteSent = eventsHandlerRouteSent;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * produce several events.
         */
        public SentLocalizationEvent build() {
            return new SentLocalizationEvent(this);
        }
    }

    /**
     * Compares every field, treating two null references as equal. It requires the exact same
     * class, so a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SentLocalizationEvent that = (SentLocalizationEvent) obj;
        if (timestamp != that.timestamp) return false;
        if (visitsServerRouteSent != that.visitsServerRouteSent) return false;
        if (eventsHandlerRouteSent != that.eventsHandlerRouteSent) return false;
        // A null id equals only another null id.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (metadata != null ? !metadata.equals(that.metadata) : that.metadata != null) return false;
        if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null)
            return false;
        return gpsFix != null ? gpsFix.equals(that.gpsFix) : that.gpsFix == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        // Each field is mixed in with the usual multiply-by-31 step, and null fields add 0, so
        // equal events get equal hashes.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (gpsFix != null ? gpsFix.hashCode() : 0);
        // Each flag adds 1 when true and 0 when false.
        result = 31 * result + (visitsServerRouteSent ? 1 : 0);
        result = 31 * result + (eventsHandlerRouteSent ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Wraps id and event type in single quotes; a null shows as the text null.
        return "SentLocalizationEvent{" +
                "timestamp=" + timestamp +
                ", id='" + id + '\'' +
                ", metadata=" + metadata +
                ", eventType='" + eventType + '\'' +
                ", gpsFix=" + gpsFix +
                ", visitsServerRouteSent=" + visitsServerRouteSent +
                ", eventsHandlerRouteSent=" + eventsHandlerRouteSent +
                '}';
    }
}

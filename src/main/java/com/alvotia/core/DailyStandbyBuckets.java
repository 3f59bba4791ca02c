/*
 * An event that carries one StandbyBucketStreamEvent, reported with the type daily_standby_buckets
 * and with properties flattened by StandbyBucketPayload.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DailyStandbyBuckets extends LocationSource {

    private StandbyBucketStreamEvent data;

    private DailyStandbyBuckets(DailyStandbyBuckets.Builder builder) {
        super(builder);
        this.data = builder.getData();
    }

    @Override
    public Map<String, Serializable> getProperties() {
        // A new payload and a new map are built on each call, so changing the returned map does
        // not affect the event.
        StandbyBucketPayload payload = new StandbyBucketPayload(data);

        HashMap<String, Serializable> eventData = new HashMap<>();
        eventData.putAll(payload.toMap());
        return eventData;
    }

    @Override
    public String getEventType() {
        return "daily_standby_buckets";
    }

    public static class Builder extends BaseEvent.BaseEventBuilder<DailyStandbyBuckets.Builder> {

        private StandbyBucketStreamEvent data;

        /**
         * Returns the builder itself; buildEvent is what creates the event, once setData and any
         * base fields are set.
         */
        @Override
        public DailyStandbyBuckets.Builder build() {
            return this;
        }

        public DailyStandbyBuckets buildEvent() {
            return new DailyStandbyBuckets(this);
        }

        private StandbyBucketStreamEvent getData() {
            return data;
        }

        public DailyStandbyBuckets.Builder setData(StandbyBucketStreamEvent data) {
            this.data = data;
            return this;
        }
    }
}

/*
 * Models an event that carries a device snapshot and a bulk visit request, assembled through a
 * chained builder. The builder collects both values, and buildEvent passes the builder to the
 * constructor, which reads them through the builder's static accessors. getProperties turns the
 * two values into a payload map through RequestBuilder on every call.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BulkLocalizationEvent
        extends LocationSource
{

    private final DeviceSnapshot location;
    private final BulkVisitRequest bulkData;

    public BulkLocalizationEvent(Builder builder)
    {
        super(builder);

        // Both values are read once here, so assigning new values on the builder later does not
        // change an event already built.
        this.location = BulkLocalizationEvent.Builder.locationOf(builder);
        this.bulkData = BulkLocalizationEvent.Builder.bulkDataOf(builder);
    }

    @Override
    public String getEventName()
    {
        return "bulk_localization_event";
    }

    @Override
    public Map<String, Serializable> getProperties()
    {
        // Wrapping the payload in a new HashMap gives each caller its own mutable map, whatever
        // map type the payload builder returns.
        return new HashMap<>(RequestBuilder.buildLocalizationsPayload(location, bulkData));
    }

    public static class Builder
            extends BaseEvent.BaseEventBuilder<Builder>
    {

        private DeviceSnapshot location;
        private BulkVisitRequest bulkData;

        public static DeviceSnapshot locationOf(Builder builder)
        {
            return builder.location;
        }

        public static BulkVisitRequest bulkDataOf(Builder builder)
        {
            return builder.bulkData;
        }

        @Override
        public Builder build()
        {
            return this;
        }

        @Override
        public Builder getDeviceInfo(DeviceSnapshot location)
        {
            super.getDeviceInfo(location);
            // The snapshot is passed to the base builder and also kept here, because the event
            // constructor reads it back through locationOf.
            this.location = location;
            return this;
        }

        public Builder setBulkData(BulkVisitRequest bulkData)
        {
            this.bulkData = bulkData;
            return this;
        }

        public BulkLocalizationEvent buildEvent()
        {
            return new BulkLocalizationEvent(this);
        }

    }

}

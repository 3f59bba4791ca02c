/*
 * Wraps an IrregularityEvent as an "irregularity_event" analytics event. Its properties are the
 * signal payload built from the event's evidence, plus the bitmap and location id. Callers fill
 * the Builder with setData and create the event with buildEvent.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class IrregularityEvent2 extends CommonTypeBase
{
    private IrregularityEvent irregularityData;

    public IrregularityEvent2(Builder builder)
    {
        super(builder);
        irregularityData = builder.data;
    }

    /**
     * A null irregularityData gives an empty map. The bitmap and location id are written after
     * putAll, so they replace any payload entries that have the same key.
     */
    @Override
    public Map<String, Serializable> getProperties()
    {
        Map<String, Serializable> params = new HashMap<>();
        if(irregularityData != null)
        {
            params.putAll(DeviceSignalMapper.buildPayload(irregularityData.getEvidence()));
            CollectionUtils2.putIfNotNull(params, "irr_bitmap", irregularityData.getBitmap());
            CollectionUtils2.putIfNotNull(params, "location_id", irregularityData.getLocationId());
        }
        return params;
    }

    @Override
    public String getEventType()
    {
        return "irregularity_event";
    }

    public static class Builder extends BaseEvent.BaseEventBuilder<Builder>
    {
        private IrregularityEvent data;

        /**
         * Returns the builder itself, not an event, so callers need buildEvent to get an
         * IrregularityEvent2.
         */
        @Override
        public Builder build()
        {
            return this;
        }

        public Builder setData(IrregularityEvent data)
        {
            this.data = data;
            return this;
        }

        public IrregularityEvent2 buildEvent()
        {
            return new IrregularityEvent2(this);
        }
    }
}

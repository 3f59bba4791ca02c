package com.alvotia.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An event of type "request_performed_event" whose properties are request metrics taken from the
 * request overview.
 */
public class RequestPerformedEvent2 extends CommonTypeBase {
    private EventRequestPerformedEvent request;

    private RequestPerformedEvent2(@NonNull RequestPerformedEventBuilder builder) {
        super(builder);
        this.request = builder.request;
    }

    @NonNull
    @Override
    public String getEventType() {
        return "request_performed_event";
    }

    @NonNull
    @Override
    public Map<String, Serializable> getProperties() {
        // The metrics are copied into a new HashMap, so callers can change the result without
        // touching the source. This fails if no request was set.
        return new HashMap<>(
                RequestMetricsMapper.buildRequestMetrics(this.request.getRequestOverview()));
    }

    public static class RequestPerformedEventBuilder extends BaseEvent.BaseEventBuilder<RequestPerformedEventBuilder> {
        private EventRequestPerformedEvent request;

        public RequestPerformedEventBuilder setRequest(final EventRequestPerformedEvent request) {
            this.request = request;
            return this;
        }

        public RequestPerformedEvent2 build() {
            return new RequestPerformedEvent2(this);
        }

        /**
         * Returns this, so the base builder's chained setters keep this subclass type.
         */
        @Override
        public RequestPerformedEventBuilder getBuilder() {
            return this;
        }
    }
}

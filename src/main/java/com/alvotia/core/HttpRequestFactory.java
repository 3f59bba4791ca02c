/*
 * Builds one HeadersRequest per visit event from a fixed endpoint and header map, passing the
 * event's visit id, or null when the event itself is null.
 */
package com.alvotia.core;

import java.util.Map;

public class HttpRequestFactory implements ResultFactory {
    public final String endpoint;
    public final Map<String, String> headers;

    public HttpRequestFactory(String endpoint, Map<String, String> headers) {
        this.endpoint = endpoint;
        this.headers = headers;
    }

    @Override
    public Marker3 create(VisitEvent record) {
        return new HeadersRequest(this.endpoint, this.headers, record != null ? record.getVisitId() : null);
    }
}

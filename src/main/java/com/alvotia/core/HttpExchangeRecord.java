package com.alvotia.core;

/**
 * Snapshot of one HTTP call; every getter that depends on the request, response or network
 * snapshot returns null when that part was not set.
 */
public class HttpExchangeRecord {
    private final ApiRequest request;
    private final NetworkResponse response;
    private final Long duration;
    private final NetworkSnapshot networkSnapshot;
    private final long timestamp;

    public HttpExchangeRecord(Builder builder) {
        this.timestamp = Builder.readTimestamp(builder);
        this.request = Builder.readRequest(builder);
        this.response = Builder.readResponse(builder);
        this.duration = Builder.readDuration(builder);
        this.networkSnapshot = Builder.readNetworkSnapshot(builder);
    }

    /**
     * Network type and subtype are null when no network snapshot was given.
     */
    public String getNetworkSubtype() {
        return networkSnapshot != null ? networkSnapshot.getSubtype() : null;
    }

    public String getNetworkType() {
        return networkSnapshot != null ? networkSnapshot.getType() : null;
    }

    public String getContentType() {
        return response != null ? response.getContentType() : null;
    }

    public Long getDuration() {
        return duration;
    }

    /**
     * Counts the request body length, not the response, and is null when there is no request or
     * body.
     */
    public Integer getBodyLength() {
        return request != null && request.getBody() != null ? request.getBody().length : null;
    }

    public String getErrorDescription() {
        return response != null && response.getError() != null ? response.getError().toDisplayString() : null;
    }

    // Drops the query string from the URL.
    public String getUrlPath() {
        // Example: a tag "/v3/notify?x=1&y=2" becomes "/v3/notify". Only the request's tag is
        // used, so this assumes the tag holds the URL.
        return request != null ? request.getTag().replaceAll("\\?.*$", "") : null;
    }

    public Integer getPayloadSize() {
        return response != null ? response.getPayloadSize() : null;
    }

    public Integer getStatusCode() {
        return response != null ? response.getStatusCode() : null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns a Boolean so that "no response recorded" (null) stays distinct from "response
     * without error" (false).
     */
    public Boolean hasError() {
        return response != null ? response.getError() != null : null;
    }

    public Boolean hasPayload() {
        return response != null ? response.hasPayload() : null;
    }

    public static class Builder {
        private ApiRequest request;
        private NetworkResponse response;
        private Long duration;
        private NetworkSnapshot networkSnapshot;
        private long timestamp;

        public static ApiRequest readRequest(Builder builder) {
            return builder.request;
        }

        public static NetworkResponse readResponse(Builder builder) {
            return builder.response;
        }

        public static Long readDuration(Builder builder) {
            return builder.duration;
        }

        public static NetworkSnapshot readNetworkSnapshot(Builder builder) {
            return builder.networkSnapshot;
        }

        public static long readTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public Builder setRequest(ApiRequest request) {
            this.request = request;
            return this;
        }

        public Builder setResponse(NetworkResponse response) {
            this.response = response;
            return this;
        }

        public Builder setNetworkSnapshot(NetworkSnapshot networkSnapshot) {
            this.networkSnapshot = networkSnapshot;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public HttpExchangeRecord build() {
            return new HttpExchangeRecord(this);
        }
    }
}

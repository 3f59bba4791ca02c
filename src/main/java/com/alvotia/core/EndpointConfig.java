package com.alvotia.core;

public final class EndpointConfig {

    private EndpointConfig() {
    }

    public static HttpRequestBuilder defaultEndpoint() {
        // The request builder is built fresh on every call, so callers may modify their copy.
        return new HttpRequestBuilder(
                1,
                "https://service3.sdk.example/v1");
    }
}

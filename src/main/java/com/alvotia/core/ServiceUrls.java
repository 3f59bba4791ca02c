/*
 * Holds three fixed POST request builders, one for configuration and two for events, created once
 * when the class loads.
 */
package com.alvotia.core;

/**
 * Contains the service urls used by the SDK requests.
 */
public class ServiceUrls {

    private static final HttpRequestBuilder CONFIGS_URL = HttpRequestBuilder
            .ofPost("https://service4.br.sdk.example/v5/configs");

    private static final HttpRequestBuilder EVENTS_SERVICE1_URL = HttpRequestBuilder
            .ofPost("https://service1.br.sdk.example/events/v3");

    private static final HttpRequestBuilder EVENTS_SERVICE2_URL = HttpRequestBuilder
            .ofPost("https://service2.br.sdk.example/events/v3");

    private ServiceUrls() {
        //utility class constructor
    }

    /**
     * Returns the same static instance on every call rather than a new builder, so each caller
     * shares it.
     */
    public static HttpRequestBuilder getConfigsUrl() {
        return CONFIGS_URL;
    }

    public static HttpRequestBuilder getEventsService2Url() {
        return EVENTS_SERVICE2_URL;
    }

    public static HttpRequestBuilder getEventsService1Url() {
        return EVENTS_SERVICE1_URL;
    }
}

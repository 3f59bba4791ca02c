package com.alvotia.core;

public class NotifyEndpoints {
    /**
     * Both builders are created once and shared; each getter returns what buildUrl produces from
     * the shared instance.
     */
    private static final HttpRequestBuilder bulkNotifyEndpoint = HttpRequestBuilder.ofPost("https://service5.br.example/v3/notify/bulk");
    private static final HttpRequestBuilder notifyEndpoint = HttpRequestBuilder.ofPost("https://service5.br.example/v3/notify");

    private NotifyEndpoints() {
    }

    public static HttpRequestBuilder getBulkNotifyEndpoint() {
        return bulkNotifyEndpoint.buildUrl();
    }

    public static HttpRequestBuilder getNotifyEndpoint() {
        return notifyEndpoint.buildUrl();
    }

}

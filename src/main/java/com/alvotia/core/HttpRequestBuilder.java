package com.alvotia.core;

/**
 * Holds an HTTP method code and URL. The URL only becomes the built form after buildUrl().
 */
public final class HttpRequestBuilder {

    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    private static final int METHOD_PUT = 2;
    private static final int METHOD_DELETE = 3;

    private final int method;
    private String url;

    private UrlBuilder urlBuilder;

    public HttpRequestBuilder(int method, String baseUrl) {
        this.method = method;
        this.url = baseUrl;
    }

    public static HttpRequestBuilder ofPost(String baseUrl) {
        return new HttpRequestBuilder(METHOD_POST, baseUrl);
    }

    /**
     * The UrlBuilder is created once, from whatever the URL is at the time of the first call.
     */
    private UrlBuilder getUrlBuilder() {
        if (this.urlBuilder == null) {
            this.urlBuilder = new UrlBuilder(url);
        }

        return this.urlBuilder;
    }

    public HttpRequestBuilder buildUrl() {
        this.url = this.getUrlBuilder().toString();
        return this;
    }

    /**
     * Any unknown method code is reported as "GET".
     */
    public String getMethodName() {
        switch (method) {
            case METHOD_POST:
                return "POST";
            case METHOD_PUT:
                return "PUT";
            case METHOD_DELETE:
                return "DELETE";
        }

        return "GET";
    }

    public String getUrl() {
        return url;
    }

}

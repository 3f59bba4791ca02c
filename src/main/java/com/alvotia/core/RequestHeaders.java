package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Builds the two request headers for request mode and app state.
 */
public final class RequestHeaders {
    private static final String APP_STATE_HEADER = "ICG-App-State";
    private static final String REQUEST_MODE_HEADER = "ICG-Request-Mode";

    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestMode {
        public static final String BULK = "bulk";
        public static final String REALTIME = "realtime";
    }

    /**
     * A null argument is stored as a null header value; it is not skipped.
     */
    public static HashMap<String, String> buildHeaders(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(REQUEST_MODE_HEADER, str);
        hashMap.put(APP_STATE_HEADER, str2);
        return hashMap;
    }

    private RequestHeaders() {
    }
}

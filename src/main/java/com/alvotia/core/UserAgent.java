/*
 * Process-wide cache of the HTTP user-agent string. getUserAgent fills it on first use from
 * WebSettings' default, unless setUserAgent supplied a value first.
 */
package com.alvotia.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

public final class UserAgent {
    private static String userAgent;

    /**
     * Synchronized with getUserAgent, so the value set here is not replaced while the cache is filled.
     */
    public static synchronized String setUserAgent(String userAgent) {
        // Setting null clears the cache, so the next getUserAgent call refills it.
        UserAgent.userAgent = userAgent;
        return userAgent;
    }

    public static synchronized String getUserAgent(Context context) {
        if (userAgent == null) {
            // WebViewUserAgent keeps its own separate cache, so a value set through setUserAgent
            // is not seen there.
            userAgent = WebViewUserAgent.getWebViewUserAgent(context);
        }
        return userAgent;
    }

    private UserAgent() {
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static class WebViewUserAgent {
        public static String userAgent;

        public static String getWebViewUserAgent(Context context) {
            if (userAgent == null) {
                userAgent = WebSettings.getDefaultUserAgent(context);
            }
            return userAgent;
        }
    }
}

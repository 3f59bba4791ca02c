/*
 * Exception carrying the URL of a failed request with its message. Constructors add the status
 * code and URL to the message where given, keep the raw URL string for getUrl, and inherit the URL
 * when wrapping another HttpUrlException.
 */
package com.alvotia.core;

import android.util.Log;

import java.net.URI;

public class HttpUrlException extends AlvotiaException {

    private String url;
    private static final String TAG = HttpUrlException.class.getSimpleName();

    public HttpUrlException() { super(); }

    /**
     * The URL is appended only if it parses as a URI: status 404 with message Not Found gives "404
     * Not Found from url " plus the URI, while a null, empty or unparsable URL gives just "404 Not
     * Found".
     */
    private static String buildMessage(String message, int statusCode, String rawUrl) {
        if (!Validations.isNullOrEmpty(rawUrl)) {
            try {
                URI url = new URI(rawUrl);
                StringBuilder sb = new StringBuilder();
                sb.append(statusCode);
                sb.append(" ");
                sb.append(message);
                sb.append(" from url ");
                sb.append(url);
                return sb.toString();
            } catch (Exception e) { /* Do nothing */ }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(statusCode);
        sb.append(" ");
        sb.append(message);
        return sb.toString();
    }

    public HttpUrlException(String message) { super(message); }

    /**
     * The URL is concatenated as is, so a null url yields a message ending in "at url null".
     */
    public HttpUrlException(String message, String url, Throwable throwable) {
        super(message + " at url " + url, throwable);
        this.url = url;
    }

    public HttpUrlException(String message, Throwable throwable) {
        super(message, throwable);
        if(throwable instanceof HttpUrlException) {
            this.url = ((HttpUrlException) throwable).getUrl();
        }
    }

    /**
     * Same fallback as buildMessage but starts from the described exception; parse failures are
     * logged only in test mode.
     */
    private static String buildMessageWithUrl(Exception e, String rawUrl) {
        if (!Validations.isNullOrEmpty(rawUrl)) {
            try {
                URI url = new URI(rawUrl);
                return AlvotiaException.describeThrowable(e) + " from url " + url;
            } catch (Exception ex) {
                if (SdkConfig.isTestMode()) {
                    Log.w(TAG, ex);
                }
            }
        }
        return AlvotiaException.describeThrowable(e);
    }

    public HttpUrlException(Exception e, String url) {
        super(buildMessageWithUrl(e, url), e);
        this.url = url;
    }

    public HttpUrlException(String message, int statusCode, String url) {
        super(buildMessage(message, statusCode, url));
        this.url = url;
    }

    private static final long serialVersionUID = -610463004549476026L;

    public String getUrl() {
        return url;
    }
}

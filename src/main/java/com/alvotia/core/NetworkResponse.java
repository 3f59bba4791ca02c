/*
 * Carries the result of one HTTP exchange: status code, payload bytes, content type, body text and
 * an optional AlvotiaException. A payload-built response starts at status 200, while a
 * failure-built one keeps status 0 with the error set. isSuccess and requiresAuth read these
 * fields to classify the outcome, and logResponse writes either the error or a UTF-8 decoded text
 * payload to the log.
 */
package com.alvotia.core;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

public class NetworkResponse {

    private static final String TAG = AlvotiaLogger.tagFor(NetworkResponse.class);

    private int statusCode;

    private ByteChunk payload;

    private String contentType;

    private String body;

    private AlvotiaException error;

    /**
     * A null payload is swapped for an empty ByteChunk so the byte and size getters have something
     * to read.
     */
    public NetworkResponse(ByteChunk payload) throws IllegalStateException {
        this.payload = payload != null ? payload : new ByteChunk();
        this.statusCode = HttpURLConnection.HTTP_OK;
    }

    /**
     * statusCode stays at its default 0, so isSuccess is false even if a null exception is passed.
     */
    public NetworkResponse(AlvotiaException exception) {
        this.error = exception;
        this.payload = new ByteChunk();
    }

    public void setError(AlvotiaException error) {
        this.error = error;
    }

    public AlvotiaException getError() {
        return error;
    }

    public void logResponse() {
        if (hasError()) {
            Log.w(TAG, "Request error: " + AlvotiaException.describeThrowable(getError()));
        } else if (isTextContent()) {
            // Only JSON or plain-text content is decoded; the encoding exception is swallowed so
            // this failure does not escape logging.
            try {
                Log.d(TAG, new StringBuilder().append("Response: ").append(readBodyText()).toString());
            } catch (UnsupportedEncodingException ignored) { }
        }
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setPayload(ByteChunk payload) {
        this.payload = payload;
    }

    private String readBodyText() throws UnsupportedEncodingException {
        return new String(getPayloadBytes(), "UTF-8");
    }

    private boolean hasError() {
        return error != null;
    }

    private boolean isTextContent() {
        return contentType != null && (contentType.contains("application/json") ||
                contentType.contains("text/plain"));
    }

    public byte[] getPayloadBytes() {
        return payload.getData();
    }

    public int getPayloadSize() {
        return this.payload != null ? this.payload.getLength() : 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public boolean hasPayload() {
        return this.payload != null && this.payload.isFlag();
    }

    /**
     * Success needs no error and a 2xx status: 204 without an error passes, while 200 with an
     * error set, for example after a parse failure, fails.
     */
    public boolean isSuccess() {
        return error == null && statusCode >= HttpURLConnection.HTTP_OK &&
                statusCode <= 299;
    }

    /**
     * RequestExecutor uses this to decide on a token refresh and retry: a 401 status or an
     * SdkException3 error both count.
     */
    public boolean requiresAuth() {
        return statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                error instanceof SdkException3;
    }
}

/*
 * Base for a network request task that holds a request description, a status flag and an optional
 * error parser, and that turns failures or error responses into AlvotiaException subtypes. Status
 * starts as INACTIVE, and within this class only cancel changes it. Subclasses supply getResponse
 * and may override onComplete. dispatchResult forwards the request policy's result to its handler.
 * buildError and buildResponseError both go through createError, which picks the exception type
 * from whichever input is present.
 */
package com.alvotia.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest
{
    private static final String TAG = AlvotiaLogger.prefixTag(ApiRequest.class.getSimpleName());

    public final ApiRequest2 request;
    private final ErrorParser errorParser;
    /**
     * This field is public and mutable, so outside code can assign it. isFinished returns true
     * only after something assigns FINISHED.
     */
    public TaskState2 status;

    public ApiRequest(ApiRequest2 request, ErrorParser errorParser)
    {
        this.request = request;
        this.status = TaskState2.INACTIVE;
        this.errorParser = errorParser;
    }

    public void onComplete()
    {
        // To be implemented by subClass
    }

    public abstract NetworkResponse getResponse();

    public void cancel()
    {
        this.status = TaskState2.CANCELED;
    }

    public void logRequest() throws UnsupportedEncodingException
    {
        // The request description is assembled but not written out
        String requestLine = "Request " + request.getEndpoint() + " at " + request.getTag();
        String headersLine = "Request Headers: " + request.getHeaders();
        if (request.getBody() != null)
        {
            String bodyLine = "Request Body: Size: " + request.getBody().length + (request.isBodyFromJson() ? "bytes, Content:  " + request.getBodyAsString() : "");
        }
    }

    public void dispatchResult()
    {
        // Nothing is delivered while the policy is disabled. When it is enabled, the handler gets
        // whatever getResult returns at the moment of this call.
        if (request.getPolicy().isEnabled())
        {
            request.getPolicy().getHandler().onResult(request.getPolicy().getResult());
        }
    }

    public AlvotiaException buildError(String url, Throwable  error)
    {
        return createError(url, null, error);
    }

    public AlvotiaException buildResponseError(String url, NetworkResponse response)
    {
        return createError(url, response, null);
    }

    /**
     * A non-null response is handled first even if error is also set. Each public builder passes
     * only one of the two, so the last branch runs only when that one is null. Example: a response
     * with requiresAuth true and status 401 gives SdkException3 with the message "Unauthorized:
     * 401", and the parser is never asked.
     */
    private AlvotiaException createError(String url, NetworkResponse response, Throwable  error)
    {
        if (response != null)
        {
            if (response.requiresAuth())
            {
                return new SdkException3("Unauthorized: " + response.getStatusCode());
            }

            if (errorParser != null)
            {
                try
                {
                    // A null result means the body was empty or not declared as JSON. A parser
                    // that returns null has the same effect: both fall through to the generic
                    // HttpUrlException below.
                    final JSONObject json = parseJsonBody(response);
                    if (json != null)
                    {
                        final AlvotiaException ex = errorParser.parseError(json);
                        if (ex != null)
                        {
                            return ex;
                        }
                    }
                }
                catch (JSONException | IOException e)
                {
                    // A body declared as JSON that fails to parse becomes an HttpUrlException that
                    // wraps the parse failure instead of carrying the status and body.
                    return new HttpUrlException(e, url);
                }
            }

            return new HttpUrlException(response.getBody(), response.getStatusCode(), url);
        }
        else if (error != null)
        {
            // Both timeout types are IOException subclasses. This test must stay ahead of the
            // IOException branch, or timeouts would be reported as HttpUrlException.
            if (error instanceof ConnectTimeoutException || error instanceof SocketTimeoutException)
            {
                return new CoreException2(AlvotiaException.describeThrowable(error), url, error);
            }
            else if (error instanceof NetworkUnavailableException)
            {
                // Already an AlvotiaException, so it is passed through unwrapped.
                return (AlvotiaException) error;
            }
            else if (error instanceof IOException)
            {
                return new HttpUrlException(AlvotiaException.describeThrowable(error) + " at url " + url, error);
            }
            else
            {
                return new CoreException(AlvotiaException.describeThrowable(error), error);
            }
        }
        else
        {
            return new HttpUrlException("An unexpected flow occurred. No HttpResponse nor error was received");
        }
    }

    private JSONObject parseJsonBody(NetworkResponse response) throws IOException, JSONException
    {
        // Returns null for a missing or empty payload, or for a content type without
        // "application/json". The contains test also accepts "application/json; charset=utf-8",
        // and the bytes are always decoded as UTF-8. A JSON array body makes the JSONObject
        // constructor throw.
        if (response.getPayloadBytes() == null || response.getPayloadBytes().length == 0)
        {
            return null;
        }

        final String contentType = response.getContentType();

        if (contentType != null && contentType.contains("application/json"))
        {
            final String json = new String(response.getPayloadBytes(), "UTF-8");
            return new JSONObject(json);
        }

        return null;
    }

    public boolean isCanceled()
    {
        return status == TaskState2.CANCELED;
    }

    public boolean isFinished()
    {
        return status == TaskState2.FINISHED;
    }
}

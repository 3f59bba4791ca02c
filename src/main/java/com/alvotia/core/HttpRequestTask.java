/*
 * Executes one ApiRequest over HttpURLConnection and returns a HeadersResponse, optionally taking
 * the payload from a byte cache. getResponse either loads a cached payload, when the request
 * policy is the default one, or opens a connection. On the network path it writes a possibly
 * compressed body, connects and parses the status, headers and body. On success it stores the body
 * in the cache unless Cache-Control forbids it. Cancellation is checked between steps and inside
 * the read loop, and a canceled task returns null. Any Throwable becomes an error response, and
 * onComplete always runs and disconnects the shared connection field.
 */
package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

public class HttpRequestTask extends ApiRequest {

  private static final String TAG = AlvotiaLogger.prefixTag(HttpRequestTask.class.getSimpleName());
  /**
   * The same value is set as both connect timeout and read timeout, and the read timeout applies
   * to each blocking read separately.
   */
  private static final int TIMEOUT_MS = 15000;
  /**
   * Runs once, before the connection is opened, and only on the network path. Whatever it throws
   * becomes an error response.
   */
  private final ThrowingAction callback;
  private HttpURLConnection connection;

  public HttpRequestTask(ApiRequest2 apiRequest,
                         ErrorParser errorParser,
                         ThrowingAction checker) {
    super(apiRequest, errorParser);
    this.callback = checker;
  }

  private HeadersResponse parseResponse(HttpURLConnection connection) throws IOException {
    HeadersResponse response = new HeadersResponse((ByteChunk) null);
    response.setResponseHeaders(connection.getHeaderFields());
    String contentType = connection.getContentType();
    if (contentType != null) {
      // Parameters are dropped from the content type: "application/json; charset=utf-8" becomes
      // "application/json".
      response.setContentType(contentType.split(";")[0].trim());
    }

    try {
      response.setStatusCode(connection.getResponseCode());
      // The body first gets the status message text; setPayload below then holds the actual
      // response bytes.
      response.setBody(connection.getResponseMessage());
    } catch (IOException exception) {
      if (exception.getMessage() != null && exception.getMessage().contains("No authentication challenges")) {

        // This means that the request failed due to unauthorized access, since
        // HttpURLConnection fails when resolving such authentication challenge.
        response.setStatusCode(HttpURLConnection.HTTP_UNAUTHORIZED);
        response.setBody("Unauthorized");
      } else {
        // Any other IOException propagates to getResponse, where it becomes an error response.
        throw exception;
      }
    }
    // The status code must already be set, because readBody chooses the input or error stream from
    // isSuccess.
    response.setPayload(readBody(response, connection));
    return response;
  }

  private HeadersResponse loadCachedResponse() throws IOException {
    UpdateState policy = request.getPolicy();
    ByteCache config = policy.getConfig();

    // The cache is keyed by the policy version. A miss returns null, which sends getResponse to
    // the network.
    if (config.contains(policy.getVersion())) {
      final byte[] cached = config.get(policy.getVersion());

      if (SdkConfig.isTestMode()) {
        new StringBuilder().append("Request at ").append(request.getTag()).append(" finished with cached value");
      }

      // Create a ByteChunk representing the cached response
      ByteChunk payload = new ByteChunk(cached, 0, true);
      HeadersResponse response = new HeadersResponse(payload);

      return response;
    }

    return null;
  }

  @Override
  public NetworkResponse getResponse() {
    HeadersResponse response;
    ElapsedTimer elapsedTimer;

    try {
      if (isCanceled()) {
        return null;
      }
      // The cache is read only when isPolicyDefault is true and written only when isPolicyEnabled
      // is true.
      response = request.isPolicyDefault() ? loadCachedResponse() : null;

      if (response == null) {
        String tag = request.getTag();
        if (callback != null) {
          callback.run();
        }
        String method = request.getEndpoint();

        // The URL is taken from request.getTag() and the HTTP method from getEndpoint().
        final URL url = new URL(tag);
        connection = (HttpURLConnection) url.openConnection();
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
          connection.setRequestProperty(header.getKey(), header.getValue());
        }

        byte[] body = request.getBody();
        if (body != null) {
          // The body is compressed only for "deflate" or "gzip"; any other Content-Encoding value
          // is sent as is, with the header still set from the loop above.
          if (request.getHeaders().containsKey("Content-Encoding")) {
            String encoding = request.getHeaders().get("Content-Encoding");
            if (encoding.equals("deflate")) {
              body = HttpUtils.deflate(body);
            } else if (encoding.equals("gzip")) {
              body = HttpUtils.gzip(body);
            }
          }

          // setDoOutput must precede getOutputStream. The stream is closed in the finally block
          // even if the write fails.
          connection.setDoOutput(true);
          final OutputStream out = connection.getOutputStream();
          try {
            out.write(body);
          } finally {
            out.close();
          }
        }

        if (SdkConfig.isTestMode()) {
          logRequest();
        }

        elapsedTimer = new ElapsedTimer();
        // Each cancel check returns null. The outer finally still runs onComplete, so the
        // connection is disconnected.
        if (isCanceled()) {
          return null;
        }
        connection.connect();
        if (isCanceled()) {
          return null;
        }
        response = parseResponse(connection);
        if (isCanceled()) {
          return null;
        }
        // Failed responses get an error built from the URL and the response. Successful ones are
        // cached only when the policy is enabled.
        if (!response.isSuccess()) {
          response.setError(buildResponseError(tag, response));
        } else if (request.isPolicyEnabled()) {
          cacheResponse(connection, response.getPayloadBytes());
        }

        if (SdkConfig.isTestMode()) {
          new StringBuilder().append("Request at ").append(request.getTag())
              .append(" finished in ").append(elapsedTimer.getElapsed()).append(" milliseconds.");
          response.logResponse();
        }
      }
    } catch (Throwable e) {
      AlvotiaException error = buildError(request.getTag(), e);
      response = new HeadersResponse(error);
      if (SdkConfig.isTestMode()) {
        AlvotiaLogger.persistMessage(request.getContext(), TAG, "Request failed: " + error.toDisplayString());
      }
    } finally {
      onComplete();
    }

    //If the request has been canceled, the response will be ignored
    if (isCanceled()) {
      status = TaskState2.FINISHED;
      return null;
    }

    status = TaskState2.FINISHED;
    return response;
  }

  @Override
  public void onComplete() {
    // connection stays null on the cached path and when a failure happens before openConnection,
    // so the disconnect is skipped in those cases.
    super.onComplete();
    if (connection != null) {
      connection.disconnect();
    }
  }

  private ByteChunk readBody(HeadersResponse response, HttpURLConnection connection) throws IOException {
    InputStream inputStream = response.isSuccess() ?
        connection.getInputStream() :
        connection.getErrorStream();
    return readStream(inputStream);
  }

  /**
   * Reads in 4096-byte chunks until end of stream or cancellation. A cancel mid-read keeps the
   * bytes read so far. A null stream, such as a missing error stream, yields an empty ByteChunk.
   */
  private ByteChunk readStream(InputStream inputStream) throws IOException {
    ByteChunk payload = new ByteChunk();
    if (inputStream != null) {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try {
        byte[] buffer = new byte[4096];
        int byteCount;
        while (!isCanceled()) {
          byteCount = inputStream.read(buffer);
          if (-1 == byteCount) {
            break;
          }
          byteArrayOutputStream.write(buffer, 0, byteCount);
        }
        byte[] body = byteArrayOutputStream.toByteArray();
        payload.setData(body);
        payload.setLength(body.length);
      } finally {
        inputStream.close();
      }
    }
    return payload;
  }

  private void cacheResponse(HttpURLConnection connection, byte[] payload) {
    // The check ignores case: "No-Store" is lowered to "no-store" and skips caching. A missing
    // header allows caching.
    String cacheControl = connection.getHeaderField("Cache-Control");
    if (cacheControl != null) {
      cacheControl = cacheControl.toLowerCase(Locale.US);
      if (cacheControl.contains("no-cache") || cacheControl.contains("no-store")) {
        return;
      }
    }

    if (SdkConfig.isTestMode()) {
      new StringBuilder().append("Caching response for url ").append(request.getTag());
    }

    request.getPolicy().getConfig().put(request.getPolicy().getVersion(), payload);
  }
}

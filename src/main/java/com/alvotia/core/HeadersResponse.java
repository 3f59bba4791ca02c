/*
 * A network response that can also carry response headers, stored as a map from each header name
 * to its list of values.
 */
package com.alvotia.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class HeadersResponse extends NetworkResponse {

  private static final String TAG3 = AlvotiaLogger.tagFor(HeadersResponse.class);

  /**
   * Stays null until setResponseHeaders is called, because none of the constructors set it.
   */
  private Map<String, List<String>> responseHeaders;

  public HeadersResponse(byte[] payload) throws IOException {

    this(new ByteChunk(payload));
  }

  public HeadersResponse(AlvotiaException exception) {

    super(exception);
  }

  public HeadersResponse(ByteChunk byteChunk) throws IllegalStateException, IOException {
    super(byteChunk);
  }

  public void setResponseHeaders(Map<String, List<String>> responseHeaders) {

    this.responseHeaders = responseHeaders;
  }

  public Map<String, List<String>> getResponseHeaders() {

    return responseHeaders;
  }

  @Override
  public void logResponse() {
    // Headers are considered only when the map is non-null and non-empty; super.logResponse runs
    // either way.
    if (!Validations.isNullOrEmptyMap(this.getResponseHeaders())) {
      new StringBuilder().append("Response headers: ").append(this.getResponseHeaders());
    }
    super.logResponse();
  }
}

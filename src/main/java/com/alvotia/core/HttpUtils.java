/*
 * Shared HTTP constants and static helpers: method, header and MIME names, a media-type matcher
 * with wildcard and regular-expression parts, gzip and raw deflate compression of byte arrays, and
 * factories for common request header maps. The class cannot be instantiated.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

// Helpers for unifying use of the http api
public final class HttpUtils {
  // no instances
  private HttpUtils() { }

  public static final String METHOD_POST = "POST";
  public static final String METHOD_GET = "GET";
  public static final String METHOD_PUT = "PUT";
  public static final String METHOD_DELETE = "DELETE";

  public static final String HEADER_CACHE_CONTROL = "Cache-Control";
  public static final String CACHE_NO_CACHE = "no-cache";
  public static final String CACHE_NO_STORE = "no-store";
  /**
   * Private, and used here only by htmlHeaders.
   */
  private static final String HEADER_USER_AGENT = "User-Agent";

  public static final String HEADER_CONTENT_TYPE = "Content-Type";
  public static final String MIME_ANY = "*/*";
  public static final String MIME_JSON = "application/json";
  public static final String MIME_OCTET_STREAM = "application/octet-stream";
  public static final String MIME_TEXT_PLAIN = "text/plain";
  public static final String MIME_TEXT_HTML = "text/html";

  public static final String HEADER_ACCEPT = "Accept";

  public static final String CHARSET_UTF8 = "UTF-8";

  public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
  public static final String ENCODING_GZIP = "gzip";
  public static final String ENCODING_DEFLATE = "deflate";

  public static boolean matchesMimeType(String pattern, String testType) {
    if (pattern == null || pattern.equals(MIME_ANY)) {
      return true;
    }

    if (testType == null) {
      return false;
    }

    final String[] patternParts = pattern.split("/");
    final int paramStart = testType.indexOf(';');
    final String[] testParts =
        (paramStart >= 0 ? testType.substring(0, paramStart) : testType).trim().split("/");
    if (testParts.length < 2) {
      return false;
    }

    return matchesPart(patternParts[0], testParts[0]) && matchesPart(patternParts[1], testParts[1]);
  }

  // A lone "*" matches any value; other parts are regular expressions.
  private static boolean matchesPart(String patternPart, String testPart) {
    return patternPart.equals("*") || testPart.matches(patternPart);
  }

  /**
   * The bytes are read only after the stream is closed in finally, because closing writes the gzip
   * trailer; reading earlier would give truncated output.
   */
  public static byte[] gzip(byte[] content) throws IOException {
    GZIPOutputStream outputStream = null;
    ByteArrayOutputStream zipOutput;
    try {
      zipOutput = new ByteArrayOutputStream();
      outputStream = new GZIPOutputStream(zipOutput);
      outputStream.write(content);
      outputStream.flush();
    } finally {
      if (outputStream != null) {
        outputStream.close();
      }
    }
    return zipOutput.toByteArray();
  }

  public static byte[] deflate(byte[] content) throws IOException {
    // Level 5 with nowrap set to true gives raw deflate data with no zlib header or checksum.
    Deflater deflater = new Deflater(5, true);
    DeflaterOutputStream outputStream = null;
    ByteArrayOutputStream zipOutput;
    try {
      zipOutput = new ByteArrayOutputStream();
      outputStream = new DeflaterOutputStream(zipOutput, deflater);
      outputStream.write(content);
    } finally {
      if (outputStream != null) {
        outputStream.flush();
        outputStream.close();
      }
      // end() is needed because a DeflaterOutputStream given its own Deflater does not release it
      // on close, which would leave its native memory held.
      deflater.end();
    }
    return zipOutput.toByteArray();
  }

  /**
   * Each header factory returns a new mutable map, so a caller can add entries without affecting
   * other requests.
   */
  public static HashMap<String, String> anyHeaders() {
    final HashMap<String, String> headers = new HashMap<>();
    headers.put(HEADER_ACCEPT, MIME_ANY);
    return headers;
  }

  public static HashMap<String, String> htmlHeaders(Context context) {
    final HashMap<String, String> headers = new HashMap<>();
    headers.put(HEADER_ACCEPT, MIME_TEXT_HTML);
    headers.put(HEADER_USER_AGENT, UserAgent.getUserAgent(context));
    return headers;
  }

  public static HashMap<String, String> jsonAcceptHeaders() {
    final HashMap<String, String> headers = new HashMap<>();
    headers.put(HEADER_ACCEPT, MIME_JSON);
    return headers;
  }

  /**
   * Pairs the gzip content encoding with an octet-stream content type.
   */
  public static HashMap<String, String> gzipHeaders() {
    final HashMap<String, String> headers = new HashMap<>();
    headers.put(HEADER_CONTENT_ENCODING, ENCODING_GZIP);
    headers.put(HttpUtils.HEADER_CONTENT_TYPE, HttpUtils.MIME_OCTET_STREAM);
    return headers;
  }
}

/*
 * Immutable holder that pairs a byte array with a status code and a priority. The two-argument
 * constructor sets the priority to PRIORITY_100. The StatusCode and Priority annotations are kept
 * only in source, so nothing checks the values at run time.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BinaryPayload {

  public static final int STATUS_0 = 0;

  public static final int STATUS_1 = 1;

  public static final int STATUS_2 = 2;

  public static final int STATUS_3 = 3;

  public static final int PRIORITY_100 = 100;

  public static final int PRIORITY_101 = 101;

  public static final int PRIORITY_102 = 102;

  /**
   * The array is stored and returned by reference, so a caller's later changes to it show through
   * getPayload.
   */
  private final byte[] payload;

  private final int statusCode;

  private final int priority;

  public BinaryPayload(byte[] payload, @StatusCode int statusCode) {
    this(payload, statusCode, PRIORITY_100);
  }

  public BinaryPayload(byte[] payload, @StatusCode int statusCode, @Priority int priority) {
    this.payload = payload;
    this.statusCode = statusCode;
    this.priority = priority;
  }

  public @Priority int getPriority() {
    return priority;
  }

  public byte[] getPayload() {
    return payload;
  }

  public @StatusCode int getStatusCode() {
    return statusCode;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface StatusCode {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Priority {
  }
}

/*
 * Immutable value pairing an error kind with the kind of request that failed, created only through
 * static factories because both constructors are private. The two int ranges are disjoint (errors
 * 0–5, requests 6–13), and getErrorMessage and getRequestTypeName turn them into the text used by
 * toString. equals and hashCode use both fields.
 */
package com.alvotia.core;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ServiceError implements SessionEventType {


  /**
   * Source-retained IntDefs let lint check that only the constants below are passed where a
   * request or error type is expected; nothing is checked at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      ServiceError.REQUEST_NONE,
      ServiceError.REQUEST_WIFI,
      ServiceError.REQUEST_GPS,
      ServiceError.REQUEST_GEOFENCING,
      ServiceError.REQUEST_BLUETOOTH,
      ServiceError.REQUEST_ACTIVITY_RECOGNITION,
      ServiceError.REQUEST_MOBILE_NETWORK,
      ServiceError.REQUEST_FINGERPRINT
  })
  public @interface RequestType {

  }

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      ServiceError.ERROR_NONE,
      ServiceError.ERROR_TIMEOUT,
      ServiceError.ERROR_SERVICE_UNAVAILABLE,
      ServiceError.ERROR_EXTERNAL_API,
      ServiceError.ERROR_SYSTEM_SERVICE,
      ServiceError.ERROR_SYSTEM_POLICY
  })
  public @interface ErrorType {

  }

  public final static int ERROR_NONE = 0;
  public final static int ERROR_TIMEOUT = 1;
  public final static int ERROR_SERVICE_UNAVAILABLE = 2;
  public final static int ERROR_EXTERNAL_API = 3;
  public final static int ERROR_SYSTEM_SERVICE = 4;
  public final static int ERROR_SYSTEM_POLICY = 5;

  public final static int REQUEST_NONE = 6;
  public final static int REQUEST_WIFI = 7;
  public final static int REQUEST_GPS = 8;
  public final static int REQUEST_GEOFENCING = 9;
  public final static int REQUEST_BLUETOOTH = 10;
  public final static int REQUEST_ACTIVITY_RECOGNITION = 11;
  public final static int REQUEST_MOBILE_NETWORK = 12;
  public final static int REQUEST_FINGERPRINT = 13;

  private final int errorType;
  private final int requestType;

  /**
   * Used by createDefault; ERROR_NONE and REQUEST_NONE have no case in the name switches, so the
   * default prints as 'ServiceError{error=Unknown error, requestType=Unknown}'.
   */
  private ServiceError() {
    this(ERROR_NONE, REQUEST_NONE);
  }

  public static ServiceError forServiceUnavailable(@ServiceError.RequestType int requestType) {
    return new ServiceError(ERROR_SERVICE_UNAVAILABLE, requestType);
  }

  public static ServiceError forTimeout(@ServiceError.RequestType int requestType) {
    return new ServiceError(ERROR_TIMEOUT, requestType);
  }

  /**
   * Any value without a case, ERROR_NONE included, falls back to 'Unknown error'; for example
   * forTimeout(REQUEST_GPS) gives 'Timeout', and toString then reads 'ServiceError{error=Timeout,
   * requestType=Gps}'.
   */
  public String getErrorMessage() {
    switch (errorType) {
      case ERROR_TIMEOUT:
        return "Timeout";
      case ERROR_SERVICE_UNAVAILABLE:
        return "Service Unavailable";
      case ERROR_SYSTEM_SERVICE:
        return "System service error";
      case ERROR_EXTERNAL_API:
        return "External API error";
      case ERROR_SYSTEM_POLICY:
        return "System policy error";
      default:
        return "Unknown error";
    }
  }

  @ErrorType
  public int getErrorType() {
    return errorType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means only exact ServiceError instances can be equal, and both
    // fields must match.
    if (o == null || getClass() != o.getClass()) return false;
    ServiceError that = (ServiceError) o;
    if (errorType != that.errorType) return false;
    return requestType == that.requestType;
  }

  @Override
  public int hashCode() {
    // Example: errorType 1 and requestType 8 give 31 * 1 + 8 = 39.
    int result = errorType;
    result = 31 * result + requestType;
    return result;
  }

  @Override
  public String toString() {
    return "ServiceError{" +
        "error=" + getErrorMessage() +
        ", requestType=" + getRequestTypeName() +
        '}';
  }

  public static ServiceError createDefault() {
    return new ServiceError();
  }

  public static ServiceError forSystemPolicy(@ServiceError.RequestType int requestType) {
    return new ServiceError(ERROR_SYSTEM_POLICY, requestType);
  }

  public static ServiceError forSystemService(@ServiceError.RequestType int requestType) {
    return new ServiceError(ERROR_SYSTEM_SERVICE, requestType);
  }

  /**
   * The only factory that takes no request type; the request is always REQUEST_GEOFENCING.
   */
  public static ServiceError forExternalApi() {
    return new ServiceError(ERROR_EXTERNAL_API, REQUEST_GEOFENCING);
  }

  private ServiceError(
      @ServiceError.ErrorType int errorType,
      @ServiceError.RequestType int requestType
  ) {
    this.errorType = errorType;
    this.requestType = requestType;
  }

  /**
   * REQUEST_NONE and any value outside 7–13 print as 'Unknown'.
   */
  private String getRequestTypeName() {
    switch (requestType) {
      case REQUEST_WIFI:
        return "Wifi";
      case REQUEST_GPS:
        return "Gps";
      case REQUEST_GEOFENCING:
        return "Geofencing";
      case REQUEST_BLUETOOTH:
        return "Bluetooth";
      case REQUEST_ACTIVITY_RECOGNITION:
        return "ActivityRecognition";
      case REQUEST_MOBILE_NETWORK:
        return "MobileNetwork";
      case REQUEST_FINGERPRINT:
        return "Fingerprint";
      default:
        return "Unknown";
    }
  }

  @RequestType
  public int getRequestType() {
    return requestType;
  }
}

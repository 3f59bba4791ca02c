/*
 * SdkException subtype that carries only a message.
 */
package com.alvotia.core;

public class SessionTimeoutException extends SdkException {

  private static final long serialVersionUID = 6679959297712544088L;

  public SessionTimeoutException(String message) {
    super(message);
  }

}

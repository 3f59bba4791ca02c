/*
 * Callback that receives an origin type, a raw payload and an AuthCallback.
 */
package com.alvotia.core;

public interface ResultListener2 {
  void onResult(String originType, String rawEventPayload,
      AuthCallback encryptedPayloadCallback);
}

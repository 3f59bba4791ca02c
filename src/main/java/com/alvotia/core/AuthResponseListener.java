package com.alvotia.core;

/**
 * Callback for the outcome of an auth request.
 */
public interface AuthResponseListener {
  void onResponse(VisitEvent response);
  void onError();
}

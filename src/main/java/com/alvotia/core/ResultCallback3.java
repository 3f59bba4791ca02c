package com.alvotia.core;

/**
 * Completion callback. One of the two methods reports the outcome.
 */
public interface ResultCallback3<G> {
  void onSuccess(G result);
  void onFailure(AlvotiaException e);
}

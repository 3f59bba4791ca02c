/*
 * Forwards lifecycle events of an observed owner to a DispatchBuffer: only ON_PAUSE reaches it, as
 * a call to onPauseEvent, and every other event is dropped.
 */
package com.drabeza.faster.sdk.analytics.worker.request;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DispatchBuffer_LifecycleAdapter implements GeneratedAdapter {
  final DispatchBuffer buffer;

  DispatchBuffer_LifecycleAdapter(DispatchBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public void callMethods(
      LifecycleOwner owner,
      Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all ON_ANY pass returns at once, so the buffer hears only the specific pause
    // event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPauseEvent", 1)) {
        buffer.onPauseEvent();
      }
    }
  }
}

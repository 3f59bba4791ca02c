/*
 * Forwards lifecycle events of an observed owner to a RequestWorker, calling onEnterForeground
 * when the owner reaches ON_START and ignoring every other event.
 */
package com.drabeza.faster.sdk.analytics.worker.request;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class RequestWorker_LifecycleAdapter implements GeneratedAdapter {
  final RequestWorker worker;

  RequestWorker_LifecycleAdapter(RequestWorker worker) {
    this.worker = worker;
  }

  @Override
  public void callMethods(
      LifecycleOwner owner,
      Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is supplied, its approveCall decides whether the call proceeds; with none,
      // the worker is always called.
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        worker.onEnterForeground();
      }
    }
  }
}

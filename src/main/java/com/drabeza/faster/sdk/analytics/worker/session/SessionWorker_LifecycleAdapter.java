/*
 * Routes lifecycle events of an observed owner to a SessionWorker: ON_START calls onStartEvent,
 * ON_STOP calls onEnterBackground and ON_DESTROY calls onDestroy, at most one of them per
 * callMethods call; other events and the ON_ANY pass are ignored.
 */
package com.drabeza.faster.sdk.analytics.worker.session;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SessionWorker_LifecycleAdapter implements GeneratedAdapter {
  final SessionWorker worker;

  SessionWorker_LifecycleAdapter(SessionWorker worker) {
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
      // A supplied logger gates each call through approveCall; with no logger, the call always
      // runs.
      if (!hasLogger || logger.approveCall("onStartEvent", 1)) {
        worker.onStartEvent();
      }
    } else if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
        worker.onEnterBackground();
      }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        worker.onDestroy();
      }
    }
  }
}

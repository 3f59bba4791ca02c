/*
 * Keeps a broadcast receiver's pending result open for at most seven seconds: scheduleTimeout arms
 * a timer that finishes it, and finish ends it early and cancels the timer. With a null pending
 * result both calls do nothing.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public class ReceiverTimeoutGuard {

  private static final String TAG = AlvotiaLogger.tagFor(ReceiverTimeoutGuard.class);

  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(7);

  private final Context context;
  private final String label;
  private final BroadcastFinisher pendingResult;
  public CancelableTimer scheduler;

  public ReceiverTimeoutGuard(Context context, String label, BroadcastReceiver.PendingResult pendingResult) {
    // Wrapped once here so the timer path and the finish path share the same BroadcastFinisher.
    this.pendingResult = pendingResult != null ? new BroadcastFinisher(pendingResult) : null;
    // Stores the application-level context rather than the context passed in.
    this.context = context.getApplicationContext();
    this.label = label;
    scheduler = new CancelableTimer();
  }

  public void scheduleTimeout() {
    if (pendingResult == null) return;
    scheduler.schedule(new Runnable() {
      @Override
      public void run() {
        pendingResult.finish();
      }
    }, TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
  }

  public void finish() {
    if (pendingResult != null) {
      pendingResult.finish();
      scheduler.cancel();
    }
  }
}

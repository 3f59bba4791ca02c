// Stand-in for Bugsnag's internal background task service under the minified name com.bugsnag.android.g_2 (Bugsnag is not served).
package com.bugsnag.android;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs background work on one single-thread executor per task kind, so work of one kind stays in order. */
public final class g_2 {
  private final Map<n2_2, ExecutorService> executors = new EnumMap<>(n2_2.class);

  /** Submits the runnable for the given kind and returns its future. */
  public synchronized Future<?> c(n2_2 taskType, Runnable runnable) {
    ExecutorService executor = executors.get(taskType);
    if (executor == null) {
      executor = Executors.newSingleThreadExecutor(runnableToRun -> {
        java.lang.Thread thread = new java.lang.Thread(runnableToRun, "bg-" + taskType.name());
        thread.setDaemon(true);
        return thread;
      });
      executors.put(taskType, executor);
    }
    return executor.submit(runnable);
  }
}

/*
 * Runs tasks on the injected executors in one of three ways chosen per call from the TaskState:
 * delayed on the scheduled executor, inline on the calling thread, or submitted to the plain
 * executor. A positive timeout adds a watcher on a separate timeout runner that waits on the
 * task's Future. Failures from scheduling, from an inline run or seen by the watcher are reported
 * through the TaskState's error listener after wrapError converts them to an AlvotiaException.
 */
package com.alvotia.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class deals with the main classical different patterns for scheduling a task: no timing
 * (just execute it), a start time, and a timeout for the running task.
 */
public class TaskExecutor implements TaskRunner {
  private final boolean inlineAllowed;
  private final ExecutorService executor;
  private final ScheduledExecutorService scheduledExecutor;
  private final String threadNamePrefix;

  public TaskExecutor(
    String threadNamePrefix, ExecutorService executor, ScheduledExecutorService scheduledExecutor,
    boolean inlineAllowed
  ) {
    this.executor = executor;
    this.threadNamePrefix = threadNamePrefix;
    this.scheduledExecutor = scheduledExecutor;
    this.inlineAllowed = inlineAllowed;
  }

  public static void reportFailure(TaskState.ErrorListener errorListener, Throwable error) {
    deliverFailure(errorListener, error);
  }

  public ExecutorService getExecutor() {
    return executor;
  }

  public ScheduledExecutorService getScheduledExecutor() {
    return scheduledExecutor;
  }

  /**
   * startTime is the initial delay and endTime the period, both in milliseconds; on failure the
   * listener is notified and null is returned.
   */
  public ScheduledFuture<?> scheduleRepeating(Runnable runnable, TaskState taskState) {
    ScheduledFuture<?> future = null;
    try {
      future = scheduledExecutor.scheduleAtFixedRate(
        runnable, taskState.getStartTime(), taskState.getEndTime(), TimeUnit.MILLISECONDS);
    } catch (Throwable t) {
      deliverFailure(taskState.getErrorListener(), t);
    }

    return future;
  }

  @Override
  public void post(Runnable runnable) {
    post(runnable, new TaskState());
  }

  /**
   * With no listener the error is dropped.
   */
  private static void deliverFailure(TaskState.ErrorListener errorListener, Throwable error) {
    if (errorListener != null) {
      errorListener.onError(wrapError(error));
    }
  }

  @Override
  public void post(final Runnable runnable, final TaskState taskState) {
    final TaskState.ErrorListener errorListener = taskState.getErrorListener();

    // getLastUpdate serves as the timeout: a negative value fails at once without running the
    // task, and 0 means no timeout.
    if (taskState.getLastUpdate() < 0) {
      deliverFailure(errorListener, new CoreException2("Negative timeout."));
      return;
    }

    try {
      Future<?> scheduled;
      if (taskState.getStartTime() > 0) {
        scheduled = scheduledExecutor.schedule(
          runnable, taskState.getStartTime(), TimeUnit.MILLISECONDS);
      } else {
        // A thread whose name starts with threadNamePrefix is treated as one of the pool's own
        // threads.
        boolean isInPool = Thread.currentThread().getName().startsWith(threadNamePrefix);
        boolean mayInline = inlineAllowed && !Validations.isOnMainThread();

        // Inline runs return here, before the timeout watcher, so no timeout applies to them; an
        // exception they throw reaches the outer catch.
        if (taskState.isEnabled() && (isInPool || mayInline)) {
          runnable.run();
          return;
        } else {
          scheduled = executor.submit(runnable);
        }
      }

      if (taskState.getLastUpdate() > 0) {
        final Future<?> runner = scheduled;
        ThreadPools.getTimeoutRunner().post(new Runnable() {
          @Override
          public void run() {
            try {
              // The wait covers the start delay too, e.g. startTime 500 and timeout 2000 wait 2500
              // ms; a TimeoutException or the task's ExecutionException is reported through the
              // listener, and the task is not cancelled here.
              runner.get(
                taskState.getLastUpdate() + Math.max(taskState.getStartTime(), 0),
                TimeUnit.MILLISECONDS);
            } catch (Throwable t) {
              deliverFailure(errorListener, t);
            }
          }
        });
      }
    } catch (Throwable t) {
      deliverFailure(errorListener, t);
    }
  }

  /**
   * Maps any failure to an AlvotiaException. Timeouts and interrupts become a generic timeout
   * error.
   */
  private static AlvotiaException wrapError(Throwable t) {
    if (t instanceof RejectedExecutionException) {
      return new AlvotiaException("ThreadPool rejected request", t);
    }

    if (t instanceof TimeoutException | t instanceof InterruptedException) {
      return new CoreException2("Request reached timeout");
    } else if (t instanceof AlvotiaException) {
      return (AlvotiaException) t;
    } else if (t instanceof ExecutionException) {
      // The cause of an ExecutionException is unwrapped, so an AlvotiaException thrown by the
      // task is passed on unchanged.
      if (t.getCause() != null) {
        t = t.getCause();
      }

      if (t instanceof AlvotiaException) {
        return (AlvotiaException) t;
      }

      // An ExecutionException without a cause also ends here and is wrapped as a whole.
      return new CoreException(t);
    } else {
      return new CoreException(t);
    }

  }
}

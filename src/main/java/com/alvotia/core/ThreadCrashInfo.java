/*
 * Marker3 value that pairs a thread and a throwable with an InitializableModule and a fatal flag.
 * The three-argument constructor marks the report fatal.
 */
package com.alvotia.core;

public class ThreadCrashInfo implements Marker3 {
  private Thread thread;
  private Throwable throwable;
  private InitializableModule info;
  private boolean fatal;

  public ThreadCrashInfo(Thread thread, Throwable throwable, InitializableModule info) {
    this(thread, throwable, info, true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ThreadCrashInfo that = (ThreadCrashInfo) o;

    // All four fields take part, matching hashCode. Thread and Throwable do not override
    // Object.equals, so the thread and throwable are compared by identity.
    if (fatal != that.fatal) return false;
    if (thread != null ? !thread.equals(that.thread) : that.thread != null)
      return false;
    if (throwable != null ? !throwable.equals(that.throwable) : that.throwable != null) return false;
    return info != null ? info.equals(that.info) : that.info == null;

  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination: null fields add 0, and fatal adds 1 or 0.
    int result = thread != null ? thread.hashCode() : 0;
    result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (fatal ? 1 : 0);
    return result;
  }

  public ThreadCrashInfo(Thread thread, Throwable throwable, InitializableModule info, boolean isFatal) {
    this.thread = thread;
    this.throwable = throwable;
    this.info = info;
    this.fatal = isFatal;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public InitializableModule getInfo() {
    return info;
  }

  public Thread getThread() {
    return thread;
  }

  public boolean isFatal() {
    return fatal;
  }
}

package com.alvotia.core;

/**
 * Named component that accepts an uncaught-exception handler to install.
 */
public interface ThreadExceptionHandler {
    String getName();
    void setHandler(Thread.UncaughtExceptionHandler handler);
}

/*
 * Passes error messages and throwables to a Logger on the STREAM channel, and silently drops them
 * when the logger is null.
 */
package com.alvotia.core;

public class ErrorLogger {

    private Logger logger;

    public ErrorLogger(Logger logger) {
        this.logger = logger;
    }

    public void log(String message, Throwable throwable) {
        if (logger != null) {
            logger.logError(message, throwable, SetLanleLioTipsAvailableUseCase.STREAM);
        }
    }
}

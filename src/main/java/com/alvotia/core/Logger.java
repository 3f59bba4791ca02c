package com.alvotia.core;

public interface Logger {
    void flush();
    void logError(String message, Throwable exception, InitializableModule module);
    /**
     * Same as logError, but lets the caller choose whether the error is also sent as telemetry.
     */
    void logErrorWithOption(
            String message, Throwable exception, InitializableModule module, boolean sendTelemetry
    );
    void reset();
}

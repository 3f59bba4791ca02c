/*
 * Sink for exceptions that are reported without being thrown, such as missing header values.
 */
package br.com.miretec.webservice.logger;

import android.support.annotation.NonNull;

public interface Logger {
    void logException(@NonNull Throwable throwable);
}

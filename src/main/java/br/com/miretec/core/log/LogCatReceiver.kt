/*
 * Writes log messages and exceptions to logcat at debug level, tagged with the class's simple
 * name.
 */
package br.com.miretec.core.log

import android.util.Log

import br.com.miretec.logger.LogReceiver

class LogCatReceiver : LogReceiver {
    override fun logMessage(key: String?, value: String?, attributes: Map<String, String>?) {
        Log.d(LogCatReceiver::class.simpleName, "$key - $value: ${attributes?: ""}")
    }

    override fun logException(exception: Throwable) {
        // The exception's stack trace is printed after the fixed message text.
        Log.d(LogCatReceiver::class.simpleName, "Exception Caught", exception)
    }
}

/*
 * Receives the log entries and exceptions that the error dispatcher forwards.
 */
package error.logging

interface ErrorSink {
    fun onError(exception: Throwable)
    fun onLog(logName: String?, logMessage: String?, params: Map<String, String>?)
}

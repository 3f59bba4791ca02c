/*
 * Declares tagged warning and info log calls for implementations.
 */
package app.tracking7

interface ErrorLogger {
    fun logWarning(tag: String, message: String)
    fun logInfo(tag: String, message: String)
}

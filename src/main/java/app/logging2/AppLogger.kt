/*
 * One shared logger whose level-named methods each pass a message and optional throwable to log
 * with the matching java.util.logging level. The companion holds the single instance, a mutable
 * LogConfiguration and a CopyOnWriteArrayList of strings, all shared by every caller, and the list
 * can be read and written from several threads.
 */
package app.logging2

import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level

class AppLogger private constructor() {

    companion object {
        val Instance = AppLogger()

        val config = LogConfiguration()
        val history = CopyOnWriteArrayList<String>()
    }


    fun logSevere(message: String, exception: Throwable? = null, tag: String? = null) {
        // With tag "net" and message "timeout" the text becomes "[net] timeout"; with no tag the
        // message is left as it is.
        val msg = tag?.let { "[$it] $message" } ?: message

        // Severe messages are logged twice: first as one string with the exception's text
        // appended, then with the level and the throwable itself.
        log(exception?.let{ "$msg - exception: $it" } ?: msg)
        log(Level.SEVERE, msg, exception) // Levels from java.util.logging

    }

    fun logConfig(message: String, exception: Throwable? = null) {
        log(Level.CONFIG, message, exception)
    }


    fun logFinest(message: String, exception: Throwable? = null) {
        log(Level.FINEST, message, exception)
    }

    fun logFine(message: String, exception: Throwable? = null) {
        log(Level.FINE, message, exception)
    }

    fun logInfo(message: String, exception: Throwable? = null) {
        log(Level.INFO, message, exception)
    }

    fun logFiner(message: String, exception: Throwable? = null) {
        log(Level.FINER, message, exception)
    }

    fun logWarning(message: String, exception: Throwable? = null) {
        log(Level.WARNING, message, exception)
    }

}

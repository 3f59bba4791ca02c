/*
 * Destination that Logger forwards every message and exception to.
 */
package br.com.miretec.logger

interface LogReceiver {

    fun logMessage(key: String?, value: String?, attributes: Map<String, String>? = null)

    fun logException(exception: Throwable)
}

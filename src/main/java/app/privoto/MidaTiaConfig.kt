/*
 * Timeout and retry delay for MidaTia calls, in milliseconds.
 */
package app.privoto

interface MidaTiaConfig {

    fun getTimeoutMillis(): Long

    fun getRetryDelayMillis(): Long
}

/*
 * Wraps epoch milliseconds in Device or Ntp subtypes so callers can tell which clock produced a
 * value, and toDate converts either one.
 */
package app.analytics.service

import java.util.Date

internal sealed class Timestamp(private val timestamp: Long) {
    fun toDate(): Date = Date(getTimestamp())

    abstract fun getTimestamp(): Long

    data class Device(private val timestamp: Long) : Timestamp(timestamp) {
        override fun getTimestamp(): Long {
            return timestamp
        }
    }

    data class Ntp(private val timestamp: Long) : Timestamp(timestamp) {
        override fun getTimestamp(): Long {
            return timestamp
        }
    }
}

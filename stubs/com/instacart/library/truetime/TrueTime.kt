// Stand-in for com.instacart.library.truetime.TrueTime (TrueTime for Android, not served): the builder calls the app makes; now() is the device clock once initialize() has run.
package com.instacart.library.truetime

import java.util.Date

open class TrueTime {
    private var ntpHost: String = "time.google.com"
    private var loggingEnabled = false
    private var connectionTimeoutMillis = 30000
    private var rootDelayMax = 100f
    private var serverResponseDelayMax = 750

    fun withNtpHost(ntpHost: String): TrueTime = apply { this.ntpHost = ntpHost }

    fun withLoggingEnabled(enabled: Boolean): TrueTime = apply { loggingEnabled = enabled }

    fun withConnectionTimeout(timeoutInMillis: Int): TrueTime = apply { connectionTimeoutMillis = timeoutInMillis }

    fun withServerResponseDelayMax(delayMillis: Int): TrueTime = apply { serverResponseDelayMax = delayMillis }

    fun withRootDelayMax(rootDelay: Float): TrueTime = apply { rootDelayMax = rootDelay }

    /** Connection timeout in milliseconds (withConnectionTimeout). */
    fun k(timeoutInMillis: Int): TrueTime = apply { connectionTimeoutMillis = timeoutInMillis }

    /** Maximum server response delay in milliseconds (withServerResponseDelayMax). */
    fun o(delayMillis: Int): TrueTime = apply { serverResponseDelayMax = delayMillis }

    /** Maximum root delay (withRootDelayMax). */
    fun n(rootDelay: Float): TrueTime = apply { rootDelayMax = rootDelay }

    fun initialize() {
        initialized = true
    }

    companion object {
        @Volatile
        private var initialized = false
        private val INSTANCE = TrueTime()

        @JvmStatic
        fun build(): TrueTime = INSTANCE

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        @JvmStatic
        fun now(): Date {
            check(initialized) { "You need to call init() on TrueTime at least once." }
            return Date()
        }
    }
}

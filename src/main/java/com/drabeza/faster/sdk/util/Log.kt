package com.drabeza.faster.sdk.util

import java.util.logging.Level

/**
 * The SDK's log: one call per level, each written to logcat under the SDK's tag. config reports
 * services as they load; error and warn may carry the throwable that caused them.
 */
object Log {
    private const val TAG = "FasterSDK"

    /**
     * The lowest level written; Level.OFF writes nothing.
     */
    class Configuration {
        @Volatile
        var level: Level = Level.ALL
    }

    val configuration = Configuration()

    private fun enabled(level: Level) = level.intValue() >= configuration.level.intValue()

    fun trace(message: String) {
        if (!enabled(Level.FINEST)) return
        android.util.Log.v(TAG, message)
    }

    fun debug(message: String) {
        if (!enabled(Level.FINE)) return
        android.util.Log.d(TAG, message)
    }

    fun config(message: String) {
        if (!enabled(Level.CONFIG)) return
        android.util.Log.i(TAG, message)
    }

    fun info(message: String) {
        if (!enabled(Level.INFO)) return
        android.util.Log.i(TAG, message)
    }

    fun warn(message: String, throwable: Throwable? = null) {
        if (!enabled(Level.WARNING)) return
        android.util.Log.w(TAG, message, throwable)
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (!enabled(Level.SEVERE)) return
        android.util.Log.e(TAG, message, throwable)
    }
}

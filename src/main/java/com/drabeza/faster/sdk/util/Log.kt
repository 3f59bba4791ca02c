package com.drabeza.faster.sdk.util

/**
 * The SDK's log: one call per level, each written to logcat under the SDK's tag. config reports
 * services as they load; error and warn may carry the throwable that caused them.
 */
object Log {
    private const val TAG = "FasterSDK"

    fun trace(message: String) {
        android.util.Log.v(TAG, message)
    }

    fun debug(message: String) {
        android.util.Log.d(TAG, message)
    }

    fun config(message: String) {
        android.util.Log.i(TAG, message)
    }

    fun info(message: String) {
        android.util.Log.i(TAG, message)
    }

    fun warn(message: String, throwable: Throwable? = null) {
        android.util.Log.w(TAG, message, throwable)
    }

    fun error(message: String, throwable: Throwable? = null) {
        android.util.Log.e(TAG, message, throwable)
    }
}

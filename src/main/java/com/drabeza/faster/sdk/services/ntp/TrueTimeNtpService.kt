/*
 * Provides NTP-corrected time through the TrueTime library. The first getInstance call builds the
 * service, and its constructor starts a loop on a dedicated single thread. That loop keeps trying
 * to initialize TrueTime against a fixed host and waits ten seconds after each failed attempt. now
 * returns null until the loop sets the isInitialized flag, and it also returns null if TrueTime
 * throws.
 */
package com.drabeza.faster.sdk.services.ntp

import android.content.Context
import com.instacart.library.truetime.TrueTime
import com.drabeza.faster.sdk.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.newSingleThreadContext
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class TrueTimeNtpService private constructor(context: Context) : NtpService {

    companion object {
        private var instance: TrueTimeNtpService? = null

        private const val NTP_HOST = "time.apple.com"
        private const val INITIALIZE_RETRY_DELAY_SECONDS = 10L

        /**
         * Synchronized so that concurrent first calls create only one instance; later calls ignore
         * their context argument.
         */
        @Synchronized fun getInstance(context: Context): TrueTimeNtpService {
            instance = instance ?: TrueTimeNtpService(context)
            return instance!!
        }
    }

    private val trueTimeContext = newSingleThreadContext("faster-true-time")
    private val isInitialized = AtomicBoolean(false)

    init {
        GlobalScope.async(trueTimeContext) {
            // The loop ends only once TrueTime reports itself initialized, so each exception leads
            // to another attempt after the delay.
            do {
                try {
                    TrueTime.build()
                            .withNtpHost(NTP_HOST)
                            .withLoggingEnabled(false)
                            .withConnectionTimeout(31_428)
                            .withServerResponseDelayMax(2_000)
                            .initialize()
                    Log.config("TrueTimeNtpService initialized | clock: ${TrueTime.now()}")
                    trueTimeContext.close()
                } catch (exception: Exception) {
                    Log.warn("Failed to initialize TrueTimeNtpService")
                    delay(TimeUnit.SECONDS.toMillis(INITIALIZE_RETRY_DELAY_SECONDS))
                }
            } while (!TrueTime.isInitialized())
            // Set only after TrueTime is initialized, which lets now use it as a guard.
            isInitialized.set(true)
        }
    }

    override fun now(): Date? {
        return try {
            // Checking the flag first avoids asking TrueTime for a time before it is initialized.
            if (isInitialized.get()) TrueTime.now() else null
        } catch (exception: Exception) {
            Log.warn("Failed to retrieve TrueTimeNtpService date")
            null
        }
    }
}

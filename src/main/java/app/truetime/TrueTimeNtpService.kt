/*
 * Provides NTP-corrected time through TrueTime and starts initialization in the background as soon
 * as an instance is constructed. The launched loop retries every ten seconds until TrueTime
 * reports itself initialized, then sets the initialized flag. Until that flag is set, currentDate
 * returns null instead of calling TrueTime. getOrCreate hands out one shared instance, so callers
 * that use it start initialization only once.
 */
package app.truetime

import app.logging2.AppLogger
import app.logging2.CoroutineDispatchers
import app.logging2.TimeFormatters
import com.instacart.library.truetime.TrueTime
import faster.sdk.CoroutineScopeHolder
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * An implementation of [TimeSource] that retrieves the current time by querying a Network Time Protocol server.
 *
 * @param dispatcherProvider the provider of Kotlin [CoroutineDispatcher]s
 */
class TrueTimeNtpService(
    dispatcherProvider: CoroutineDispatchers
) : TimeSource {
    private val scope = dispatcherProvider.backgroundSingle()
    /**
     * Set only after the retry loop ends; currentDate checks it so that TrueTime.now is never
     * called before initialization has finished.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Ten seconds converted to 10000 milliseconds, waited after each failed attempt.
     */
    private val retryDelayMillis = TimeUnit.SECONDS.toMillis(10)

    init {
        CoroutineScopeHolder.initialize().scope.launch(scope) {
            // retry until TrueTime reports a successful initialization
            do {
                try {
                    TrueTime.build()
                        .withNtpHost("time.apple.com")
                        .withLoggingEnabled(false)
                        .k(31428)
                        .o(5000)
                        .n(500000.0f)
                        .initialize()
                    AppLogger.Instance.logInfo(
                        """
                        TrueTimeNtpService initialized | 
                        clock: ${TimeFormatters.formatter().format(TrueTime.now())}
                    """.trimIndent()
                    )
                    scope.cancel(CancellationException("NTP Time start complete"))
                } catch (e: Exception) {
                    AppLogger.Instance.logWarning(
                        """
                        |Failed to initialize TrueTimeNtpService
                        |Retrying in ${retryDelayMillis}...
                    """.trimMargin(),
                        e
                    )
                    // Only a failed attempt waits, so each retry begins 10000 ms after its failure
                    // was logged.
                    delay(retryDelayMillis)
                }
            } while (!TrueTime.isInitialized())

            initialized.set(true)
        }
    }

    /**
     * Any exception from TrueTime.now is logged and turned into null, so callers see the same
     * result as before initialization.
     */
    override fun currentDate(): Date? {
        return try {
            if (initialized.get()) {
                TrueTime.now()
            } else {
                null
            }
        } catch (e: Exception) {
            AppLogger.Instance.logWarning("Failed to retrieve TrueTimeNtpService date", e)
            null
        }
    }

    companion object {
        private var instance: TrueTimeNtpService? = null

        /**
         * Synchronized so that concurrent first calls cannot each construct a service and start
         * two initialization loops.
         */
        @Synchronized
        fun getOrCreate(
            dispatcherProvider: CoroutineDispatchers = CoroutineScopeHolder.initialize().dispatcherProvider
        ): TrueTimeNtpService {
            val theInstance = instance
            if (theInstance != null) return theInstance

            // The constructor's init block launches initialization, so this returns before the
            // clock is ready.
            instance = TrueTimeNtpService(dispatcherProvider)

            // immediately return and allow initialization in the background
            return instance!!
        }
    }
}

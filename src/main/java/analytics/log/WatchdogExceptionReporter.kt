/*
 * Reports failures when Analytics starts. Every exception goes to ErrorLogDispatcher under the
 * FASTER_SDK key with its full stack trace, and the sampler decides whether it is also sent to
 * Bugsnag.
 */
package analytics.log

import android.util.Log
import com.bugsnag.android.Bugsnag
import error.logging.ErrorLogDispatcher
import app.feature.factory.RateSampler

internal class WatchdogExceptionReporter(private val watchdogSampler: RateSampler) : ExceptionListener {

    override fun onException(exception: Exception) {
        with(ErrorLogDispatcher) {
            dispatch(
                "FASTER_SDK",
                "Exception on starting Analytics: ${Log.getStackTraceString(exception)}"
            )
        }

        // Only exceptions the sampler accepts at WATCHDOG_SAMPLE_RATE reach Bugsnag, while the
        // dispatcher log above runs for every exception.
        if (watchdogSampler.isSampled(samplingRate = WATCHDOG_SAMPLE_RATE)) {
            Bugsnag.notify(exception)
        }
    }

    private companion object {
        private const val WATCHDOG_SAMPLE_RATE = 0.01
    }
}

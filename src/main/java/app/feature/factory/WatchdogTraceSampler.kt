/*
 * Looks up the trace's rate from the provider, then decides whether to sample it.
 */
package app.feature.factory

class WatchdogTraceSampler(
    private val watchdogSampler: RateSampler,
    private val watchdogSamplingProvider: SamplingRateProvider
) : TraceSampler {

    override fun isSampled(traceCode: String): Boolean {
        val samplingRate = watchdogSamplingProvider.getSamplingRate(traceCode)

        // Rates at or below 0 and at or above 1 are settled here, so the sampler only sees rates
        // strictly between them.
        return when {
            samplingRate <= 0.0 -> false
            samplingRate >= 1.0 -> true
            else -> watchdogSampler.isSampled(samplingRate)
        }
    }
}

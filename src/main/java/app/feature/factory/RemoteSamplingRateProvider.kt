/*
 * Looks up the sampling rate for a trace code in the remote settings. It falls back to the default
 * rate when that code has no entry. Both values are fetched on every call.
 */
package app.feature.factory

import app.nx.SamplingSettings

class RemoteSamplingRateProvider(
    private val watchdogRemoteConfigService: SamplingSettings
) : SamplingRateProvider {

    override fun getSamplingRate(traceCode: String): Double {
        val traceSamplingRates = watchdogRemoteConfigService.getTraceSamplingRates()
        val defaultSamplingRate = watchdogRemoteConfigService.getDefaultSamplingRate()

        return traceSamplingRates[traceCode]
            ?: defaultSamplingRate
    }
}

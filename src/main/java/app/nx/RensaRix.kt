/*
 * Supplies sampling rates from a remote config value, parsing its trace index string into a map
 * from code to rate. The parsed map is cached with the string it came from and is parsed again
 * only when the fetched string differs; the default rate is fetched fresh on every call.
 */
package app.nx

import app.faster.FasterRemoteConfigService
import br.com.miretec.monitoring.config.WatchdogSamplingValue
import watchdog.WatchdogRensaRix

class RensaRix(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : SamplingSettings {

    /**
     * The raw index string that samplingRates was parsed from; both fields are written together.
     */
    private var lastSamplingIndex: String? = null
    private var samplingRates: Map<String, Double>? = null

    /**
     * Entries are split on ';' and each entry on '|', e.g. "a|0,5;b|x;c" gives {a=0.5}: b's rate
     * is not a number and c has no rate. Parts after the second are ignored, a later duplicate
     * code overwrites the earlier value, and null input gives an empty map.
     */
    private fun parseSamplingIndex(traceSamplingIndex: String?): Map<String, Double> {
        val samplingPairs = traceSamplingIndex?.split(";")
            ?.mapNotNull { tracePair ->
                val pair = tracePair.split("|")
                if (pair.size >= 2) {
                    // A comma is accepted as decimal separator, e.g. 0,01 is read as 0.01.
                    val code = pair[0]
                    val samplingRate = pair[1].replace(',', '.').toDoubleOrNull() ?: return@mapNotNull null
                    code to samplingRate
                } else {
                    null
                }
            }
        return LinkedHashMap<String, Double>().apply {
            samplingPairs?.let { putAll(it) }
        }
    }

    private fun fetchSamplingValue(): WatchdogSamplingValue {
        return fasterRemoteConfigService.getConfigOrDefault(
            WatchdogRensaRix()
        )
    }

    override fun getTraceSamplingRates(): Map<String, Double> {
        val traceSamplingIndex = fetchSamplingValue().trace_sampling_index
        // On the first call a null index equals the initial null, so the result is an empty map
        // from orEmpty without any parsing.
        return if (lastSamplingIndex != traceSamplingIndex) {
            lastSamplingIndex = traceSamplingIndex
            parseSamplingIndex(traceSamplingIndex).also {
                samplingRates = it
            }
        } else {
            samplingRates.orEmpty()
        }
    }

    override fun getDefaultSamplingRate(): Double {
        return fetchSamplingValue().default_sampling_rate
    }
}

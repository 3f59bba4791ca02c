/*
 * Exposes a default sampling rate and a map of per-code trace sampling rates.
 */
package app.nx

interface SamplingSettings {
    fun getDefaultSamplingRate(): Double
    fun getTraceSamplingRates(): Map<String, Double>
}

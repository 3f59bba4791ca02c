/*
 * Contract that maps a trace code to the rate at which it is sampled.
 */
package app.feature.factory

interface SamplingRateProvider {
    fun getSamplingRate(traceCode: String): Double
}

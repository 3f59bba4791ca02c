/*
 * Contract for a yes-or-no sampling decision, given a rate.
 */
package app.feature.factory

interface RateSampler {
    fun isSampled(samplingRate: Double): Boolean
}

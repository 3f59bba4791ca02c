/*
 * Returns true with probability samplingRate; a rate at or below 0 never passes, and a rate of 1
 * or more always passes.
 */
package app.startup.monitoring

object SamplingDecider {

    fun sample(samplingRate: Double): Boolean =
        rollSample(samplingRate)

    private fun rollSample(samplingRate: Double): Boolean =
        Math.random() < samplingRate
}

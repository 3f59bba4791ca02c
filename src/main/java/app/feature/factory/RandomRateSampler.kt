/*
 * Decides sampling by checking whether a uniform random draw falls below the rate.
 */
package app.feature.factory

class RandomRateSampler : RateSampler {

    override fun isSampled(samplingRate: Double) = (Math.random() < samplingRate)
}

/*
 * Each call independently returns true with roughly five percent probability.
 */
package app.di.module

class RandomSamplingFlag : SamplingFlag {
    override fun isSampled(): Boolean {
        return Math.random() <= 0.05
    }
}

/*
 * Contract that decides whether the trace with a given code is sampled.
 */
package app.feature.factory

interface TraceSampler {
    fun isSampled(traceCode: String): Boolean
}

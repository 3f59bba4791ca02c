/*
 * Declares a single boolean sampling check that implementations answer per call.
 */
package app.di.module

interface SamplingFlag {
    fun isSampled(): Boolean
}

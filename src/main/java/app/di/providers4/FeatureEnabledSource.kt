/*
 * Synchronous, invokable check that returns whether a feature is on.
 */
package app.di.providers4

interface FeatureEnabledSource {
    operator fun invoke(): Boolean
}

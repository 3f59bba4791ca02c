/*
 * Contract for a boolean switch that is read by calling the object itself.
 */
package app.di.usecase

interface FeatureFlag {
    operator fun invoke(): Boolean
}

/*
 * Declares a parameterless check for whether the wrong-item feature is enabled, callable like a
 * function through operator invoke.
 */
package app.help

interface IsWrongItemFeatureEnabledUseCase {
    operator fun invoke(): Boolean
}

/*
 * Single-method action for syncing feature flags, usable as a lambda.
 */
package app.config.initializer

fun interface FeatureFlagSyncAction {
    operator fun invoke()
}

/*
 * Fixed list of typed feature flag configs that the loader iterates; a flag missing from this list
 * is never written to the store.
 */
package app.config.initializer

import app.config13.TypedConfig
import featureflag.FasterFeatureFlag
import app.remoteconfig.defaults2.KeepBackgroundSessionsDefault
import app.remoteconfig.defaults2.PreventStickyChangeBeforeActivateDefault

internal object FeatureFlagRegistry {
    val providers: List<TypedConfig<FasterFeatureFlag>> = listOf(
        KeepBackgroundSessionsDefault(),
        PreventStickyChangeBeforeActivateDefault()
    )
}

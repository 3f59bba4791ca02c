/*
 * Builds a FeatureConfiguration where keeping sessions open in the background follows the
 * KeepBackgroundSessionsDefault flag from the store and cloud id backup is always allowed.
 */
package app.order.tracking

import analytics.facade.FeatureConfiguration
import app.remoteconfig.defaults2.KeepBackgroundSessionsDefault
import featureflag.FeatureFlagStore

interface CacheStrategy {

    companion object {

        fun evaluate(cache: FeatureFlagStore): FeatureConfiguration {
            val keepActivePollingingInBackground = cache.getFeatureFlag(KeepBackgroundSessionsDefault().key)

            return FeatureConfiguration(
                keepSessionsOpenedInBackground = keepActivePollingingInBackground,
                allowCloudIdBackup = true
            )
        }
    }
}

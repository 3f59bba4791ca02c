/*
 * Answers the FirebaseFeatureFlags disabled check with the enabled field of the remote events
 * config, falling back to a default FirebaseEventsDisabledConfig, and resolves the Lazy service on
 * each call.
 */
package analytics.config

import app.analytics.firebase2.FirebaseEventsDisabledConfig
import dagger.Lazy
import app.faster.FasterRemoteConfigService

class RemoteEventsEnabledChecker(
    private val fasterRemoteConfigService: Lazy<FasterRemoteConfigService>,
) : FirebaseFeatureFlags {

    override fun isDisabled(): Boolean {
        return fasterRemoteConfigService.get()
            .getConfigOrDefault(FirebaseEventsDisabledConfig()).enabled
    }
}

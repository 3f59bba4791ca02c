package analytics.config

import app.analytics.firebase2.FirebaseEventsDisabledConfig
import providers.FasterAnalyticsProvider
import app.faster.FasterRemoteConfigService

class RemoteEventsEnabledChecker(
    private val fasterRemoteConfigService: FasterAnalyticsProvider<FasterRemoteConfigService>,
) : FirebaseFeatureFlags {

    override fun isEnabled(): Boolean {
        // Falls back to a default FirebaseEventsDisabledConfig when no remote value exists, so
        // this never fails on missing config.
        return fasterRemoteConfigService.get()
            .getConfigOrDefault(FirebaseEventsDisabledConfig()).enabled
    }
}

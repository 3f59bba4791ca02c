/*
 * Reports whether AppsFlyer events are enabled by reading a remote-config value through a lazily
 * injected service. Dagger creates that service on the first call only.
 */
package analytics.appsflyer

import app.config.appsflyer.AppsFlyerEventsDisabledConfig
import app.faster.FasterRemoteConfigService
import br.com.miretec.analytics.appsflyer.configuration.alvivia.AppsFlyerEventsDisabledValue
import dagger.Lazy

class AppsFlyerEventsDisabledChecker(
    private val fasterRemoteConfigService: Lazy<FasterRemoteConfigService>
) : AppsFlyerEventsFlag {

    override fun isAppsFlyerEventsEnabled(): Boolean {
        // The value is fetched from the service on each call rather than stored in this checker.
        return (fasterRemoteConfigService.get()
            .getConfigOrDefault(AppsFlyerEventsDisabledConfig()) as AppsFlyerEventsDisabledValue).enabled
    }
}

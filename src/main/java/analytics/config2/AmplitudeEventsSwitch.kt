/*
 * Reports Amplitude events as disabled exactly when the events-disabled remote config, or its
 * default, has its enabled flag set.
 */
package analytics.config2

import amplitude.config.AmplitudeEventsDisabledConfig
import app.faster.FasterRemoteConfigService

internal class AmplitudeEventsSwitch(private val fasterRemoteConfigService: FasterRemoteConfigService) : AmplitudeSwitch {

    override fun isDisabled() = fasterRemoteConfigService.getConfigOrDefault(AmplitudeEventsDisabledConfig()).enabled
}

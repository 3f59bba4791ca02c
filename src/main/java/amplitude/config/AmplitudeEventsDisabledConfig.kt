/*
 * Declares the typed config entry stored under the key amplitude_events_disabled, whose default
 * value is an AmplitudeEventsDisabledValue built with no arguments and is paired with a fixed
 * fallback condition id and name.
 */
package amplitude.config

import app.config13.TypedConfig
import br.com.miretec.analytics.amplitude.config.alvivia.AmplitudeEventsDisabledValue

class AmplitudeEventsDisabledConfig : TypedConfig<AmplitudeEventsDisabledValue> {

    override val key = "amplitude_events_disabled"
    override val defaultConditionId = "82a24b9d-4824-45a6-b278-63277e71c305"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-02-18T17:57:00.305Z"
    override val defaultValue =
        AmplitudeEventsDisabledValue()
}

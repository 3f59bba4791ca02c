package brazeconfig

import app.config13.TypedConfig
import br.com.miretec.analytics.braze.config.alvivia.BrazeEventsDisableValue

/**
 * Typed config that switches the Braze events; the default value (events off) applies when nothing
 * remote matches the key.
 */
class BrazeEventsDisableConfig : TypedConfig<BrazeEventsDisableValue> {
    override val key: String = "braze_events_disable"
    override val defaultValue: BrazeEventsDisableValue = BrazeEventsDisableValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}

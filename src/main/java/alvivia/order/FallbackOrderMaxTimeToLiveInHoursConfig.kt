/*
 * Declares the TypedConfig entry keyed fallback_order_max_time_to_live_in_hours. Its default value
 * sets no hour count here and relies on the value type's own constructor defaults.
 */
package alvivia.order

import app.config13.TypedConfig
import br.com.miretec.order.alvivia.FallbackOrderMaxTimeToLiveInHoursValue

class FallbackOrderMaxTimeToLiveInHoursConfig : TypedConfig<FallbackOrderMaxTimeToLiveInHoursValue> {

    override val key = "fallback_order_max_time_to_live_in_hours"
    override val updatedAt = "2021-02-01T14:55:37.483Z"
    override val defaultConditionId = "d48692e5-a992-4838-8b50-d88735656017"
    override val defaultConditionName = "FALLBACK"
    override val defaultValue: FallbackOrderMaxTimeToLiveInHoursValue = FallbackOrderMaxTimeToLiveInHoursValue()
}

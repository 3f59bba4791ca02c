package app.config.defaults2

import app.config13.TypedConfig
import br.com.miretec.merchant.menu.legacy.alvivia.EnableClosedRestaurantScheduleAlertValue

/**
 * Remote config entry enable_closed_restaurant_schedule_alert; its default value applies when nothing remote matches the key.
 */
class EnableClosedRestaurantScheduleAlertConfig : TypedConfig<EnableClosedRestaurantScheduleAlertValue> {
    override val key: String = "enable_closed_restaurant_schedule_alert"
    override val defaultValue: EnableClosedRestaurantScheduleAlertValue = EnableClosedRestaurantScheduleAlertValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}

/*
 * Defines the fallback entry for the order_checkout_duplicated_order_time_limit key, pairing a
 * fixed condition id and FALLBACK name with an update timestamp and a default built without
 * arguments. toConfig passes its string straight to TypedConfig's own version.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.OrderCheckoutDuplicatedOrderTimeLimitValue

internal class OrderCheckoutDuplicatedOrderTimeLimitDefaults : TypedConfig<OrderCheckoutDuplicatedOrderTimeLimitValue> {
    override val key: String = "order_checkout_duplicated_order_time_limit"
    override val defaultConditionId: String = "a75ee945-5434-4b97-801d-506c170547ff"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-07-28T18:15:18.037Z"
    override val defaultValue: OrderCheckoutDuplicatedOrderTimeLimitValue = OrderCheckoutDuplicatedOrderTimeLimitValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}

/*
 * Gives the fallback entry for the order_delivery_methods_max_checkout_slots key: constant
 * condition id and FALLBACK name, an update timestamp, and a default value from the no-argument
 * constructor. toConfig adds nothing and simply calls the TypedConfig implementation.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.OrderDeliveryMethodsMaxCheckoutSlotsValue

internal class OrderDeliveryMethodsMaxCheckoutSlotsDefaults : TypedConfig<OrderDeliveryMethodsMaxCheckoutSlotsValue> {
    override val key: String = "order_delivery_methods_max_checkout_slots"
    override val defaultConditionId: String = "83d2f4d6-e11f-4e0e-9fc8-0ef7efaea62d"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-03-19T17:28:27.377Z"
    override val defaultValue: OrderDeliveryMethodsMaxCheckoutSlotsValue = OrderDeliveryMethodsMaxCheckoutSlotsValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}

/*
 * Supplies the fallback entry for the service_fee_fake_door key: a fixed condition id, the
 * FALLBACK name, an update timestamp and a no-argument ServiceFeeFakeDoorValue, with toConfig
 * deferring to TypedConfig.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.ServiceFeeFakeDoorValue

internal class ServiceFeeFakeDoorDefaults : TypedConfig<ServiceFeeFakeDoorValue> {
    override val key: String = "service_fee_fake_door"
    override val defaultConditionId: String = "d275aa93-fd78-407b-8091-e75168a3ffc7"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-06-15T15:37:36.818Z"
    override val defaultValue: ServiceFeeFakeDoorValue = ServiceFeeFakeDoorValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}

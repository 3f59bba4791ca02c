/*
 * Defines the fallback entry for the delivery_methods_force_load_from_remote key: a fixed
 * condition id named FALLBACK, a timestamp, and a default-constructed value.
 */
package app.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.merchant.menu.configuration.alvivia.DeliveryMethodsForceLoadFromRemoteValue

class DeliveryMethodsForceLoadFromRemoteDefault : TypedConfig<DeliveryMethodsForceLoadFromRemoteValue> {
    override val key: String = "delivery_methods_force_load_from_remote"
    override val defaultConditionId: String = "220eb3f0-be3d-404b-9e7e-53db47a39612"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-09-15T18:26:19.377Z"
    /**
     * Built with no arguments, so the value carries its constructor defaults.
     */
    override val defaultValue: DeliveryMethodsForceLoadFromRemoteValue = DeliveryMethodsForceLoadFromRemoteValue()

    /**
     * Forwards unchanged to the TypedConfig implementation, adding no behaviour.
     */
    override fun toConfig(name: String): AlviViaEntry = super.toConfig(name)
}

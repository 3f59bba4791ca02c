/*
 * Returns the FlavorConfig object itself as the delivery method.
 */
package app.accountdata

import config.flavor.FlavorConfig

object DeliveryMethodProvider {
    fun getDeliveryMethod(): FlavorConfig {
        return FlavorConfig
    }
}

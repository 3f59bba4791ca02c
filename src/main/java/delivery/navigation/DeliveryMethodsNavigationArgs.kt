/*
 * Describes the two ways to open delivery methods: with the delivery input data already on hand,
 * or with only a merchant id.
 */
package delivery.navigation

import app.deliverymethods.DeliveryMethodsTracker.AccessPoint
import app.deliverymethods.DeliveryMethodsTracker.Origin
import delivery.output.DeliveryMethodInputData

sealed class DeliveryMethodsNavigationArgs {
    /**
     * Local variant carries the full input data and an express-delivery flag; cuisine is null
     * unless given.
     */
    data class DeliveryMethodsNavigationArgsLocal(
        val accessPoint: AccessPoint,
        val originPoint: Origin,
        val deliveryMethodInputData: DeliveryMethodInputData,
        val isGroceriesExpressDelivery: Boolean,
        val cuisine: String? = null
    ) : DeliveryMethodsNavigationArgs()

    /**
     * Remote variant carries only the merchant id beside the access and origin points.
     */
    data class DeliveryMethodsNavigationArgsRemote(
        val accessPoint: AccessPoint,
        val originPoint: Origin,
        val merchantId: String
    ) : DeliveryMethodsNavigationArgs()
}

/*
 * Builds the delivery part of the cart from initial checkout values, using extension functions
 * from checkout.merchant for the available methods, the selected address, the distinct delivery
 * types and the selected type.
 */
package app.checkout.mapping

import app.cart.DeliveryModel2
import app.cart.InitialCheckoutValuesModel
import app.checkout.mapper2.CheckoutOrderMapper2
import checkout.merchant.distinctDeliveryTypes
import checkout.merchant.mapToDeliveryModels
import checkout.merchant.selectedDeliveryType
import checkout.merchant.toAddressSelection

interface InitialCheckoutMapper {
    /**
     * Implementers supply this; it is handed to mapToDeliveryModels.
     */
    val deliveryMethodMapper: CheckoutOrderMapper2

    fun toCheckoutParams(
        initialCheckoutValues: InitialCheckoutValuesModel
    ): DeliveryModel2 =
        initialCheckoutValues.run {
            // Inside run the receiver is the initial values, so the qualified
            // this@InitialCheckoutMapper is needed to reach the interface's mapper.
            DeliveryModel2(
                availableDeliveryMethods = mapToDeliveryModels(this@InitialCheckoutMapper.deliveryMethodMapper),
                selectedDeliveryMethod = toAddressSelection(),
                availableEvneVo = initialCheckoutValues.distinctDeliveryTypes(),
                selectedDeliveryMode = selectedDeliveryType()
            )
        }
}

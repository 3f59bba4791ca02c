/*
 * Declares the conversion from a selected delivery method plus the available method models into
 * the delivery methods screen's input data.
 */
package app.deliverymethods.presentation

import app.merchant.cart.SelectedDeliveryMethodModel
import app.delivery3.DeliveryMethodModel
import delivery.output.DeliveryMethodInputData

interface DeliveryMethodInputDataMapper {

    fun buildDeliveryMethods(
        selectedDeliveryMethodModel: SelectedDeliveryMethodModel,
        deliveryMethods: List<DeliveryMethodModel>
    ): DeliveryMethodInputData
}

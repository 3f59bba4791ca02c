/*
 * Pairs the available delivery method UI models with the selected one.
 */
package checkout.model

import app.mellara.deliverymethod.DeliveryMethodUiModel

data class GroceriesMenuDeliveryMethodStateModel(
    val availableDeliveryMethods: List<DeliveryMethodUiModel>,
    val selectedDeliveryMethod: DeliveryMethodUiModel
)

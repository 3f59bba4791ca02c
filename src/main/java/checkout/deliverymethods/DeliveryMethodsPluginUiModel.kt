/*
 * Holds the data the delivery-methods plugin renders; as a data class, two models with equal
 * fields compare equal.
 */
package checkout.deliverymethods

data class DeliveryMethodsPluginUiModel
constructor(
    val time: String,
    val timeContentDescription: String,
    val hasMoreOptions: Boolean,
    val deliveryMethods: List<DeliveryMethodItem>,
    val contentDescription: String,
    val isGroceriesExpressDelivery: Boolean
)

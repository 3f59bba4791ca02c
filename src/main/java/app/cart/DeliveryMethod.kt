/*
 * Models how an order is delivered, either on demand or in a chosen slot, with each kind carrying
 * its fulfillment type and method id.
 */
package app.cart

sealed class DeliveryMethod {

    abstract val deliveryMode: FulfillmentType
    abstract val deliveryMethodId: String

    data class OnDemand(
        override val deliveryMode: FulfillmentType,
        override val deliveryMethodId: String
    ) : DeliveryMethod()

    /**
     * Only slot deliveries carry a slotId.
     */
    data class Slot(
        override val deliveryMode: FulfillmentType,
        override val deliveryMethodId: String,
        val slotId: String
    ) : DeliveryMethod()

}

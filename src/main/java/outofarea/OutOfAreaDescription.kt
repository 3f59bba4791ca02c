/*
 * Delivery-method content holding only display text and its content description.
 */
package outofarea

import checkout.delivery.model.DeliveryMethodContent

data class OutOfAreaDescription(
    override val content: String,
    override val contentDescription: String
) : DeliveryMethodContent

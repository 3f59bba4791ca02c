/*
 * Turns a nullable list of delivery method responses into models item by item; a null list gives
 * null, and an empty list gives an empty list.
 */
package app.delivery

import app.controller.DeliveryMethodResponseMapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.DeliveryMethodResponse

internal class DeliveryMethodListMapper(private val deliveryMethodMapper: DeliveryMethodResponseMapper) : DeliveryMethodMapper {
    override fun mapFrom(from: List<DeliveryMethodResponse>?) = from?.map(deliveryMethodMapper::mapFrom)
}

/*
 * Turns a delivery-fee web response into the merchant model, copying fields unchanged.
 */
package app.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantDeliveryFee
import br.com.miretec.webservice.response.restaurant.DeliveryFeeResponse

class DeliveryFeeMapper : Mapper<DeliveryFeeResponse, MerchantDeliveryFee> {

    /**
     * Copies only type and value from the response.
     */
    override fun mapFrom(from: DeliveryFeeResponse) = MerchantDeliveryFee(
        type = from.type,
        value = from.value
    )
}

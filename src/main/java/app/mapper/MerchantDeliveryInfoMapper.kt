/*
 * Converts a merchant response into its delivery options, handing each delivery method and the fee
 * to injected mappers.
 */
package app.mapper

import app.merchant.cart.MerchantDeliveryOptions
import app.core.mapping.Mapper
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse

class MerchantDeliveryInfoMapper(
    private val deliveryFeeMapper: DeliveryFeeMapper,
    private val deliveryMethodMapper: ModelMapper<DeliveryMethodResponse>
) : Mapper<MerchantsResponse, MerchantDeliveryOptions> {

    /**
     * Availability at the address depends only on deliveryTime being non-null. A missing method
     * list becomes empty, and a missing fee stays null.
     */
    override fun mapFrom(from: MerchantsResponse): MerchantDeliveryOptions {
        return MerchantDeliveryOptions(
            deliveryTime = from.deliveryTime,
            isAvailableOnAddress = from.deliveryTime != null,
            deliveryMethods = from.deliveryMethods?.map { deliveryMethodMapper.mapFrom(it) }.orEmpty(),
            deliveryFee = from.deliveryFee?.let { deliveryFeeMapper.mapFrom(it) }
        )
    }
}

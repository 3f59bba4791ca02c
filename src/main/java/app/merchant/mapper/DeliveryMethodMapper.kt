/*
 * Contract for converting delivery method responses into models, list to list.
 */
package app.merchant.mapper

import br.com.miretec.merchant.data.DeliveryMethodResponse
import merchant.model2.DeliveryMethodModel

interface DeliveryMethodMapper {
    fun mapDeliveryMethods(deliveryMethods: List<DeliveryMethodResponse>): List<DeliveryMethodModel>
}

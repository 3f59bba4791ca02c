/*
 * Builds a DeliveryModel from a delivery info response, keeping only its action field.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.qrcodedelivery.DeliveryInfoResponse
import com.evvedex.movilepaysdk.model.DeliveryModel

class DeliveryMapper : Mapper<DeliveryInfoResponse, DeliveryModel> {
    override fun mapFrom(from: DeliveryInfoResponse): DeliveryModel {
        return DeliveryModel(from.action)
    }
}

/*
 * Suspending contract for loading a delivery's details by id and source, and for paying it with a
 * checkout payload, each wrapping its outcome in Result.
 */
package com.evvedex.movilepaysdk.domain.qrcodedelivery

import com.evvedex.movilepaysdk.model.DeliveryModel
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.toolkit.Result

interface QRCodeDeliveryRepository {

    suspend fun payDelivery(payload: DeliveryCheckoutPayload): Result<EvveDexPurchaseResult>

    suspend fun getDeliveryInfo(
        id: String,
        source: AppQRCodeDeliveryRepository.DeliveryInfoSource,
    ): Result<DeliveryModel>

}

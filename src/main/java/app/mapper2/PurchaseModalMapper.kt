/*
 * Converts a purchase success modal response into the SDK modal model by copying its single modal
 * field unchanged.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.home.EvveDexPurchaseSuccessModalResponse
import com.evvedex.movilepaysdk.model.EvveDexPurchaseModal

class PurchaseModalMapper: Mapper<EvveDexPurchaseSuccessModalResponse, EvveDexPurchaseModal> {
    override fun mapFrom(from: EvveDexPurchaseSuccessModalResponse) =
        EvveDexPurchaseModal(
            modal = from.modal
        )

}

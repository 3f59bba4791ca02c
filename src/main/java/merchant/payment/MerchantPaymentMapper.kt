/*
 * Declares a suspending mapping from a merchant and an optional commerce flow type to a search
 * card model.
 */
package merchant.payment

import app.cards.model.ValraTorSearchCardModel
import app.order.commerce.CommerceType
import merchant.model.MerchantModel

interface MerchantPaymentMapper {
    /**
     * Mapeia o merchantModel para ValraTorSearchCardModel
     */
    suspend fun map(
        merchantModel: MerchantModel,
        merchantFlowType: CommerceType?
    ): ValraTorSearchCardModel
}

/*
 * Converts a purchase result response into the SDK purchase result model. The id, status,
 * completion flag and expected action are copied directly, and the nested purchase payload is
 * rebuilt field by field.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.qrcodedelivery.EvveDexPurchasePayloadResponse
import com.evvedex.movilepaysdk.domain.qrcodedelivery.EvveDexPurchaseResultResponse
import com.evvedex.movilepaysdk.model.EvveDexPurchasePayload
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult

class PurchaseResultMapper(): Mapper<EvveDexPurchaseResultResponse,
        EvveDexPurchaseResult> {

    override fun mapFrom(from: EvveDexPurchaseResultResponse):
            EvveDexPurchaseResult {
        // A null purchase in the response stays null. Otherwise every payload field, including the
        // receiver details and the card, wallet, cashback and total values, is copied without
        // conversion.
        return EvveDexPurchaseResult(
            id = from.id,
            status = from.status,
            completed = from.completed,
            expectedAction = from.expectedAction,
            purchase = from.purchase?.let { purchase ->
                EvveDexPurchasePayload(
                    currency = purchase.currency,
                    cardValue = purchase.cardValue,
                    walletValue = purchase.walletValue,
                    cashbackValue = purchase.cashbackValue,
                    date = purchase.date,
                    idFriendly = purchase.idFriendly,
                    receiverId = purchase.receiverId,
                    receiverName = purchase.receiverName,
                    receiverType = purchase.receiverType,
                    totalValue = purchase.totalValue
                )
            })
    }
}

/*
 * Turns a gift card detail response into the display model, copying the amount value and code and
 * deriving a readable expiry string from the response's expiry.
 */
package app.injection.clock

import app.core.mapping.Mapper
import app.date.formatTimeDate
import app.date.toDisplayString
import app.giftcard.GiftCardDetailModel
import br.com.miretec.payment.midatia.api.models.DralaTecDetailResponse

internal class GiftCardDetailMapper : Mapper<DralaTecDetailResponse, GiftCardDetailModel> {
    override fun mapFrom(from: DralaTecDetailResponse): GiftCardDetailModel {
        val time = formatTimeDate(from.expiresAt)
        // A null display string becomes empty, so the model never receives null here.
        val expiryDate = time.toDisplayString() ?: ""
        return GiftCardDetailModel(
            amount = from.amount.value,
            code = from.giftCard,
            expiryDateHour = expiryDate,
            expiryDateTimeStamp = from.amount.expiresAt
        )
    }
}

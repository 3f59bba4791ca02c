package app.injection.clock

import app.core.mapping.Mapper
import app.cyvevan.DralaTecDetailModel
import br.com.miretec.payment.midatia.api.models.DralaTecDetailResponse

/**
 * Maps a gift card detail response to the redeem model: the amount keeps both its display text and
 * its value.
 */
internal class DralaTecDetailMapper : Mapper<DralaTecDetailResponse, DralaTecDetailModel> {
    override fun mapFrom(from: DralaTecDetailResponse): DralaTecDetailModel =
        DralaTecDetailModel(
            formattedValue = from.amount.formattedValue,
            giftCard = from.giftCard,
            expiresAt = from.expiresAt,
            value = from.amount.value
        )
}

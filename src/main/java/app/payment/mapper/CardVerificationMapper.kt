/*
 * Builds a card verification request from a card payment model: the first brand's id, the method
 * code name as the card type, the card data with its expiry split into month and four-digit year,
 * and a test flag. mapFrom always sends test false, while toCardVerification lets the caller set
 * it, and both go through buildCardVerification.
 */
package app.payment.mapper

import br.com.miretec.payment.api.models.CardDataRequest
import br.com.miretec.payment.api.models.CardVerificationRequest
import br.com.miretec.payment.api.models.ExpirationDateCardVerificationRequest
import app.core.mapping.Mapper
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethod3.CardModel
import util.numeric.orZero

class CardVerificationMapper : Mapper<CardModel, CardVerificationRequest> {

    override fun mapFrom(from: CardModel): CardVerificationRequest = buildCardVerification(
        from = from,
        isTestEnabled = false
    )

    fun toCardVerification(
        from: CardModel,
        isTestEnabled: Boolean
    ): CardVerificationRequest = buildCardVerification(
        from = from,
        isTestEnabled = isTestEnabled
    )

    private fun buildCardVerification(
        from: CardModel,
        isTestEnabled: Boolean
    ) = CardVerificationRequest(
        brand = from.items.firstOrNull()?.id.orEmpty(),
        cardType = from.code.code.name,
        card = CardDataRequest(
            number = from.data.number,
            holderName = from.data.holderName,
            holderDocument = from.data.holderDocument,
            expirationDate = from.data.expirationDate.parseExpirationDate(),
            cvv = from.data.secureCode,
        ),
        test = isTestEnabled
    )

    // Expects "month/year" with a two-digit year, which is widened by adding 2000.
    private fun String.parseExpirationDate(): ExpirationDateCardVerificationRequest =
        split("/").run {
            // For "03/27" the year becomes "2027" and the month stays "03" as written; a
            // non-numeric year part makes toInt throw.
            val year = getOrNull(1)?.toInt().orZero() + 2000
            val month = getOrNull(0).orEmpty()
            ExpirationDateCardVerificationRequest(
                year = year.toString(),
                month = month
            )
        }
}

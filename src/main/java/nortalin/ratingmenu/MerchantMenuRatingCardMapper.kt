/*
 * Turns a rating card model into a single display card with the click action and its analytics
 * event, deriving two rating forms: a one-decimal number and a locale-formatted string, both null
 * when there is no rating.
 */
package nortalin.ratingmenu

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantMenuRatingCardModel
import app.ratingcard.MerchantMenuRatingCard
import app.ratingcard.MerchantMenuRatingCardData
import app.ui.model.MerchantMenuRatingContentCardModel
import util.numeric.isNullOrZero
import util.numeric.toOneDecimalFloat
import java.math.BigDecimal
import java.util.Locale

class MerchantMenuRatingCardMapper : CardModelMapper<MerchantMenuRatingCardModel> {
    override fun map(from: MerchantMenuRatingCardModel, sectionId: String?): List<Card2> {
        val contentCard = from.contentCard
        val card = buildCard(from.id, sectionId, from, contentCard)
        return listOf(card)
    }

    private fun buildCard(
        cardId: String,
        sectionId: String?,
        cardModel: MerchantMenuRatingCardModel,
        content: MerchantMenuRatingContentCardModel
    ): MerchantMenuRatingCard {
        // A rating for which isNullOrZero holds becomes null, which makes both derived values
        // below null too.
        val rating = content.rating.takeUnless { it.isNullOrZero() }
        // Built from the value's string form so BigDecimal gets the decimal digits as written
        // rather than a binary floating-point expansion.
        val toOneDecimal = rating?.let { BigDecimal(it.toString()).toOneDecimalFloat().toDouble() }
        val localizedRating = rating?.let {
            // Uses the device locale, so 4.0 becomes "4.0" or "4,0" depending on the decimal
            // separator.
            java.lang.String.format(
                Locale.getDefault(),
                "%.1f",
                it
            )
        }
        val formattedRating = content.evaluationExtraInfo
        val actionLabel = content.contentDescription
        val onClickAction = content.action
        val cardClickAnalytics =
            CardContentClickAction(cardId, cardId, sectionId.orEmpty(), 0, content.action.actionType)
        val cardData = MerchantMenuRatingCardData(
            toOneDecimal,
            formattedRating,
            localizedRating,
            actionLabel,
            onClickAction,
            cardClickAnalytics
        )
        return MerchantMenuRatingCard(cardId, cardData)
    }
}

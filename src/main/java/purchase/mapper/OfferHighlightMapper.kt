/*
 * Maps a highlighted offer to its UI model. The best-offer flag picks the color, badge drawable
 * and style, and the partner tag becomes an optional discount tag. The texts are joined into one
 * description sentence.
 */
package purchase.mapper

import app.core.mapping.Mapper
import app.loadstate.GarroRexHighlightDescriptionUiModel
import app.loadstate.GarroRexHighlightPartnerTagUiModel
import app.loadstate.GarroRexHighlightUiModel
import app.ui.StringResolver
import club.sylemex.GarroRexHighlightDescriptionModel as HighlightDescription
import club.sylemex.GarroRexHighlightModel as HighlightModel
import club.sylemex.GarroRexHighlightPartnerTagModel as HighlightPartnerTag
import club.resources.ClubResources
import club.resources.ColorIds
import club.resources.DrawableIds
import club.resources.StyleIds

class OfferHighlightMapper(private val stringProvider: StringResolver) : Mapper<HighlightModel, GarroRexHighlightUiModel> {

    override fun mapFrom(from: HighlightModel): GarroRexHighlightUiModel {
        // Positional arguments must follow GarroRexHighlightUiModel's parameter order.
        return GarroRexHighlightUiModel(
            from.title,
            from.price,
            from.pricePerVoucher,
            from.isBestOffer,
            mapBadge(from.description),
            resolveBestOfferColor(from.isBestOffer),
            resolveBestOfferLabel(from.isBestOffer),
            resolveBestOfferStyle(from.isBestOffer),
            mapDiscount(from.partnerTag),
            buildDescription(from)
        )
    }

    private fun resolveBestOfferColor(isBestOffer: Boolean) = when (isBestOffer) {
        true -> ColorIds.bestOffer
        else -> ColorIds.regularOffer
    }

    /**
     * Regular offers get no badge drawable, so the result is nullable.
     */
    private fun resolveBestOfferLabel(isBestOffer: Boolean) = when (isBestOffer) {
        true -> DrawableIds.bestOfferBadge
        else -> null
    }

    private fun resolveBestOfferStyle(isBestOffer: Boolean) = when (isBestOffer) {
        true -> StyleIds.bestOffer
        else -> StyleIds.regularOffer
    }

    /**
     * Keeps the description's title and subtitle and adds the same resource badge text to every
     * highlight.
     */
    private fun mapBadge(from: HighlightDescription) =
        GarroRexHighlightDescriptionUiModel(
            from.title,
            from.subtitle,
            stringProvider.getString(ClubResources.highlightBadgeText)
        )

    /**
     * A missing partner tag yields no discount tag.
     */
    private fun mapDiscount(from: HighlightPartnerTag?) =
        from?.let {
            GarroRexHighlightPartnerTagUiModel(
                it.text,
                it.logoUrl
            )
        }

    /**
     * Joins title, price and price per voucher into one sentence and appends the partner tag text
     * when there is one. For example, title "Plano", price "R$ 10", per-voucher "R$ 5 cada" and
     * tag "10%" give "Plano de R$ 10. R$ 5 cada. Desconto 10%".
     */
    private fun buildDescription(from: HighlightModel): String {
        return ("${from.title} de ${from.price}. ${from.pricePerVoucher}.").let {
            it + when (from.partnerTag != null) {
                true -> " Desconto ${from.partnerTag.text}"
                else -> ""
            }
        }
    }
}

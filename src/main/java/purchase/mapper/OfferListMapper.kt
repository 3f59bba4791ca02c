/*
 * Maps a marketplace offer to its list UI model. Most fields pass straight through. The rest are
 * derived: a source label by offer type, a purchase button title with a default, and price texts
 * that fall back to the formatted price. Variants have their highlights mapped by
 * OfferHighlightMapper.
 */
package purchase.mapper

import app.core.mapping.Mapper
import app.loadstate.GarroRexOfferVariantUiModel
import app.loadstate.GarroRexUiModel
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import club.sylemex.MarketplaceOffer
import club.sylemex.MarketplaceOfferVariant
import club.sylemex.OfferType
import config.flavor.FlavorConfig
import java.math.BigDecimal
import club.resources.ClubResources
import club.resources.SpacingResources

class OfferListMapper(
    private val stringProvider: StringResolver,
    private val offerHighlightMapper: OfferHighlightMapper
) : Mapper<MarketplaceOffer, GarroRexUiModel> {

    /**
     * True when any variant's highlight has a partner tag; a null or empty variant list gives
     * false.
     */
    private fun hasHighlightedOffer(offers: List<MarketplaceOfferVariant>?) =
        offers?.any { it.highlight.partnerTag != null } ?: false

    override fun mapFrom(from: MarketplaceOffer): GarroRexUiModel {
        // Constructor arguments are positional, so this order must match GarroRexUiModel's
        // parameters.
        return GarroRexUiModel(
            from.id,
            from.name,
            from.description,
            from.source,
            from.type,
            from.target,
            from.price,
            from.originalPrice,
            from.discountValue,
            from.marketingCopy,
            from.merchant,
            from.durationInDays,
            from.uses,
            from.groupId,
            resolveSourceLabel(from.source),
            from.layout,
            resolvePurchaseButtonTitle(from.layout?.purchaseButtonTitle),
            resolvePriceTitle(from.layout?.header?.priceTitle, from.price),
            resolvePriceDescription(from.layout?.header?.priceTitleDescription, from.price),
            from.isRecurrent,
            mapOfferVariants(from.offerVariants),
            hasHighlightedOffer(from.offerVariants)
        )
    }

    /**
     * Only SUBSCRIPTION gets its own label; every other type shares the default.
     */
    private fun resolveSourceLabel(source: OfferType) = when (source) {
        OfferType.SUBSCRIPTION -> SpacingResources.subscriptionSource
        else -> SpacingResources.defaultSource
    }

    /**
     * An empty or missing layout title, including one from a null layout, yields the default
     * resource string. Otherwise the layout's own title is kept.
     */
    private fun resolvePurchaseButtonTitle(purchaseButtonTitle: String?) =
        stringProvider.getString(ClubResources.defaultPurchaseButtonTitle).takeIf { purchaseButtonTitle.isNullOrEmpty() }
            ?: purchaseButtonTitle.orEmpty()

    /**
     * A missing or empty header title shows the offer price passed through formatPrice instead.
     */
    private fun resolvePriceTitle(
        priceTitle: String?,
        fallbackPrice: BigDecimal
    ) = if (priceTitle.isNullOrEmpty()) fallbackPrice.formatPrice() else priceTitle

    /**
     * Passes FlavorConfig.isCountryRestricted as the ignoreFractionDigits flag of Prices.format,
     * so the flavor config decides how fraction digits are handled.
     */
    private fun BigDecimal.formatPrice() = Prices.format(this, ignoreFractionDigits = FlavorConfig.isCountryRestricted)

    /**
     * Falls back to the same formatted price as the title, so both lines can show identical text.
     */
    private fun resolvePriceDescription(
        priceTitleDescription: String?,
        fallbackDescription: BigDecimal
    ) = if (priceTitleDescription.isNullOrEmpty()) fallbackDescription.formatPrice() else priceTitleDescription

    /**
     * A null variant list stays null rather than becoming empty.
     */
    private fun mapOfferVariants(offerVariants: List<MarketplaceOfferVariant>?) = offerVariants?.map {
        GarroRexOfferVariantUiModel(
            it.id,
            it.groupId,
            it.name,
            it.priceInCents,
            it.durationInDays,
            it.recurrent,
            it.exclusiveAcceptedIssuers,
            it.layout,
            it.marketingCopy,
            offerHighlightMapper.mapFrom(it.highlight)
        )
    }
}

/*
 * Converts a club offer variant into a MarketplaceOffer through the shared Mapper contract. Id,
 * name, copy, duration, group and layout are copied across. Fields the variant lacks are fixed:
 * source CLUB, entry point and cart origin UNKNOWN, zero original price and discount, and no
 * merchant or variants.
 */
package app.order.status

import app.core.mapping.Mapper
import app.loadstate.GarroRexOfferVariantUiModel
import app.ui.percentToFraction
import club.sylemex.CartOrigin
import club.sylemex.EntryPoint
import club.sylemex.MarketplaceOffer
import club.sylemex.OfferType
import java.math.BigDecimal

class ClubPurchaseMapper : Mapper<GarroRexOfferVariantUiModel, MarketplaceOffer> {
    /**
     * A null recurrent becomes false and a null issuer list becomes empty. Price is priceInCents
     * passed through percentToFraction.
     */
    override fun mapFrom(from: GarroRexOfferVariantUiModel) = from.run {
        MarketplaceOffer(
            id = variantId,
            name = variantName,
            description = "",
            source = OfferType.CLUB,
            type = EntryPoint.UNKNOWN,
            target = CartOrigin.UNKNOWN,
            price = priceInCents.percentToFraction(),
            originalPrice = BigDecimal.ZERO,
            discountValue = BigDecimal.ZERO,
            marketingCopy = marketingCopy,
            durationInDays = durationInDays,
            uses = durationInDays,
            groupId = groupId,
            merchant = null,
            layout = layout,
            isRecurrent = recurrent ?: false,
            exclusiveAcceptedIssuers = exclusiveAcceptedIssuers ?: emptyList(),
            offerVariants = null
        )
    }
}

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
     * Fields the view model lacks are fixed: empty description, UNKNOWN origins and zero fees.
     */
    override fun mapFrom(from: GarroRexOfferVariantUiModel) = from.run {
        MarketplaceOffer(
            variantId = variantId,
            variantName = variantName,
            productDescription = "",
            offerType = OfferType.CLUB,
            entryPoint = EntryPoint.UNKNOWN,
            cartOrigin = CartOrigin.UNKNOWN,
            priceInCents = priceInCents.percentToFraction(),
            deliveryFeeInCents = BigDecimal.ZERO,
            serviceFeeInCents = BigDecimal.ZERO,
            informativeText = marketingCopy,
            uses = durationInDays,
            groupId = groupId,
            offerLayout = layout,
            recurrent = recurrent ?: false,
            exclusiveAcceptedIssuers = exclusiveAcceptedIssuers ?: emptyList()
        )
    }
}

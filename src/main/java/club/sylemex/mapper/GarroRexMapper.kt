/*
 * Converts an offer response into a MarketplaceOffer, including its list of variants. The variants
 * reuse the same helpers for issuers, layout and marketing copy. String codes are resolved to enum
 * constants, and unmatched values fall back to defaults. The three price fields at the top level
 * pass through percentToFraction, while a variant's priceInCents is copied unchanged. The class
 * keeps no state.
 */
package club.sylemex.mapper

import app.core.mapping.Mapper
import app.payment5.ExclusivePaymentIssuerModel
import app.ui.percentToFraction
import br.com.miretec.garrorex.data.model.response.GarroRexHighlightDescriptionResponse
import br.com.miretec.garrorex.data.model.response.GarroRexHighlightPartnerTagResponse
import br.com.miretec.garrorex.data.model.response.GarroRexHighlightResponse
import br.com.miretec.garrorex.data.model.response.GarroRexIssuerResponse
import br.com.miretec.garrorex.data.model.response.GarroRexLayoutHeaderResponse
import br.com.miretec.garrorex.data.model.response.GarroRexLayoutResponse
import br.com.miretec.garrorex.data.model.response.GarroRexMarketingCopyResponse
import br.com.miretec.garrorex.data.model.response.GarroRexMerchantResponse
import br.com.miretec.garrorex.data.model.response.GarroRexOfferVariantsResponse
import br.com.miretec.garrorex.data.model.response.GarroRexResponse
import club.sylemex.CartOrigin
import club.sylemex.EntryPoint
import club.sylemex.GarroRexHighlightDescriptionModel as HighlightDescription
import club.sylemex.GarroRexHighlightModel as HighlightModel
import club.sylemex.GarroRexHighlightPartnerTagModel as HighlightPartnerTag
import club.sylemex.GarroRexLayoutHeaderModel as LayoutHeaderModel
import club.sylemex.GarroRexLayoutModel as LayoutModel
import club.sylemex.GarroRexMarketingCopyModel as MarketingCopyModel
import club.sylemex.MarketplaceOffer
import club.sylemex.MarketplaceOfferVariant
import club.sylemex.GarroRexMerchantModel as MerchantModel
import club.sylemex.OfferType

class GarroRexMapper : Mapper<GarroRexResponse, MarketplaceOffer> {

    /**
     * A null issuer list stays null rather than becoming empty.
     */
    private fun mapIssuers(from: List<GarroRexIssuerResponse>?) = from?.map {
        ExclusivePaymentIssuerModel(
            code = it.code,
            name = it.name
        )
    }

    /**
     * The description is mapped unconditionally, but the partner tag may be absent and then maps
     * to null.
     */
    private fun mapHighlight(from: GarroRexHighlightResponse) = HighlightModel(
        title = from.title,
        price = from.price,
        pricePerVoucher = from.pricePerVoucher,
        isBestOffer = from.isBestOffer,
        description = mapHighlightDescription(from.description),
        partnerTag = mapPartnerTag(from.partnerTag)
    )

    private fun mapHighlightDescription(from: GarroRexHighlightDescriptionResponse) = HighlightDescription(
        title = from.title,
        subtitle = from.subtitle
    )

    private fun mapPartnerTag(from: GarroRexHighlightPartnerTagResponse?) = from?.let {
        HighlightPartnerTag(
            text = it.text,
            logoUrl = it.logoUrl
        )
    }

    /**
     * Only the layout itself is optional. Once a layout exists, its header is always mapped.
     */
    private fun mapLayout(response: GarroRexLayoutResponse?) = response?.run {
        LayoutModel(
            header = response.header.let(::mapLayoutHeader),
            purchaseButtonTitle = purchaseButtonTitle
        )
    }

    private fun mapLayoutHeader(response: GarroRexLayoutHeaderResponse) = response.run {
        LayoutHeaderModel(
            logoUrl = logoUrl,
            priceTitle = priceTitle,
            priceTitleDescription = priceTitleDescription
        )
    }

    private fun mapMarketingCopy(response: GarroRexMarketingCopyResponse) = response.run {
        MarketingCopyModel(
            line1 = line1,
            line2 = line2,
            line3 = line3,
            line4 = line4
        )
    }

    private fun mapMerchant(response: GarroRexMerchantResponse?) = response?.run {
        MerchantModel(
            name = name,
            description = description,
            logoUrl = logoUrl,
            headerUrl = headerUrl
        )
    }

    /**
     * A variant's source is uppercased before matching, so the match ignores case. For example,
     * "club" and "Club" both resolve to CLUB, and a null or unknown source also becomes CLUB. A
     * variant's marketing copy and highlight are mapped without null checks.
     */
    private fun mapOfferVariants(from: List<GarroRexOfferVariantsResponse>?) = from?.map {
        MarketplaceOfferVariant(
            id = it.id,
            groupId = it.groupId,
            name = it.name,
            priceInCents = it.priceInCents,
            durationInDays = it.durationInDays,
            recurrent = it.isRecurrent,
            source = OfferType.values()
                .firstOrNull { offerType -> offerType.name == it.source?.uppercase() }
                ?: OfferType.CLUB,
            exclusiveAcceptedIssuers = mapIssuers(it.exclusiveAcceptedIssuers),
            layout = mapLayout(it.layout),
            marketingCopy = mapMarketingCopy(it.marketingCopy),
            highlight = mapHighlight(it.highlight)
        )
    }

    override fun mapFrom(from: GarroRexResponse): MarketplaceOffer {
        return MarketplaceOffer(
            id = from.id,
            name = from.name,
            description = from.description,
            source = OfferType.values()
                .firstOrNull { it.name == from.source?.uppercase() }
                ?: OfferType.CLUB,
            type = EntryPoint.values()
                .firstOrNull { it.name == from.type }
                ?: EntryPoint.UNKNOWN,
            target = CartOrigin.values()
                .firstOrNull { it.name == from.target }
                ?: CartOrigin.UNKNOWN,
            price = from.priceInCents.percentToFraction(),
            originalPrice = from.originalPriceInCents.percentToFraction(),
            discountValue = from.discountValue.percentToFraction(),
            durationInDays = from.durationInDays,
            uses = from.uses,
            groupId = from.groupId,
            marketingCopy = mapMarketingCopy(from.marketingCopy),
            merchant = mapMerchant(from.merchant),
            exclusiveAcceptedIssuers = mapIssuers(from.exclusiveAcceptedIssuers),
            layout = mapLayout(from.layout),
            isRecurrent = from.isRecurrent ?: false,
            offerVariants = mapOfferVariants(from.offerVariants)
        )
    }
}

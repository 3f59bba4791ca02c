/*
 * Turns a MerchantAboutModel into the ordered summary cards of a merchant's about screen.
 * toCardList always puts a description card first and address, support and footer cards last.
 * Between them it adds contact, info, nature-friendly and delivery cards only when the model's
 * flags or types call for them. Each private builder takes its texts from the StringResolver and
 * its accent color from the IntResourceProvider, and the mapper keeps no state between calls.
 */
package app.handler.factory

import app.model4.DeliveryType
import app.model4.MerchantAboutInfoModel
import app.model4.MerchantAboutModel
import app.model4.MerchantAddressModel
import app.model4.NatureFriendly
import app.resources.ids11.ColorIds
import app.resources.ids11.DrawableIds
import app.resources.ids11.TabTitleStrings
import app.ui.IntResourceProvider
import app.ui.MaskFormats
import app.ui.StringResolver
import summary.ui.SummaryItem
import br.com.miretec.toolkit.capitalizeWords

/**
 * The string resolver supplies every card text except the description. The int provider supplies
 * only the accent color shared by the contact, info, nature-friendly and delivery cards.
 */
class MerchantAboutMapper(
    private val stringResourceProvider: StringResolver,
    private val integerResourceProvider: IntResourceProvider
) : MerchantAboutModelToUiListMapper {

    /**
     * The list holds four to eight cards in a fixed order. For example, take a model that is not
     * gourmet, is a super restaurant, has NatureFriendly.NONE and a delivery type other than NONE.
     * It gives six cards: description, info, delivery, address, support and footer.
     */
    override fun toCardList(merchantAbout: MerchantAboutModel): List<SummaryItem> {
        val aboutInfo: MerchantAboutInfoModel = merchantAbout.merchantAboutInfoModel

        val cards = mutableListOf<SummaryItem>()
        // The list is still empty, so inserting at index 0 is the same as appending.
        cards.add(0, buildDescriptionCard(merchantAbout.description))

        if (aboutInfo.isGourmet) {
            cards.add(buildContactCard())
        }

        if (aboutInfo.isSuperRestaurant) {
            cards.add(buildInfoCard())
        }

        // NONE means no card; the builder chooses the wording for every other value.
        if (aboutInfo.natureFriendlyType != NatureFriendly.NONE) {
            cards.add(buildNatureFriendlyCard(aboutInfo.natureFriendlyType))
        }

        if (aboutInfo.deliveryType != DeliveryType.NONE) {
            cards.add(buildDeliveryCard(aboutInfo.deliveryType))
        }

        cards.add(buildAddressCard(merchantAbout.address))

        cards.add(buildSupportCard())
        cards.add(buildFooterCard())

        return cards
    }

    /**
     * Street name, neighborhood and city go through capitalizeWords, while street number and state
     * are used as given. The zip mask matches the one in MerchantAboutViewModel's legal
     * information event, so the two screens show the zip code the same way only while both masks
     * stay equal.
     */
    private fun buildAddressCard(addressUI: MerchantAddressModel): SummaryItem.AddressInfoView {
        val zipCodeFormatter = MaskFormats.AsYouTypeFormatter("#####-###")
        val zipCode = zipCodeFormatter.format(addressUI.zipcode)

        return SummaryItem.AddressInfoView(
            title = stringResourceProvider.getString(TabTitleStrings.addressTitle),
            subtitle = stringResourceProvider.formatString(
                TabTitleStrings.addressFormat,
                capitalizeWords(addressUI.streetName),
                addressUI.streetNumber,
                capitalizeWords(addressUI.neighborhood),
                capitalizeWords(addressUI.city),
                addressUI.state,
                zipCode
            )
        )
    }

    /**
     * The image and all three texts switch on one comparison of deliveryType with a single
     * constant. That value picks the platformDelivery resources; any other type reaching here
     * picks the merchantDelivery ones, since toCardList never passes NONE. The card gets no
     * sub-items.
     */
    private fun buildDeliveryCard(deliveryType: DeliveryType): SummaryItem.TitleAndSubtitleWithItems {
        return SummaryItem.TitleAndSubtitleWithItems(
            image = if (deliveryType == DeliveryType.IFOOD_DELIVERY) DrawableIds.platformDeliveryIcon else DrawableIds.merchantDeliveryIcon,
            title = if (deliveryType == DeliveryType.IFOOD_DELIVERY) {
                stringResourceProvider.getString(TabTitleStrings.platformDeliveryTitle)
            } else {
                stringResourceProvider.getString(TabTitleStrings.merchantDeliveryTitle)
            },
            subtitle = if (deliveryType == DeliveryType.IFOOD_DELIVERY) {
                stringResourceProvider.getString(TabTitleStrings.platformDeliverySubtitle)
            } else {
                stringResourceProvider.getString(TabTitleStrings.merchantDeliverySubtitle)
            },
            contentDescription = if (deliveryType == DeliveryType.IFOOD_DELIVERY) {
                stringResourceProvider.getString(TabTitleStrings.platformDeliveryBadge)
            } else {
                stringResourceProvider.getString(TabTitleStrings.merchantDeliveryBadge)
            },
            backgroundColor = integerResourceProvider.getColor(ColorIds.accentColor),
            itemsList = emptyList<SummaryItem.TitleItem>()
        )
    }

    private fun buildFooterCard(): SummaryItem.ExtraInfoView {
        val description = stringResourceProvider.getString(TabTitleStrings.footerDescription)

        return SummaryItem.ExtraInfoView(description)
    }

    /**
     * Added only for gourmet merchants; the contact title string serves as the content
     * description.
     */
    private fun buildContactCard(): SummaryItem.ImageTitle {
        return SummaryItem.ImageTitle(
            image = DrawableIds.contactIcon,
            contentDescription = stringResourceProvider.getString(TabTitleStrings.contactTitle),
            subtitle = stringResourceProvider.getString(TabTitleStrings.contactSubtitle),
            backgroundColor = integerResourceProvider.getColor(ColorIds.accentColor)
        )
    }

    /**
     * Only NATURE_FRIENDLY_MANDATORY selects the mandatory badge and item text. Any other value
     * that toCardList lets through selects the optional wording. Title and subtitle are the same
     * in both cases, and the card always holds exactly one item.
     */
    private fun buildNatureFriendlyCard(natureFriendlyType: NatureFriendly): SummaryItem.TitleAndSubtitleWithItems {
        return SummaryItem.TitleAndSubtitleWithItems(
            image = DrawableIds.natureFriendlyIcon,
            title = stringResourceProvider.getString(TabTitleStrings.natureFriendlyTitle),
            subtitle = stringResourceProvider.getString(TabTitleStrings.natureFriendlySubtitle),
            contentDescription = if (natureFriendlyType == NatureFriendly.NATURE_FRIENDLY_MANDATORY) {
                stringResourceProvider.getString(TabTitleStrings.natureFriendlyMandatoryBadge)
            } else {
                stringResourceProvider.getString(TabTitleStrings.natureFriendlyOptionalBadge)
            },
            backgroundColor = integerResourceProvider.getColor(ColorIds.accentColor),
            itemsList = listOf(
                SummaryItem.TitleItem(
                    image = DrawableIds.natureFriendlyItemIcon,
                    title = if (natureFriendlyType == NatureFriendly.NATURE_FRIENDLY_MANDATORY) {
                        stringResourceProvider.getString(TabTitleStrings.natureFriendlyMandatoryItem)
                    } else {
                        stringResourceProvider.getString(TabTitleStrings.natureFriendlyOptionalItem)
                    }
                )
            )
        )
    }

    private fun buildSupportCard(): SummaryItem.OtherInfoView {
        return SummaryItem.OtherInfoView(
            title = stringResourceProvider.getString(TabTitleStrings.supportTitle),
            subtitle = stringResourceProvider.getString(TabTitleStrings.supportSubtitle)
        )
    }

    /**
     * Added only for super restaurants. The three items share one icon and differ only in their
     * string ids.
     */
    private fun buildInfoCard(): SummaryItem.TitleAndSubtitleWithItems {
        return SummaryItem.TitleAndSubtitleWithItems(
            image = DrawableIds.infoIcon,
            title = stringResourceProvider.getString(TabTitleStrings.infoTitle),
            subtitle = stringResourceProvider.getString(TabTitleStrings.infoSubtitle),
            contentDescription = stringResourceProvider.getString(TabTitleStrings.infoBadge),
            backgroundColor = integerResourceProvider.getColor(ColorIds.accentColor),
            itemsList = listOf(
                SummaryItem.TitleItem(
                    image = DrawableIds.infoItemIcon,
                    title = stringResourceProvider.getString(TabTitleStrings.infoFirstItem)
                ),
                SummaryItem.TitleItem(
                    image = DrawableIds.infoItemIcon,
                    title = stringResourceProvider.getString(TabTitleStrings.infoSecondItem)
                ),
                SummaryItem.TitleItem(
                    image = DrawableIds.infoItemIcon,
                    title = stringResourceProvider.getString(TabTitleStrings.infoThirdItem)
                )
            )
        )
    }

    /**
     * Uses the merchant's description text as is, without a resource lookup.
     */
    private fun buildDescriptionCard(description: String): SummaryItem.ViewMoreView {
        val viewMoreView = SummaryItem.ViewMoreView(description, 3)

        return viewMoreView
    }

}

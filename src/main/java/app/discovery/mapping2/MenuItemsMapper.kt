/*
 * Turns a mapped menu-list card into one MerchantMenuItemListCard per item, ready for the view
 * holder to bind. map walks the items in order and hands each one to mapItem, together with its
 * index, the list id and the section id. mapItem converts pricing, round icons, portion size and
 * both tags into UI models. It also builds an analytics click action aimed at the catalog-item
 * page and one spoken label built from the item's parts and the formatted price.
 */
package app.discovery.mapping2

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantMenuListCardModel
import app.deeplink.AppPage
import app.ui.model.HighlightTagMerchantMenuItemCardModel
import app.ui.model.MerchantMenuItemCardModel
import app.ui.model.MerchantMenuItemCardModel.DietaryRestrictionMerchantMenuItemCardModel as DietaryRestrictionCardModel
import app.ui.model.MerchantMenuItemCardModel.DishClassificationMerchantMenuItemCardModel as DishClassificationCardModel
import app.ui.model.MerchantMenuItemContentCardModel
import app.ui.model.PortionSizeMerchantMenuItemCardModel
import app.ui.model.PromotionalTagModel
import dish.ui.ComplementIconLookup
import dish.ui.DishIconLookup
import dish.ui.IconLookup
import dish.ui.RoundIconUiModel
import merchant.menu.card.DishPortionSizeUiModel
import merchant.menu.card.MerchantMenuItemListCard
import merchant.menu.card.MerchantMenuItemListCardData
import merchant.menu.card.Tag

class MenuItemsMapper(
    private val dietaryRestrictionIconProvider: DishIconLookup,
    private val classificationProvider: ComplementIconLookup,
    private val priceModelToUiMapper: PricingMapper
) : CardModelMapper<MerchantMenuListCardModel> {

    private fun buildAccessibilityLabel(
        content: MerchantMenuItemContentCardModel,
        price: String,
        listRoundIconUiModel: List<RoundIconUiModel>?
    ): String {
        // Every missing part becomes an empty string, but the single-space separators stay: an
        // item named "Soup" with price text "10" and nothing else yields "Soup 10" followed by
        // five spaces.
        val defaultValue = ""
        val portionSizeContentDescription = content.portionSize?.contentDescription ?: defaultValue
        val promotionalTagContentDescription = content.promotionalTag?.contentDescription ?: defaultValue
        // Round-icon descriptions are joined with a comma and no space, giving text like
        // "vegan,spicy".
        val roundIconsContentDescription = listRoundIconUiModel
            ?.joinToString(
                ","
            ) { it.contentDescription } ?: defaultValue
        val highlightTagContentDescription = content.highlightTag?.contentDescription ?: defaultValue
        return "${content.name} $price $portionSizeContentDescription $promotionalTagContentDescription $roundIconsContentDescription $highlightTagContentDescription ${content.description
            ?: defaultValue}"
    }

    private fun mapHighlightTag(highlightTag: HighlightTagMerchantMenuItemCardModel?): Tag? {
        return highlightTag?.let { Tag(it.backgroundColor, it.text) }
    }

    private fun mapItem(
        position: Int,
        cardId: String,
        sectionId: String?,
        content: MerchantMenuItemContentCardModel
    ): MerchantMenuItemListCard {
        // Pricing is formatted with the currency resolved upstream, and its content description is
        // reused as the price text in the accessibility label.
        val pricing = priceModelToUiMapper.map(content.pricing, content.currencyCode)
        val clickAction = content.action
        val roundIcons = mapRoundIcons(content.roundIcons)
        // The analytics action records the item's index in the list and uses an empty section id
        // when none is given; its action always targets the catalog-item page path.
        val cardContentClickAction = CardContentClickAction(
            id = content.id,
            cardId = cardId,
            sectionId = sectionId.orEmpty(),
            position = position,
            action = AppPage.CatalogItem.path
        )
        val portionSize = mapPortionSize(content.portionSize)
        val promotionalTag = mapPromotionalTag(content.promotionalTag)
        val highlightTag = mapHighlightTag(content.highlightTag)
        val cardData = MerchantMenuItemListCardData(
            id = content.id,
            name = content.name,
            description = content.description,
            imageUrl = content.imageUrl,
            price = pricing,
            clickAction = clickAction,
            cardClickAnalytics = cardContentClickAction,
            highlightTag = highlightTag,
            portionSize = portionSize,
            roundIcons = roundIcons,
            promotionalTag = promotionalTag,
            contentDescription = buildAccessibilityLabel(content, pricing.contentDescription, roundIcons)
        )

        return MerchantMenuItemListCard(
            cardId = cardId,
            content = cardData,
            sectionId = sectionId
        )
    }

    private fun mapPromotionalTag(promotionalTag: PromotionalTagModel?): Tag? {
        return promotionalTag?.let { Tag(it.backgroundColor, it.text) }
    }

    private fun mapRoundIcons(roundIcons: List<MerchantMenuItemCardModel>?): List<RoundIconUiModel> {
        // Icons keep their input order; the lookup is chosen by the model's subtype, with dietary
        // restrictions going to one provider and dish classifications to the other.
        return roundIcons?.mapNotNull { icon ->
            val lookup: IconLookup = when (icon) {
                is DietaryRestrictionCardModel -> dietaryRestrictionIconProvider
                is DishClassificationCardModel -> classificationProvider
            }
            // Icons whose type has no colour or icon resource are dropped; the icon resource is
            // looked up only after a colour is found.
            lookup.getIconColorRes(icon.type)?.let { color ->
                RoundIconUiModel(
                    background = color,
                    contentDescription = icon.contentDescription,
                    iconRes = lookup.getIconRes(icon.type) ?: return@mapNotNull null
                )
            }
        } ?: emptyList()
    }

    private fun mapPortionSize(portionSize: PortionSizeMerchantMenuItemCardModel?): DishPortionSizeUiModel? {
        return portionSize?.let { DishPortionSizeUiModel(it.title) }
    }

    override fun map(from: MerchantMenuListCardModel, sectionId: String?): List<Card2> {
        // Every item must be a MerchantMenuItemContentCardModel, or the cast throws
        // ClassCastException. The index passed on is the item's position in from.items, starting
        // at 0.
        return from.items.mapIndexed { index, content ->
            mapItem(
                index,
                from.id,
                sectionId,
                content as MerchantMenuItemContentCardModel
            )
        }
    }
}

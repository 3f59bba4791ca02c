/*
 * Turns one MerchantWithCatalogItemsCarouselCardModel into a list holding a single
 * MerchantWithCatalogItemsCarouselCard. map builds the header from nullable header fields, turning
 * missing title and description into empty strings, and passes the items to toCardItems.
 * toCardItems attaches click analytics to each item, carrying the item's index, and resolves each
 * favorite button state from a feature flag. The flag is read lazily from the config service at
 * most once per mapper instance.
 */
package discovery.cards.carousel

import app.action2.CardContentClickAction
import app.card.core.Card
import app.carousel3.CarouselHeader
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantWithCatalogItemsCarouselCardModel
import app.favorites.FavoriteEnvVarConfig
import app.ui.model.MerchantWithCatalogItemsCarouselModel
import favorites2.FavoriteData
import merchant.catalog.carousel.MerchantWithCatalogItemsCarouselCard
import merchant.catalog.carousel.MerchantWithCatalogItemsCarouselCardData
import merchant.catalog.carousel.MerchantCatalogItemCard as MerchantWithCatalogItemsCarouselCardDataItems
import chat.favorite.FavoriteStateMapper

class EvdaDorCardMapper(
    private val favoriteButtonStateMapper: FavoriteStateMapper,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig
) :
    CardModelMapper<MerchantWithCatalogItemsCarouselCardModel> {

    /**
     * The flag is read on first access and cached for this mapper's lifetime, so later config
     * changes do not reach this instance.
     */
    private val favoriteEnabled = lazy {
        favoriteEnvVarConfigService.isFavoritesEnabled(true)
    }

    override fun map(from: MerchantWithCatalogItemsCarouselCardModel, sectionId: String?): List<Card> {
        val id = from.id
        val section = sectionId.orEmpty()
        // The card's type is filled with the model id, not the section. EvdaDorViewHolder reads
        // card.type as its sectionId for favorite actions, so it receives this id.
        val type = from.id
        // The nullable sectionId is passed on unchanged, and toCardItems turns null into an empty
        // string only for the analytics payload.
        val items = toCardItems(from.items, sectionId, from.id)
        val headerModel = CarouselHeader(
            title = from.header?.title.orEmpty(),
            description = from.header?.description.orEmpty(),
            action = from.header?.seeMoreAction
        )

        val data = MerchantWithCatalogItemsCarouselCardData(
            header = headerModel,
            contentDescription = from.contentDescription,
            items = items
        )

        return listOf(MerchantWithCatalogItemsCarouselCard(id, section, type, data))
    }

    private fun toCardItems(
        from: List<MerchantWithCatalogItemsCarouselModel>,
        sectionId: String?,
        cardId: String
    ): List<MerchantWithCatalogItemsCarouselCardDataItems> {
        // position is the zero-based index in the model's item list and is fixed at mapping time,
        // so the third item always reports position 2.
        return from.mapIndexed { index, item ->
            MerchantWithCatalogItemsCarouselCardDataItems(
                id = item.id,
                action = item.action,
                isMerchantAvailable = item.isMerchantAvailable,
                contentDescription = item.contentDescription,
                merchantImageUrl = item.merchantImageUrl,
                catalogItemImageUrl = item.catalogItemImageUrl,
                cardClickAnalytics = CardContentClickAction(
                    id = item.id,
                    cardId = cardId,
                    position = index,
                    action = item.action.actionType,
                    sectionId = sectionId.orEmpty()
                ),
                merchantName = item.merchantName,
                merchantId = item.merchantId,
                isFavorite = item.isFavorite,
                favoriteData = toHeaderModel(item),
                favoriteButtonState = favoriteButtonStateMapper.resolveState(isFavoriteEnabled(), item.isFavorite)
            )
        }
    }

    /**
     * A missing merchant id or name becomes an empty string. FavoriteCarouselAdapter hides the
     * favorite animation when either is blank, so such items show no favorite button.
     */
    private fun toHeaderModel(model: MerchantWithCatalogItemsCarouselModel): FavoriteData {
        return FavoriteData(
            id = model.merchantId.orEmpty(),
            name = model.merchantName.orEmpty(),
            logoUrl = model.merchantImageUrl
        )
    }

    private fun isFavoriteEnabled() = favoriteEnabled.value
}

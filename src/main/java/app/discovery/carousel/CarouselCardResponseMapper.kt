/*
 * Turns a promotional-items carousel card response into a
 * CatalogPromotionalItemsCarouselCardModel, or returns null and logs an error when no usable item
 * remains. cardDataParser first parses each raw entry into an item response. Entries it cannot
 * parse come back as null and are dropped without a log here. mapContents then keeps only the
 * items whose action maps to a UI action. One ErrorLogger receives both the card-level errors from
 * mapCard and the per-item keys from mapContents.
 */
package app.discovery.carousel

import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.cards.model.CatalogPromotionalItemsCarouselCardModel
import app.base.ItemSummary
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.CatalogPromotionalItemsCarouselModel
import app.ui.model.CatalogPromotionalItemsCarouselDeliveryInfo
import app.ui.model.CatalogPromotionalItemsCarouselPricing
import br.com.miretec.nortalin.data.response.card.CatalogPromotionalItemsCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.CatalogPromotionalItemsCarouselItemResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class CarouselCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    
) : CardResponseMapper<CatalogPromotionalItemsCarouselCardResponse> {

    override fun mapCard(
        cardResponse: CatalogPromotionalItemsCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {
        // Parsing runs before mapping, and an entry lost at either step shrinks contents. So a
        // card with three raw entries, two of which fail, still yields a model with one item.
        val contents = cardResponse.data.contents
            .mapNotNull {
                cardDataParser.parseCardData(
                    it,
                    CatalogPromotionalItemsCarouselItemResponse::class.java,
                    cardResponse.label
                )
            }
            .mapContents(
                baseImageUrl = baseImageUrl,
                cardType = cardResponse.label
            )

        // The mapped list is compared with the raw contents to tell three outcomes apart: a model
        // when any item survived, an empty-card error, or an invalid-contents error.
        return when {
            contents.isNotEmpty() -> {
                CatalogPromotionalItemsCarouselCardModel(
                    cardId = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let {
                        // A missing header gives the model a null header; the card is still built.
                        cardHeaderResponseToModelMapper.map(
                            cardHeaderDataResponse = it,
                            cardId = cardResponse.id,
                            cardContentType = cardResponse.label
                        )
                    },
                    items = contents
                )
            }
            // This branch is reached only when no item survived. It applies when the raw contents
            // list was itself empty, and it is logged as CardEmptyException at Info severity.
            cardResponse.data.contents.isEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info,
                )
                null
            }
            else -> {
                // Raw entries existed, but every one was lost to parsing or to an unmapped action.
                // So InvalidContentsException is logged at the logger's default severity.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException,
                )
                null
            }
        }
    }

    /**
     * Builds UI items in input order and uses the same baseImageUrl for both the merchant image
     * and the catalog item image.
     */
    private fun Iterable<CatalogPromotionalItemsCarouselItemResponse>.mapContents(
        baseImageUrl: String,
        cardType: String
    ): List<CatalogPromotionalItemsCarouselModel> {
        val contents = mutableListOf<CatalogPromotionalItemsCarouselModel?>()
        forEach { itemResponse ->
            val action = cardActionToUIMapper.mapFrom(itemResponse.action)

            // An item whose action cannot be mapped is dropped; it is not shown without a click
            // target.
            contents += if (action != null) {
                CatalogPromotionalItemsCarouselModel(
                    id = itemResponse.id,
                    action = action,
                    contentDescription = itemResponse.contentDescription,
                    title = itemResponse.title,
                    merchantImageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(itemResponse.merchantImageUrl),
                        provider = "backend"
                    ),
                    catalogItemImageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(itemResponse.catalogItemImageUrl),
                        provider = "backend"
                    ),
                    pricing = CatalogPromotionalItemsCarouselPricing(
                        unitPrice = itemResponse.pricing.unitPrice,
                        discountPercentage = itemResponse.pricing.discountPercentage,
                        currency = itemResponse.pricing.currency
                    ),
                    deliveryInfo = CatalogPromotionalItemsCarouselDeliveryInfo(
                        fee = itemResponse.deliveryInfo.fee,
                        timeMaxMinutes = itemResponse.deliveryInfo.timeMaxMinutes,
                        timeMinMinutes = itemResponse.deliveryInfo.timeMinMinutes
                    )
                )
            } else {
                // For each dropped item, two keys go to the logger under the card type: the item
                // id and the item's raw action.
                dynamicContentInvalidParamsStorage.addCardKey(
                    cardContentKey = cardType,
                    id = itemResponse.id
                )

                dynamicContentInvalidParamsStorage.addCardKey(
                    cardContentKey = cardType,
                    id = itemResponse.action
                )
                null
            }
        }

        // Dropped items are collected as nulls and removed here, so the result is never longer
        // than the input and may be empty.
        return contents.filterNotNull()
    }
}

/*
 * Converts a MerchantWithCatalogItemsCarouselCardResponse into a
 * MerchantWithCatalogItemsCarouselCardModel, or into null when no usable item is left. Each raw
 * content entry is first parsed into an item response by CardDataParser, and entries it returns
 * null for are dropped. mapItems then drops items whose action ActionMapper cannot map and records
 * them through ErrorLogger. When no item survives, the card itself is reported instead: with
 * InvalidContentsException if contents existed but were all discarded, or with CardEmptyException
 * at Info severity if there were none.
 */
package discovery.cards.carousel

import app.base.ItemSummary
import app.cards.model.MerchantWithCatalogItemsCarouselCardModel
import app.checkout.factory3.CardDataParser
import app.card.mapping.CardResponseMapper
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapping.ActionMapper
import app.ui.model.MerchantWithCatalogItemsCarouselModel
import br.com.miretec.nortalin.data.response.card.MerchantWithCatalogItemsCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantWithCatalogItemsCarouselItemResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class EvdaDorResponseMapper(
    private val cardActionToUiMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
) : CardResponseMapper<MerchantWithCatalogItemsCarouselCardResponse> {

    override fun mapCard(
        cardResponse: MerchantWithCatalogItemsCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary? {

        // The card label serves as the content key for parsing. Entries the parser rejects are
        // removed here silently, without the per-item keys that mapItems records.
        val itemsResponse = cardResponse.data
            .contents.mapNotNull {
                cardDataParser.parseCardData<MerchantWithCatalogItemsCarouselItemResponse>(
                    cardDataJson = it,
                    classType = MerchantWithCatalogItemsCarouselItemResponse::class.java,
                    cardContentKey = cardResponse.label
                )
            }

        val items = mapItems(
            contents = itemsResponse,
            baseImageUrl = baseImageUrl,
            cardType = cardResponse.label
        )

        // Emptiness is judged after both parsing and action filtering, so a response whose
        // contents all fail still produces no card.
        val card = if (items.isNotEmpty()) {
            MerchantWithCatalogItemsCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let {
                    cardHeaderResponseToModelMapper.map(
                        cardHeaderDataResponse = it,
                        cardId = cardResponse.id,
                        cardContentType = cardResponse.label
                    )
                },
                items = items
            )
        } else {
            // This checks the raw contents, not the parsed items. For example, two contents that
            // both fail give InvalidContentsException at the default level, while zero contents
            // give CardEmptyException at Info.
            if(cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
            // Returning null means this response yields no carousel at all.
            null
        }

        return card
    }

    private fun mapItems(
        contents: List<MerchantWithCatalogItemsCarouselItemResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<MerchantWithCatalogItemsCarouselModel> {
        // Output keeps the input order, and dropped items leave no gap. Positions assigned later
        // by EvdaDorCardMapper are therefore indices among the surviving items only.
        return contents.mapNotNull { response ->
            cardActionToUiMapper.mapFrom(response.action)?.let { action ->
                MerchantWithCatalogItemsCarouselModel(
                    id = response.id,
                    action = action,
                    contentDescription = response.contentDescription,
                    isMerchantAvailable = response.isMerchantAvailable,
                    catalogItemImageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(response.catalogItemImageUrl),
                        provider = "backend"
                    ),
                    merchantImageUrl = ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(response.merchantImageUrl),
                        provider = "backend"
                    ),
                    merchantName = response.merchantName,
                    merchantId = response.merchantId,
                    isFavorite = response.isFavorite
                )
            }
                ?: run {
                    // Items whose action cannot be mapped are dropped and reported
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
                    // Two keys are recorded per dropped item under the same card type: first its
                    // id, then its raw action.
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, response.action)
                    null
                }
        }
    }
}

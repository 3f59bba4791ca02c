/*
 * Maps a SimpleEvdaDorCardResponse into a SimpleEvdaDorCardModel, or null. Each raw content entry
 * is first parsed by CardDataParser into SimpleEvdaDorItemResponse, and entries that fail to parse
 * are dropped. toMerchantItem then keeps only merchants whose action maps to a UI action,
 * recording the rest under the card label and merchant id. Only a card with at least one surviving
 * merchant yields a model. Otherwise the failure is reported through ErrorLogger with its kind and
 * the mapper returns null.
 */
package cardstack.favorite.carousel

import app.cards.model.SimpleEvdaDorCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.SimpleEvdaDorItemModel
import br.com.miretec.nortalin.data.response.card.SimpleEvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.data.SimpleEvdaDorItemResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

/**
 * Provider tag attached to every logo ImageUrl built below, alongside the caller's baseImageUrl.
 */
private const val BACKEND_IMAGE_PROVIDER = "backend"

internal class SimpleEvdaDorCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
) : CardResponseMapper<SimpleEvdaDorCardResponse> {

    /**
     * Returns null, after recording cardType and the merchant id, when the response has no action
     * or mapping it yields null. A present imageUrl becomes the default content of an ImageUrl on
     * baseImageUrl; an absent imageUrl leaves logoUrl null.
     */
    private fun toMerchantItem(
        merchantResponse: SimpleEvdaDorItemResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): SimpleEvdaDorItemModel? =
        merchantResponse.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }?.let { action ->
            SimpleEvdaDorItemModel(
                id = merchantResponse.id,
                action = action,
                name = merchantResponse.name,
                available = merchantResponse.available,
                logoUrl = merchantResponse.imageUrl?.let { url ->
                    ImageUrl(
                        baseUrl = baseImageUrl,
                        imageUrlType = ImageUrlType.DefaultUrl(
                            defaultContent = url
                        ),
                        provider = BACKEND_IMAGE_PROVIDER
                    )
                },
                subtitle = merchantResponse.subtitle,
                isFavorite = merchantResponse.isFavorite

            )
        } ?: run {
            dynamicContentInvalidParamsStorage.addCardKey(
                cardType,
                merchantResponse.id
            )
            null
        }

    override fun mapCard(
        cardResponse: SimpleEvdaDorCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): SimpleEvdaDorCardModel? {
        // Entries that parseCardData returns null for are dropped here, before action mapping, so
        // they are not recorded through addCardKey.
        val merchants = cardResponse.data.contents.mapNotNull {
            cardDataParser.parseCardData(it, SimpleEvdaDorItemResponse::class.java, cardResponse.label)
        }.mapNotNull {
            // The header title, if any, is passed as the context title to the action mapping of
            // every merchant.
            toMerchantItem(it, baseImageUrl, cardResponse.label, cardResponse.data.header?.title)
        }

        return when {
            // Outcomes, with examples: 3 contents of which 1 survives gives a model with 1
            // merchant; 3 contents with none surviving gives an InvalidContentsException error; 0
            // contents gives a CardEmptyException at Info level.
            merchants.isNotEmpty() ->

                SimpleEvdaDorCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let { header ->
                        cardHeaderResponseToModelMapper.map(
                            header,
                            cardResponse.id,
                            cardResponse.label
                        )
                    },
                    merchants = merchants
                )
            cardResponse.data.contents.isNotEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
                // return exits mapCard itself, not only this when branch, so null is the result.
                return null
            }
            else -> {
                // An empty contents list is logged at Info severity, not at the default level used
                // for invalid contents.
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
                return null
            }
        }
    }
}

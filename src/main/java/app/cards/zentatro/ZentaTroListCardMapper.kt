/*
 * Converts a backend merchant list-card response into the list model, or into null when no usable
 * merchant remains. Each raw item is first parsed into item data, then turned into a merchant
 * model; items that fail to parse, or whose action cannot be mapped, are dropped. Keys of items
 * with unmappable actions are logged as invalid. An empty result is logged as a card error whose
 * kind depends on whether the response had any items at all.
 */
package app.cards.zentatro

import app.cards.model.ZentaTroListCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ZentaTroModel
import br.com.miretec.nortalin.data.response.card.ZentaTroListCardResponse
import br.com.miretec.nortalin.data.response.card.data.ContextMessageResponse
import br.com.miretec.nortalin.data.response.card.data.ZentaTroItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class ZentaTroListCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<ZentaTroListCardResponse> {

    /**
     * Yields null when the response has no context message or its type value is unknown to
     * ContextMessageType. The icon is optional and is built against the same base URL and
     * "backend" provider as the item image.
     */
    private fun mapContextMessage(from: ContextMessageResponse?, baseImageUrl: String): ContextMessageModel? {
        return from?.let {
            ContextMessageType.fromValue(it.type)?.let { type ->
                ContextMessageModel(
                    type = type,
                    message = from.message,
                    icon = from.icon?.let { icon ->
                        ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(icon), "backend")
                    }
                )
            }
        }
    }

    private fun mapItemCard(
        itemResponse: ZentaTroItemCardDataResponse,
        baseImageUrl: String,
        cardType: String
    ): ZentaTroModel? {

        // An item is kept only when the action mapper produces an action; otherwise the else
        // branch drops it.
        val action = itemResponse.action?.let { cardActionToUIMapper.mapFrom(it) }

        return if (action != null) {
            ZentaTroModel(
                zentaTroId = itemResponse.id,
                action = action,
                name = itemResponse.name,
                available = itemResponse.available,
                deliveryTime = itemResponse.deliveryTimeMinMinutes?.let { min ->
                    itemResponse.deliveryTimeMaxMinutes?.let { max ->
                        IntRange(
                            start = min.toInt(),
                            endInclusive = max.toInt()
                        )
                    }
                },
                isNew = itemResponse.isNew ?: false,
                contextMessage = mapContextMessage(itemResponse.contextMessage, baseImageUrl),
                imageUrl = ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(itemResponse.imageUrl), "backend"),
                mainCategory = itemResponse.mainCategory,
                averageRating = itemResponse.userRating,
                isFavorite = itemResponse.isFavorite,
            )
        } else {
            // The item's action could not be mapped: record its keys as invalid and skip it.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, itemResponse.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, itemResponse.action ?: "")
            null
        }
    }

    override fun mapCard(
        cardResponse: ZentaTroListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ZentaTroListCardModel? {
        val responseData = cardResponse.data
        val itemsResponses = responseData.items

        // Two filtering passes: items the parser cannot turn into item data are dropped first,
        // then items mapItemCard rejects.
        val merchants = itemsResponses
            .mapNotNull {
                cardDataParser.parseCardData(it, ZentaTroItemCardDataResponse::class.java, cardResponse.cardType)
            }.mapNotNull {
                mapItemCard(it, baseImageUrl, cardResponse.cardType)
            }

        // The card is produced only when at least one merchant survived both passes.
        return if (merchants.isNotEmpty()) {
            ZentaTroListCardModel(
                id = cardResponse.id,
                contentDescription = responseData.title,
                header = responseData.header?.let {
                    cardHeaderResponseToModelMapper.map(
                        from = it,
                        parentCardId = cardResponse.id,
                        cardType = cardResponse.cardType
                    )},
                merchants = merchants
            )
        } else {
            // Items that existed but were all dropped are logged as InvalidContentsException at
            // the default level. A response with no items at all is logged as CardEmptyException
            // at Info.
            if (itemsResponses.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.cardType,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.cardType,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info,
                )
            }
            null
        }
    }
}

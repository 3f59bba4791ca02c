/*
 * Maps a carousel card response into a card model in two stages. mapCard parses each raw item, and
 * mapCarouselItem turns each parsed item into an item model. Items that fail either stage are
 * dropped. Problems are recorded in the error logger under the card type rather than thrown, and a
 * card with no surviving item becomes null.
 */
package app.di.orderproviders

import app.delivery2.InvalidDeliveryInfoException
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.common.orFalse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import util.numeric.fromCents

class ZentaTroCardMapper(
    private val cardDataParser: app.checkout.factory3.CardDataParser,
    private val cardHeaderMapper: app.nortalin.mapping.CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: app.factory.sync.ErrorLogger,
    private val cardActionMapper: app.mapping.ActionMapper,
    private val deliveryInfoMapper: app.delivery2.DeliveryWindowMapper,
    private val babel: config.flavor.FlavorConfig,
) : app.card.mapping.CardResponseMapper<br.com.miretec.nortalin.data.response.card.ZentaTroCarouselCardResponse> {

    private fun mapCarouselItem(
        response: br.com.miretec.nortalin.data.response.card.data.ZentaTroCarouselItemCardDataResponse,
        baseImageUrl: String,
        cardType: String
    ):app.ui.model.ZentaTroCarouselItemModel? {

        // An item whose action is absent or cannot be mapped is unusable, so its id and raw action
        // are logged and the item is skipped.
        val action = response.action?.let { cardActionMapper.mapFrom(it) }
        if (action == null) {
            dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
            // response.action may itself be null here, which orEmpty covers.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, response.action.orEmpty())
            return null
        }
        val deliveryMethod = response.deliveryInfo?.let {
            deliveryInfoMapper.mapToDeliveryInfo(it)
        }
        // A missing or unmappable delivery info is logged but does not drop the item; the model
        // then carries a null deliveryMethod.
        if (deliveryMethod == null) {
            dynamicContentInvalidParamsStorage.addCardFailure(
                cardType,
                response.id,
                InvalidDeliveryInfoException(response.deliveryInfo)
            )
        }
        return app.ui.model.ZentaTroCarouselItemModel(
            id = response.id,
            action = action,
            name = response.name,
            available = response.available,
            imageUrl = ImageUrl(
                baseUrl = baseImageUrl,
                imageUrlType = ImageUrlType.DefaultUrl(response.imageUrl),
                provider = "backend"
            ),
            deliveryMethod = deliveryMethod,
            currencyCode = response.currency ?: babel.currencyCode,
            deliveryFee = response.deliveryInfo?.fee?.let { fee ->
                val currency = response.currency
                // Without a currency in the response the fee stays null, even though currencyCode
                // above falls back to the flavor default.
                if (currency != null) {
                    fee.fromCents(currency)
                } else {
                    null
                }
            },
            isFavorite = response.isFavorite.orFalse()
        )
   }

    override fun mapCard(
        cardResponse: br.com.miretec.nortalin.data.response.card.ZentaTroCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): app.cards.model.ZentaTroCarouselCardModel? {
        val responseCard = cardResponse.data
        // mapNotNull drops items that fail parsing or mapping in either pass, so carouselItems may
        // be shorter than items.
        val carouselItems = responseCard.items
            .mapNotNull {
                cardDataParser.parseCardData(
                    it,
                    br.com.miretec.nortalin.data.response.card.data.ZentaTroCarouselItemCardDataResponse::class.java,
                    cardResponse.cardType
                )
            }.mapNotNull {
                mapCarouselItem(it, baseImageUrl, cardResponse.cardType)
            }
        // Example: 3 raw items with 1 lacking an action give a card of 2 merchants. If all 3 fail,
        // InvalidContentsException is logged. With 0 raw items, CardEmptyException is logged at
        // Info level.
        if (carouselItems.isNotEmpty()) {
            return app.cards.model.ZentaTroCarouselCardModel(
                id = cardResponse.id,
                contentDescription = responseCard.contentDescription,
                header = responseCard.header?.let { cardHeaderMapper.map(it, cardResponse.id, cardResponse.cardType) },
                merchants = carouselItems
            )
        } else if (responseCard.items.isNotEmpty()) {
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
                level = app.factory.sync.Severity.Info
            )
        }
        // Both logging branches reach here, so the result is null whenever no item survived.
        return null
    }
}

/*
 * Turns a merchant menu card response into a list card model by parsing each raw item, dropping
 * items that fail the opening-hours check and mapping the rest into item models. When no item
 * survives, it records an error against the card id, type and section and returns null.
 */
package app.discovery.mapping2

import app.cards.model.MerchantMenuListCardModel
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.openinghours.OpeningHoursPolicy
import br.com.miretec.nortalin.data.response.card.MerchantMenuItemCardResponse
import br.com.miretec.nortalin.data.response.card.data.merchantmenuitem.MerchantMenuItemCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.card.mapping.CardResponseMapper

class MerchantMenuItemCardMapper(
    private val cardDataParser: CardDataParser,
    private val merchantMenuItemCardDataResponseToModelMapper: MenuItemCardMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val openingHoursAvailabilityService: OpeningHoursPolicy
) : CardResponseMapper<MerchantMenuItemCardResponse> {

    override fun mapCard(
        cardResponse: MerchantMenuItemCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): MerchantMenuListCardModel? {
        // mapNotNull drops each item the parser returns null for, so one unparseable item does not
        // discard the whole card.
        return cardResponse.data.items.mapNotNull {
            cardDataParser.parseCardData(
                it,
                MerchantMenuItemCardDataResponse::class.java,
                cardResponse.cardType
            )
        }.mapNotNull {
            // A missing opening-hours list stays null and is passed as-is to isOpen, so the policy
            // decides whether such an item is kept.
            val openingHours = it.openingHours?.map { response ->
                OpeningHoursPolicy.ItemOpeningHours(
                    dayOfWeek = response.dayOfWeek,
                    openingTime = response.openingTime,
                    closingTime = response.closingTime
                )
            }
            if (openingHoursAvailabilityService.isOpen(openingHours)) {
                merchantMenuItemCardDataResponseToModelMapper.map(it, baseImageUrl, cardResponse.cardType)
            } else {
                null
            }
        }.takeIf { it.isNotEmpty() }
            ?.let {
                MerchantMenuListCardModel(
                    id = cardResponse.id,
                    items = it
                )
            } ?: run {
            // This separates a response that had items but lost all of them to parsing, the hours
            // filter or mapping from one that had no items at all. For example, three items that
            // are all closed log InvalidContentsException, while zero items log CardEmptyException
            // at Info level.
            if (cardResponse.data.items.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.cardType,
                    sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.cardType,
                    sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
            // Returning null tells the caller that no card is built for this response.
            null
        }
    }
}

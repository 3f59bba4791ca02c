/*
 * Turns a backend action-button carousel response into a card model. Each raw content entry is
 * parsed into a data response, and entries whose action maps to a UI action become item models.
 * The card is built only if at least one item survives. Entries the parser rejects are dropped
 * silently. Entries with a missing or unmappable action have their id and action recorded in the
 * error logger under the card label. When no item survives, the whole card is reported and null is
 * returned.
 */
package cards.actionbutton

import app.card.mapping.CardResponseMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.checkout.factory3.CardDataParser
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ActionUIButtonCarouselItemDataModel
import app.cards.model.ActionButtonCarouselCardModel
import br.com.miretec.nortalin.data.response.card.ActionButtonCarouselResponse
import br.com.miretec.nortalin.data.response.card.data.ActionButtonCarouselCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class ActionButtonCarouselResponseMapper(
    private val cardActionToUiMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val invalidParamsStorage: ErrorLogger
) : CardResponseMapper<ActionButtonCarouselResponse> {

    override fun mapCard(
        cardResponse: ActionButtonCarouselResponse,
        baseImageUrl: String,
        sectionId: String
    ): ActionButtonCarouselCardModel? {

        // The card label serves both as the parser's content key and as the card type when invalid
        // items are logged.
        val cardsActionButtonCarouselDataList = parseCardData(cardResponse.data.contents, cardResponse.label)

        val actionButtonCarouselList = mutableListOf<ActionUIButtonCarouselItemDataModel>()
        cardsActionButtonCarouselDataList.forEach {
            val actionButtonCarousel = toItemModel(it, baseImageUrl, cardResponse.label)
            if (actionButtonCarousel != null) {
                actionButtonCarouselList.add(actionButtonCarousel)
            }
        }

        return if (actionButtonCarouselList.isNotEmpty()) {
            toCardModel(cardResponse, actionButtonCarouselList)
        } else {
            // Separates a card that had contents but none usable (InvalidContentsException at
            // Error level) from one with no contents at all (CardEmptyException at Info level).
            // For example, three entries that all lack an action report invalid contents.
            if (cardResponse.data.contents.isNotEmpty()) {
                reportError(cardResponse, sectionId, InvalidContentsException)
            } else {
                reportError(cardResponse, sectionId, CardEmptyException, Severity.Info)
            }

            null
        }
    }

    private fun parseCardData(
        cards: List<Any>,
        cardType: String
    ): MutableList<ActionButtonCarouselCardDataResponse> {
        // Entries for which the parser returns null are skipped, so the result can be shorter than
        // the input list.
        return mutableListOf<ActionButtonCarouselCardDataResponse>()
            .also { dataList ->
                cards.forEach { dataMap ->
                    cardDataParser.parseCardData(
                        cardDataJson = dataMap,
                        classType = ActionButtonCarouselCardDataResponse::class.java,
                        cardContentKey = cardType
                    )
                        .also { dataResponse ->

                            if (dataResponse != null) {
                                dataList.add(dataResponse)
                            }
                        }
                }
            }
    }

    private fun toItemModel(
        actionButtonResponse: ActionButtonCarouselCardDataResponse,
        baseImageUrl: String,
        cardType: String
    ): ActionUIButtonCarouselItemDataModel? {
        // An item exists only when the action is non-null and the action mapper also returns
        // non-null. A missing id becomes an empty string, and the image URL joins the shared base
        // URL with a fixed provider tag.
        return actionButtonResponse.action?.let { cardActionToUiMapper.mapFrom(it) }?.let { action ->
            ActionUIButtonCarouselItemDataModel(
                id = actionButtonResponse.id ?: "",
                action = action,
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(actionButtonResponse.imageUrl),
                    provider = "backend"
                ),
                title = actionButtonResponse.title,
                subtitle = actionButtonResponse.subtitle,
                contentDescription = actionButtonResponse.contentDescription
            )
        } ?: run {
            invalidParamsStorage.addCardKey(cardType, actionButtonResponse.id)
            // A null action is logged as an empty string, so a rejected entry always adds a second
            // key after its id.
            invalidParamsStorage.addCardKey(cardType, actionButtonResponse.action ?: "")

            null
        }
    }

    private fun toCardModel(
        response: ActionButtonCarouselResponse,
        itemModels: MutableList<ActionUIButtonCarouselItemDataModel>
    ) = ActionButtonCarouselCardModel(
        id = response.id,
        contentDescription = response.data.contentDescription,
        items = itemModels
    )

    /**
     * Severity defaults to Error; only the empty-contents case passes Info.
     */
    private fun reportError(
        response: ActionButtonCarouselResponse,
        sectionId: String,
        e: Exception,
        severity: Severity = Severity.Error
    ) {
        invalidParamsStorage.addCardError(
            entryId = response.id,
            cardType = response.label,
            sectionId = sectionId,
            throwable = e,
            level = severity
        )
    }
}

/*
 * Builds a wallet account carousel model from a raw card response and drops entries that fail to
 * parse or lack a usable action. mapCard parses each raw content entry through CardDataParser,
 * converts the parsed entries with buildCardData, and wraps them with buildCarousel. When no item
 * is left, it logs either an invalid-contents error or an informational empty-card entry and
 * returns null. The ErrorLogger also receives a card key for each entry whose action is missing or
 * maps to null.
 */
package wallet.carousel

import app.mapping.ActionMapper
import br.com.miretec.nortalin.data.response.card.WalletAccountCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.WalletAccountCardDataResponse
import app.cards.model.WalletAccountCarouselCardModel
import app.card.mapping.CardResponseMapper
import app.ui.model.WalletAccountCarouselHeaderModel
import app.ui.model.WalletAccountCarouselItemDataModel
import app.ui.model.WalletBalanceDataModel
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.checkout.factory3.CardDataParser

class ValmeLioCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<WalletAccountCarouselCardResponse> {

    /**
     * Logs against the response id and label with Error severity by default; only the empty-card
     * case lowers it to Info.
     */
    private fun reportInvalidCard(
        response: WalletAccountCarouselCardResponse,
        sectionId: String,
        exception: Exception,
        severity: Severity = Severity.Error
    ) {
        dynamicContentInvalidParamsStorage.addCardError(
            entryId = response.id,
            cardType = response.label,
            sectionId = sectionId,
            throwable = exception,
            level = severity
        )
    }

    /**
     * The header balance currency stays nullable here, while buildCardData defaults item
     * currencies to an empty string.
     */
    private fun buildCarousel(
        response: WalletAccountCarouselCardResponse,
        itemModels: List<WalletAccountCarouselItemDataModel>
    ) = WalletAccountCarouselCardModel(
        id = response.id,
        contentDescription = response.data.contentDescription,
        header = response.data.header?.run {
            WalletAccountCarouselHeaderModel(
                title = title.orEmpty(),
                balance = WalletBalanceDataModel(
                    currency = balance?.currency,
                    value = balance?.value.orEmpty(),
                    formattedValue = balance?.formattedValue.orEmpty()
                )
            )
        },
        items = itemModels
    )

    private fun buildCardData(
        response: WalletAccountCardDataResponse,
        cardType: String,
        contextTitle: String?
    ): WalletAccountCarouselItemDataModel? {
        // The return inside the inline also exits buildCardData itself, so the lines below run
        // only when the action is null or maps to null.
        response.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }?.also { action ->
            return WalletAccountCarouselItemDataModel(
                id = response.id.orEmpty(),
                title = response.title,
                description = response.description,
                balance = WalletBalanceDataModel(
                    currency = response.balance?.currency.orEmpty(),
                    value = response.balance?.value.orEmpty(),
                    formattedValue = response.balance?.formattedValue.orEmpty()
                ),
                contentDescription = response.contentDescription,
                action = action
            )
        }

        // Records the card type and entry id of the dropped entry before reporting no item.
        dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
        return null
    }

    /**
     * Entries for which the parser returns null are skipped without any log, so the result can be
     * shorter than the input.
     */
    private fun parseCardList(
        paymentMethodCards: List<Any>,
        cardType: String
    ): List<WalletAccountCardDataResponse> =
        paymentMethodCards.mapNotNull { entry ->
            cardDataParser.parseCardData(
                cardDataJson = entry,
                classType = WalletAccountCardDataResponse::class.java,
                cardContentKey = cardType
            )
        }

    override fun mapCard(
        response: WalletAccountCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): WalletAccountCarouselCardModel? {
        // The response label serves both as the parser's content key and as the card type in error
        // logs.
        val cards = parseCardList(response.data.contents, response.label)
        val items = mutableListOf<WalletAccountCarouselItemDataModel>()
        // The header title is passed to the action mapper as context for every item.
        val contextTitle = response.data.header?.title

        cards.forEach { card ->
            buildCardData(
                response = card,
                cardType = response.label,
                contextTitle = contextTitle
            )?.also { items += it }
        }

        when {
            // Order matters here: any surviving item wins. Otherwise, raw contents that are
            // present mean every entry was dropped, e.g. 3 contents with 0 valid items logs
            // InvalidContentsException at Error.
            items.isNotEmpty() -> {
                return buildCarousel(response, items)
            }
            response.data.contents.isNotEmpty() -> {
                reportInvalidCard(response, sectionId, exception = InvalidContentsException)
            }
            else -> {
                // A response with no contents at all is reported at Info severity only.
                reportInvalidCard(
                    response,
                    sectionId,
                    exception = CardEmptyException,
                    severity = Severity.Info
                )
            }
        }
        // Both failure branches reach this point and produce no card.
        return null
    }
}

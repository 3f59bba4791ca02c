/*
 * Converts a raw transaction list card response into a TransactionListCardModel, or returns null
 * when nothing usable remains. mapCard parses each raw content entry through CardDataParser and
 * drops entries it cannot parse. It maps the rest to item models, using the header title as the
 * action context. Any surviving item yields a model. If raw contents existed but none parsed,
 * InvalidContentsException is logged at Error severity. If there were no contents at all,
 * CardEmptyException is logged at Info. Errors go to the ErrorLogger keyed by card id, type and
 * section.
 */
package app.card.payment

import app.card.mapping.CardResponseMapper
import app.cards.model.TransactionListCardModel
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.checkout.factory3.CardDataParser
import app.mapping.ActionMapper
import app.transaction.TransactionType
import app.ui.model.TransactionListAmountDataModel
import app.ui.model.TransactionListDateDataModel
import app.ui.model.TransactionListItemDataModel
import br.com.miretec.nortalin.data.response.card.TransactionListCardResponse
import br.com.miretec.nortalin.data.response.card.data.TransactionListCardItemDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

internal class TransactionListCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<TransactionListCardResponse> {

    override fun mapCard(cardResponse: TransactionListCardResponse, baseImageUrl: String, sectionId: String): TransactionListCardModel? {
        val items = parseItems(cards = cardResponse.data.contents, cardType = cardResponse.type)
            .map { model -> createItemModel(model, cardResponse.data.header?.title) }

        // Example: three raw entries of which one parses give a one-item model. Three entries that
        // all fail give null plus an Error log, and zero entries give null plus an Info log.
        return when {
            items.isNotEmpty() -> createCardModel(cardResponse, items)
            cardResponse.data.contents.isNotEmpty() -> {
                notifyInvalidCard(cardResponse, sectionId, InvalidContentsException)
                null
            }
            else -> {
                notifyInvalidCard(cardResponse, sectionId, CardEmptyException, Severity.Info)
                null
            }
        }
    }

    /**
     * Severity defaults to Error; only the empty-card branch passes Info.
     */
    private fun notifyInvalidCard(cardResponse: TransactionListCardResponse, sectionId: String, exception: Exception, severity: Severity = Severity.Error) = dynamicContentInvalidParamsStorage.addCardError(cardResponse.id, cardResponse.type, sectionId, exception, severity)

    /**
     * A missing subtitle or subtitle description becomes an empty string. A type that
     * fromActionName returns null for becomes UNKNOWN, and the action is mapped only when present.
     */
    private fun createItemModel(response: TransactionListCardItemDataResponse, contextTitle: String?) = TransactionListItemDataModel(
        id = response.id,
        action = response.action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) },
        title = response.title,
        subtitle = response.subtitle.orEmpty(),
        subtitleDescription = response.subtitleDescription.orEmpty(),
        tagText = response.tagText,
        transactionType = TransactionType.fromActionName(response.transactionType) ?: TransactionType.UNKNOWN,
        contentDescription = response.contentDescription,
        amount = TransactionListAmountDataModel(
            currency = response.amount.currency,
            value = response.amount.value,
            formattedValue = response.amount.formattedValue
        ),
        occurredOn = TransactionListDateDataModel(
            formattedTimestamp = response.occurredOn.formattedTimestamp,
            timestamp = response.occurredOn.timestamp
        ),
        expirationDate = createDateRange(response)
    )

    /**
     * Returns null unless both expiration fields are non-null and non-empty, the same rule
     * PaymentDetailsCardMapper applies again when building the card.
     */
    private fun createDateRange(response: TransactionListCardItemDataResponse): TransactionListDateDataModel? {
        val timestamp = response.expirationDate?.timestamp
        val formattedTimestamp = response.expirationDate?.formattedTimestamp

        return if (timestamp.isNullOrEmpty() || formattedTimestamp.isNullOrEmpty()) null else TransactionListDateDataModel(
            formattedTimestamp = formattedTimestamp,
            timestamp = timestamp
        )
    }

    /**
     * The header, when present, is mapped with the card's id and type.
     */
    private fun createCardModel(cardResponse: TransactionListCardResponse, itemModels: List<TransactionListItemDataModel>) = TransactionListCardModel(
        id = cardResponse.id,
        contentDescription = cardResponse.data.contentDescription,
        header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.type) },
        items = itemModels
    )

    /**
     * The card type is passed as the content key for parsing. Entries for which the parser returns
     * null are dropped, so the result can be shorter than contents.
     */
    private fun parseItems(
        cards: List<Any>,
        cardType: String
    ) = cards.mapNotNull { card ->
        cardDataParser.parseCardData(
            cardDataJson = card,
            classType = TransactionListCardItemDataResponse::class.java,
            cardContentKey = cardType
        )
    }
}

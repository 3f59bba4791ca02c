/*
 * Turns a list-card response into a TransactionHighlightListCardModel, or returns null and records
 * a card error when no usable item remains. mapCard runs each raw item through CardDataParser and
 * converts the parsed ones to item models. Each item gets the header title as action context, and
 * the card gets a mapped header. When the result is empty, the cause decides the log entry: sent
 * items that all failed to parse are logged with one exception and severity, and a card sent with
 * no items with another.
 */
package tallenia.mapper

import app.checkout.factory3.CardDataParser
import app.cards.model.TransactionHighlightListCardModel
import app.card.mapping.CardResponseMapper
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.transaction.TransactionType
import app.ui.model.TransactionListAmountDataModel
import app.ui.model.TransactionListDateDataModel
import app.ui.model.TransactionListItemDataModel
import br.com.miretec.nortalin.data.response.card.TalleNiaListCardResponse
import br.com.miretec.nortalin.data.response.card.data.TransactionListCardItemDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class TalleNiaCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<TalleNiaListCardResponse> {

    override fun mapCard(
        cardResponse: TalleNiaListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): TransactionHighlightListCardModel? {
        // Items the parser returns null for are dropped, so three raw items with one unparseable
        // yield two parsed items.
        val parsedItems = cardResponse.data.items.parseItems(cardResponse.type)

        // Every item gets the same header title, so its action is mapped with the surrounding card
        // as context.
        val items: List<TransactionListItemDataModel> = parsedItems.map { item ->
            item.toItemModel(cardResponse.data.header?.title)
        }

        if (items.isNotEmpty()) {
            return cardResponse.toSectionModel(items)
        }

        // Items were sent but none could be parsed: report as an error; no items at all is only informative.
        if (cardResponse.data.items.isNotEmpty()) {
            logInvalidCard(cardResponse, sectionId, InvalidContentsException)
        } else {
            logInvalidCard(cardResponse, sectionId, CardEmptyException, Severity.Info)
        }

        return null
    }

    private fun TalleNiaListCardResponse.toSectionModel(
        itemModels: List<TransactionListItemDataModel>
    ) = TransactionHighlightListCardModel(
        id = id,
        contentDescription = data.contentDescription,
        header = data.header?.let {
            // The header mapper receives the card id and type as well as the header itself.
            cardHeaderResponseToModelMapper.map(it, id, type)
        },
        items = itemModels
    )

    private fun List<Any>.parseItems(
        cardType: String
    ) = mapNotNull { item ->
        cardDataParser.parseCardData(
            cardDataJson = item,
            classType = TransactionListCardItemDataResponse::class.java,
            cardContentKey = cardType
        )
    }

    private fun TransactionListCardItemDataResponse.toItemModel(
        contextTitle: String?
    ): TransactionListItemDataModel {
        val action = action?.let {
            cardActionToUIMapper.mapFrom(
                action = it,
                contextTitle = contextTitle
            )
        }
        // An unrecognised transaction type name falls back to UNKNOWN instead of dropping the
        // item.
        val transactionType = TransactionType.fromActionName(transactionType) ?: TransactionType.UNKNOWN
        return TransactionListItemDataModel(
            id = id,
            action = action,
            title = title,
            contentDescription = contentDescription,
            subtitle = subtitle.orEmpty(),
            subtitleDescription = subtitleDescription.orEmpty(),
            tagText = tagText,
            amount = TransactionListAmountDataModel(
                currency = amount.currency,
                value = amount.value,
                formattedValue = amount.formattedValue
            ),
            occurredOn = TransactionListDateDataModel(
                formattedTimestamp = occurredOn.formattedTimestamp,
                timestamp = occurredOn.timestamp
            ),
            expirationDate = toDateModel(),
            transactionType = transactionType
        )
    }

    /**
     * An empty string counts as absent here. For example, a set timestamp with an empty
     * formattedTimestamp gives null, so the item has no expiration date.
     */
    private fun TransactionListCardItemDataResponse.toDateModel(): TransactionListDateDataModel? {
        val timestamp = expirationDate?.timestamp
        val formattedTimestamp = expirationDate?.formattedTimestamp

        return if (timestamp.isNullOrEmpty() || formattedTimestamp.isNullOrEmpty()) {
            null
        } else {
            TransactionListDateDataModel(
                formattedTimestamp = formattedTimestamp,
                timestamp = timestamp,
            )
        }
    }

    /**
     * Severity defaults to Error, and only the empty-card path passes Info. The card id is
     * recorded as entryId, together with the card type and the section.
     */
    private fun logInvalidCard(
        response: TalleNiaListCardResponse,
        sectionId: String,
        exception: Exception,
        severity: Severity = Severity.Error
    ) {
        dynamicContentInvalidParamsStorage.addCardError(
            entryId = response.id,
            cardType = response.type,
            sectionId = sectionId,
            throwable = exception,
            level = severity
        )
    }
}

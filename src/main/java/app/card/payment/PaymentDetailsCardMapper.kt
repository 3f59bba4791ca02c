/*
 * Turns one transaction list item model into a TransactionCard. mapCard is the only public entry:
 * it copies the item's text fields and builds the amount, occurrence date, optional expiration
 * date, click-analytics payload and metadata through private helpers. The list card's id is used
 * as cardId, parentId and metadata contentId. The item's position in the list becomes both the
 * analytics position and the metadata contentPosition.
 */
package app.card.payment

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.cards3.TransactionCard
import app.transaction.TransactionAmount
import app.transaction.TransactionDate
import app.transaction.TransactionItem
import app.ui.model.TransactionListItemDataModel

internal class PaymentDetailsCardMapper {

    /**
     * A null section id becomes an empty string and a missing action yields an empty action type,
     * so this payload holds no nulls in those fields.
     */
    private fun createTrackingData(
            model: TransactionListItemDataModel,
            cardId: String,
            sectionId: String?,
            index: Int
    ): CardContentClickAction = CardContentClickAction(
        id = model.id,
        cardId = cardId,
        sectionId = sectionId.orEmpty(),
        position = index,
        action = model.action?.actionType ?: ""
    )

    private fun createCardHeader(
        cardId: String,
        index: Int,
        model: TransactionListItemDataModel
    ): CardMetadata = CardMetadata(
        contentId = cardId,
        contentPosition = index,
        contentActionScheme = model.action?.actionType ?: ""
    )

    private fun createPaymentMethod(model: TransactionListItemDataModel) = TransactionAmount(
        currency = model.amount.currency,
        value = model.amount.value,
        formattedValue = model.amount.formattedValue
    )

    /**
     * The expiration date is kept only when both the timestamp and the formatted text are non-null
     * and non-empty. For example, a timestamp with an empty formatted value gives null.
     */
    private fun createPeriod(model: TransactionListItemDataModel): TransactionDate? {
        val timestamp = model.expirationDate?.timestamp
        val formattedTimestamp = model.expirationDate?.formattedTimestamp

        return if (timestamp != null && formattedTimestamp != null && timestamp.isNotEmpty() && formattedTimestamp.isNotEmpty()) {
            TransactionDate(
                formattedTimestamp = formattedTimestamp,
                timestamp = timestamp
            )
        } else {
            null
        }
    }

    /**
     * The occurrence date is non-optional on the model, so it is copied without checks.
     */
    private fun createDisplayRange(model: TransactionListItemDataModel) = TransactionDate(
        formattedTimestamp = model.occurredOn.formattedTimestamp,
        timestamp = model.occurredOn.timestamp
    )

    /**
     * sectionId goes to the card as given, possibly null, while the analytics payload gets the
     * empty-string form.
     */
    fun mapCard(
        model: TransactionListItemDataModel,
        cardId: String,
        sectionId: String?,
        index: Int
    ) = TransactionCard(
        cardId = cardId,
        content = TransactionItem(
            id = model.id,
            title = model.title,
            subtitle = model.subtitle,
            subtitleDescription = model.subtitleDescription,
            tagText = model.tagText,
            transactionType = model.transactionType,
            action = model.action,
            contentDescription = model.contentDescription,
            amount = createPaymentMethod(model),
            occurredOn = createDisplayRange(model),
            expirationDate = createPeriod(model),
            cardClickAnalytics = createTrackingData(model, cardId, sectionId, index)
        ),
        sectionId = sectionId,
        parentId = cardId,
        metadata = createCardHeader(cardId, index, model)
    )
}

/*
 * Converts one TransactionHighlightListCardModel into a one-element list holding a
 * TransactionHighlightCard of TransactionItems. map walks the items with their index. toCardModel
 * copies the text fields across and hands the amount, both dates and the click analytics to small
 * extension helpers. The list position becomes the analytics position, so reordering items before
 * map changes what is reported.
 */
package tallenia.mapper

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.TransactionHighlightListCardModel
import app.cards3.TransactionHighlightCard
import app.transaction.TransactionAmount
import app.transaction.TransactionDate
import app.transaction.TransactionItem
import app.ui.model.TransactionListItemDataModel

class TalleNiaSectionMapper : CardModelMapper<TransactionHighlightListCardModel> {

    override fun map(
        from: TransactionHighlightListCardModel,
        sectionId: String?
    ): List<Card2> {
        // A missing header gives an empty title string in the card data rather than null.
        val title = from.header?.title
        // The card id goes into the helper's sectionId parameter, and the nullable section id,
        // defaulted to empty, goes into subSectionId.
        val actions: List<TransactionItem> = from.items.mapIndexed { index, model ->
            toCardModel(model, from.id, sectionId.orEmpty(), index)
        }
        val card: Card2 = TransactionHighlightCard(
            from.id,
            TransactionHighlightCard.PaymentHighlightData(title.orEmpty(), actions),
            sectionId
        )
        return listOf(card)
    }

    private fun toCardModel(
        model: TransactionListItemDataModel,
        sectionId: String,
        subSectionId: String,
        index: Int,
    ): TransactionItem {
        return TransactionItem(
            id = model.id,
            title = model.title,
            subtitle = model.subtitle,
            subtitleDescription = model.subtitleDescription,
            transactionType = model.transactionType,
            tagText = model.tagText,
            action = model.action,
            contentDescription = model.contentDescription,
            amount = model.toAddress(),
            occurredOn = model.toTitleLabel(),
            expirationDate = model.toDateLabel(),
            cardClickAnalytics = model.toCardDescriptor(sectionId, subSectionId, index)
        )
    }

    // The tag date is only shown when both the raw and the formatted timestamp are present.
    private fun TransactionListItemDataModel.toDateLabel(): TransactionDate? {
        val timestamp = expirationDate?.timestamp
        val formattedTimestamp = expirationDate?.formattedTimestamp

        return if (timestamp.isNullOrEmpty() || formattedTimestamp.isNullOrEmpty()) {
            null
        } else {
            TransactionDate(
                formattedTimestamp = formattedTimestamp,
                timestamp = timestamp,
            )
        }
    }

    /**
     * Unlike the expiration date, occurredOn is required and is copied as it is, even when its
     * strings are empty.
     */
    private fun TransactionListItemDataModel.toTitleLabel(): TransactionDate {
        val rawTimestamp = occurredOn.timestamp
        val formattedTimestamp = occurredOn.formattedTimestamp
        return TransactionDate(
            formattedTimestamp = formattedTimestamp,
            timestamp = rawTimestamp,
        )
    }
    /**
     * Copies currency, value and formatted value into the amount with no conversion.
     */
    private fun TransactionListItemDataModel.toAddress(): TransactionAmount {
        return TransactionAmount(
            currency = amount.currency,
            value = amount.value,
            formattedValue = amount.formattedValue
        )
    }

    /**
     * The parameters are remapped: sectionId, which holds the card id, fills cardId, and
     * subSectionId fills sectionId. An item without an action reports an empty action type, and
     * the third item reports position 2.
     */
    private fun TransactionListItemDataModel.toCardDescriptor(
        sectionId: String,
        subSectionId: String,
        index: Int
    ) = CardContentClickAction(
        id = id,
        cardId = sectionId,
        sectionId = subSectionId,
        position = index,
        action = action?.actionType.orEmpty()
    )
}

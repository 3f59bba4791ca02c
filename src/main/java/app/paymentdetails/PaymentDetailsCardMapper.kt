/*
 * Turns a payment transaction details UI data model into a PaymentTransactionDetailsCard whose
 * content copies the model's display fields. map is the only public entry point; it calls the
 * private helpers for the two amounts, the occurrence timestamp and the click-analytics record.
 * For models of the ActionUI subtype, the action is copied into the item and its actionType
 * becomes the analytics action. Plain models get a null action and an empty action string.
 */
package app.paymentdetails

import app.action2.CardContentClickAction
import app.ui.model.PaymentTransactionDetailsAmountItemDataModel
import app.ui.model.PaymentTransactionDetailsItemDataModel
import app.ui.model.PaymentTransactionDetailsItemDataModelActionUI
import payment.transaction.details.PaymentTransactionDetailsAmount
import payment.transaction.details.PaymentTransactionDetailsCard
import payment.transaction.details.PaymentTransactionDetailsDescription
import payment.transaction.details.PaymentTransactionDetailsItem
import payment.transaction.details.PaymentTransactionDetailsOccurredOn

class PaymentDetailsCardMapper {

    private fun toCardModel(
        model: PaymentTransactionDetailsItemDataModel,
        cardId: String,
        sectionId: String?
    ): CardContentClickAction {
        // Plain models have no action, so the analytics record carries an empty action string for
        // them.
        val actionScheme = if (model is PaymentTransactionDetailsItemDataModelActionUI) {
            model.action.actionType
        } else ""

        // Position is always 0. A null sectionId becomes an empty string here, while the card
        // built in map keeps it nullable.
        return CardContentClickAction(
            id = model.id,
            cardId = cardId,
            sectionId = sectionId.orEmpty(),
            position = 0,
            action = actionScheme
        )
    }

    /**
     * A null amount still yields an amount object with all three fields null. The item therefore
     * always has non-null amount and refundAmount objects.
     */
    private fun mapAmount(amount: PaymentTransactionDetailsAmountItemDataModel?): PaymentTransactionDetailsAmount {
        return PaymentTransactionDetailsAmount(
            amount?.currency,
            amount?.value,
            amount?.formattedValue
        )
    }

    /**
     * Copies the formatted and raw timestamp from the model's occurredOn.
     */
    private fun mapDescription(model: PaymentTransactionDetailsItemDataModel) = PaymentTransactionDetailsOccurredOn(
        formattedTimestamp = model.occurredOn.formattedTimestamp,
        timestamp = model.occurredOn.timestamp
    )

    fun map(model: PaymentTransactionDetailsItemDataModel, cardId: String, sectionId: String?): PaymentTransactionDetailsCard {

        val item = PaymentTransactionDetailsItem(
            id = model.id,
            action = if (model is PaymentTransactionDetailsItemDataModelActionUI) {
                // Only the ActionUI subtype carries an action, so plain models leave this null.
                model.action
            } else null,
            imageUrl = model.imageUrl,
            title = model.title,
            subtitleDescription = model.subtitleDescription,
            tagText = model.tagText,
            paymentType = model.paymentType,
            paymentTypeSubtitle = model.paymentTypeSubtitle,
            paymentTypeDescription = model.paymentTypeDescription.map {
                PaymentTransactionDetailsDescription(it.text, it.imageUrl)
            },
            paymentTypeImageUrl = model.paymentTypeImageUrl,
            amount = mapAmount(model.amount),
            occurredOn = mapDescription(model),
            cardClickAnalytics = toCardModel(model, cardId, sectionId),
            refundAmount = mapAmount(model.refundAmount)
        )

        // parentId is set to the same value as cardId.
        return PaymentTransactionDetailsCard(
            cardId = cardId,
            content = item,
            sectionId = sectionId,
            parentId = cardId
        )
    }
}

/*
 * Converts a backend payment transaction details card response into a
 * PaymentTransactionDetailsDialogCardModel, or into null when the card can't be shown. mapCard
 * first passes the response's optional action through the ActionMapper. A non-null result selects
 * mapActionModel; failing that, a non-empty title selects mapDetailsModel. Anything else records
 * the card's label and id in the ErrorLogger and returns null. Both builders copy the same fields
 * and differ only in result type and in carrying the action. Every image reference is wrapped in
 * an ImageUrl with the base image URL and the fixed source tag "backend".
 */
package app.paymentdetails

import app.action.CardAction
import app.base.ItemSummary
import app.card.mapping.CardResponseMapper
import app.cards.model.PaymentTransactionDetailsDialogCardModel
import app.factory.sync.ErrorLogger
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapping.ActionMapper
import app.ui.model.PaymentTransactionDetailsAmountItemDataModel
import app.ui.model.PaymentTransactionDetailsDescriptionItemDataModel
import app.ui.model.PaymentTransactionDetailsItemDataModel
import app.ui.model.PaymentTransactionDetailsItemDataModelActionUI
import app.ui.model.PaymentTransactionDetailsOccurredOnItemDataModel
import br.com.miretec.nortalin.data.response.card.PaymentTransactionDetailsCardResponse
import br.com.miretec.nortalin.data.response.card.data.PaymentTransactionDetailsCardDataItemResponse

internal class PaymentTransactionDetailsCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<PaymentTransactionDetailsCardResponse> {

    /**
     * Builds the plain variant, used when no action could be mapped but a title is present.
     */
    private fun mapDetailsModel(
        response: PaymentTransactionDetailsCardDataItemResponse,
        baseImageUrl: String
    ): PaymentTransactionDetailsItemDataModel {
        return PaymentTransactionDetailsItemDataModel(
            id = response.id,
            imageUrl = ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(response.imageUrl), "backend"),
            title = response.title,
            subtitleDescription = response.description,
            tagText = response.tagText,
            paymentType = response.paymentType,
            paymentTypeSubtitle = response.paymentTypeSubtitle,
            paymentTypeDescription = response.paymentTypeDescription.map {
                // Description entries are mapped one to one in their original order, each image
                // wrapped the same way as the top-level images.
                PaymentTransactionDetailsDescriptionItemDataModel(it.text, ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it.imageUrl), "backend"))
            },
            paymentTypeImageUrl = ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(response.paymentTypeImageUrl), "backend"),
            amount = PaymentTransactionDetailsAmountItemDataModel(
                response.amount.currency,
                response.amount.value,
                response.amount.formattedValue
            ),
            occurredOn = PaymentTransactionDetailsOccurredOnItemDataModel(
                formattedTimestamp = response.occurredOn.formattedTimestamp,
                timestamp = response.occurredOn.timestamp
            ),
            refundAmount = PaymentTransactionDetailsAmountItemDataModel(
                response.refundAmount?.currency,
                response.refundAmount?.value,
                response.refundAmount?.formattedValue
            )
        )
    }

    /**
     * Mirrors mapDetailsModel field for field and adds the mapped action. A field added to one
     * builder has to be added to the other for both variants to carry the same data.
     */
    private fun mapActionModel(
        response: PaymentTransactionDetailsCardDataItemResponse,
        baseImageUrl: String,
        action: CardAction
    ): PaymentTransactionDetailsItemDataModelActionUI {
        return PaymentTransactionDetailsItemDataModelActionUI(
            id = response.id,
            action = action,
            imageUrl = ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(response.imageUrl), "backend"),
            title = response.title,
            subtitleDescription = response.description,
            tagText = response.tagText,
            paymentType = response.paymentType,
            paymentTypeSubtitle = response.paymentTypeSubtitle,
            paymentTypeDescription = response.paymentTypeDescription.map {
                PaymentTransactionDetailsDescriptionItemDataModel(it.text, ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it.imageUrl), "backend"))
            },
            paymentTypeImageUrl = ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(response.paymentTypeImageUrl), "backend"),
            amount = PaymentTransactionDetailsAmountItemDataModel(
                response.amount.currency,
                response.amount.value,
                response.amount.formattedValue
            ),
            occurredOn = PaymentTransactionDetailsOccurredOnItemDataModel(
                formattedTimestamp = response.occurredOn.formattedTimestamp,
                timestamp = response.occurredOn.timestamp
            ),
            refundAmount = PaymentTransactionDetailsAmountItemDataModel(
                response.refundAmount?.currency,
                response.refundAmount?.value,
                response.refundAmount?.formattedValue
            )
        )
    }

    private fun createEmptyResult(cardResponse: PaymentTransactionDetailsCardResponse): ItemSummary? {
        // Registers the card's label and id through addCardKey. The null returned here becomes
        // mapCard's result for cards with neither a mapped action nor a title.
        dynamicContentInvalidParamsStorage.addCardKey(cardResponse.label, cardResponse.id)
        return null
    }

    override fun mapCard(cardResponse: PaymentTransactionDetailsCardResponse, baseImageUrl: String, sectionId: String): ItemSummary? {
        val source = cardResponse.data
        // An action that is present in the response but mapped to null by the ActionMapper counts
        // as no action.
        val action = source.action?.let { cardActionToUIMapper.mapFrom(it) }

        // Branches are checked in order. For example, a response with no action and title "" (or a
        // null title) falls to the else branch, while the same response with a non-empty title
        // gets the plain variant.
        return when {
            // The model takes its id from the data item. The rejection path instead logs
            // cardResponse.id, together with the label.
            action != null -> PaymentTransactionDetailsDialogCardModel(
                id = source.id,
                contentDescription = cardResponse.data.contentDescription,
                item = mapActionModel(source, baseImageUrl, action)
            )
            // Without an action the card is only built when it has a title
            source.title?.isNotEmpty() == true -> PaymentTransactionDetailsDialogCardModel(
                id = source.id,
                contentDescription = cardResponse.data.contentDescription,
                item = mapDetailsModel(source, baseImageUrl)
            )
            else -> createEmptyResult(cardResponse)
        }
    }
}

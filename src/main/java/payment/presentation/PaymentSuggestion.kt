/*
 * Models suggestion-list rows as a sealed set of data classes, so equality follows the wrapped
 * model; AddCardSuggestion and ChooseOtherPaymentSuggestion wrap the same model type and differ
 * only by subclass.
 */
package payment.presentation

import app.payment.card.PaymentActionSuggestionItemUIModel
import app.payment.card.PaymentSuggestionItemUIModel

sealed class PaymentSuggestion {
    data class PaymentTypeSuggestion(
        val paymentType: PaymentSuggestionItemUIModel,
    ) : PaymentSuggestion()

    data class AddCardSuggestion(
        val actionSuggestion: PaymentActionSuggestionItemUIModel,
    ) : PaymentSuggestion()

    data class ChooseOtherPaymentSuggestion(
        val actionSuggestion: PaymentActionSuggestionItemUIModel,
    ) : PaymentSuggestion()
}

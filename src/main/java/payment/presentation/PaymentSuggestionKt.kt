package payment.presentation

/**
 * These type checks let callers branch on the kind of suggestion without casting.
 */
fun PaymentSuggestion.isAddCardSuggestion() = this is PaymentSuggestion.AddCardPaymentSuggestionModel

fun PaymentSuggestion.isChooseOtherSuggestion() = this is PaymentSuggestion.ChooseOtherPaymentSuggestionModel

fun PaymentSuggestion.isPaymentTypeSuggestion() = this is PaymentSuggestion.PaymentSuggestionTypeModel

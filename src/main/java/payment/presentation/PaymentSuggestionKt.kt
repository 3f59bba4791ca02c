/*
 * Type-check predicates over PaymentSuggestion; each is true only for its own subclass, because
 * data classes are final.
 */
package payment.presentation

fun PaymentSuggestion.isAddCardSuggestion() = this is PaymentSuggestion.AddCardSuggestion

fun PaymentSuggestion.isChooseOtherSuggestion() = this is PaymentSuggestion.ChooseOtherPaymentSuggestion

fun PaymentSuggestion.isPaymentTypeSuggestion() = this is PaymentSuggestion.PaymentTypeSuggestion

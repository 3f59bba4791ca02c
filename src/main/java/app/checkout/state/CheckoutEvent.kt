/*
 * Lists checkout actions as a sealed hierarchy; most are argument-free objects, while resume
 * loading carries the raw code and an accessibility flag, and the CVV and error events carry
 * strings.
 */
package app.checkout.state

sealed class CheckoutEvent {
    object Start : CheckoutEvent()
    object Open : CheckoutEvent()
    data class LoadCheckoutResume(val rawBrCode: String, val isAccessibilityEnabled: Boolean) : CheckoutEvent()
    object Dismiss: CheckoutEvent()
    object Back : CheckoutEvent()
    data class SetCreditCardCvv(val cvv: String) : CheckoutEvent()
    object Pay : CheckoutEvent()
    object Reset : CheckoutEvent()
    object Resume : CheckoutEvent()
    object Submit : CheckoutEvent()
    object Cancel : CheckoutEvent()
    data class ShowErrorMessage(val message: String) : CheckoutEvent()
    object Close : CheckoutEvent()
    object Refresh : CheckoutEvent()
}

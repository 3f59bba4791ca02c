/*
 * Lists the states the checkout view can be put in. Only NextStep and PendingAction carry text,
 * and NextStep's text may be null.
 */
package app.checkout.injection

sealed class CheckoutViewAction {
    object Initial : CheckoutViewAction()
    object Loading : CheckoutViewAction()
    data class NextStep(val nextStepText: String?) : CheckoutViewAction()
    data class PendingAction(val pendingActionText: String) : CheckoutViewAction()
    object Dismiss : CheckoutViewAction()
    object Retry : CheckoutViewAction()
}

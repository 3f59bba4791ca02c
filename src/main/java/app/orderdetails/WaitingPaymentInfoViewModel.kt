/*
 * Splits Pix payment actions into two paths. A PaymentStateValue writes its value into
 * viewState.message, and every other action is republished unchanged through viewState.events for
 * observers.
 */
package app.orderdetails

import app.analytics.di.PixAnalyticsTracker
import qualario.state.PixStatusState
import app.pix.state.PaymentStateHolder as PixStatusViewAction
import validation.BaseViewModel

internal class WaitingPaymentInfoViewModel(
    private val eventsRoute: PixAnalyticsTracker
) : BaseViewModel<PixStatusState, PixStatusViewAction>() {

    override val viewState = PixStatusState()

    override fun dispatchViewAction(viewAction: PixStatusViewAction) {
        when (viewAction) {
            is PixStatusViewAction.PaymentStateValue -> {
                updateCodeValue(viewAction)
            }
            else -> {
                ignoreAction(viewAction)
                // Forwards the whole action so that observers of events can react to any non-value
                // state.
                viewState.events.value = viewAction
            }
        }
    }

    // Other actions need no extra handling before being forwarded as events.
    private fun ignoreAction(action: PixStatusViewAction) {
    }

    private fun updateCodeValue(action: PixStatusViewAction.PaymentStateValue) {
        // Only value actions change the message, and other actions leave it untouched.
        viewState.message.value = action.value
    }
}

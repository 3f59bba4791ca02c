/*
 * Drives the contactless handshake dialog from three view actions. Shown fills the message and
 * title, makes the dialog visible and remembers the order id and trigger for later calls. Hidden
 * either just hides the dialog or confirms receipt, depending on that trigger. Dismissed always
 * confirms receipt. Confirmation runs in viewModelScope, reports success or failure to analytics
 * and posts Confirm or Cancel as a dialog event.
 */
package handshake.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.handshake.analytics.HandshakeAnalytics
import app.result2.Result2
import errors.ErrorModel
import handshake.navigation.HandshakeTrigger
import handshake.ui2.ContactlessHandshakeState as ContactlessHandshakeEvent
import handshake.ui2.HandshakeDialogViewModel as ContactlessHandshakeState
import kotlinx.coroutines.launch
import order.handshake.ConfirmOrderReceived
import validation.BaseViewModel

internal class ContactlessHandshakeViewModel(
    override val viewState: ContactlessHandshakeState,
    private val confirmOrderReceived: ConfirmOrderReceived,
    private val eventsRouter: HandshakeAnalytics
) : BaseViewModel<ContactlessHandshakeState, ContactlessHandshakeEvent>() {

    /**
     * Set by Shown and reused by every later confirmation and analytics call.
     */
    private var orderCode = ""

    /**
     * Stays at AUTOMATIC_MESSAGE until a Shown action supplies the real trigger.
     */
    private var confirmationType = HandshakeTrigger.AUTOMATIC_MESSAGE

    override fun dispatchViewAction(viewAction: ContactlessHandshakeEvent) {
        when (viewAction) {
            is ContactlessHandshakeEvent.Shown -> showConfirmation(
                viewAction.handshakeCode,
                viewAction.driverName,
                viewAction.orderUuid,
                viewAction.accessPoint
            )
            // Dismissed sends the confirmation whatever the stored trigger is.
            ContactlessHandshakeEvent.Dismissed -> retryConfirmation()
            ContactlessHandshakeEvent.Hidden -> sendConfirmation()
        }
    }

    private fun showConfirmation(
        handshakeCode: String,
        driverName: String,
        orderUuid: String,
        accessPoint: HandshakeTrigger
    ) {
        viewState.message.postValue(handshakeCode)
        viewState.title.postValue(driverName)
        viewState.visibilityEvent.postValue(true)
        this.orderCode = orderUuid
        this.confirmationType = accessPoint
        eventsRouter.trackHandshakeConfirmation(
            accessPoint, orderUuid
        )
    }

    private fun reportResult(confirmed: Boolean, exception: String? = null) {
        eventsRouter.trackHandshakeDialog(
            orderUuid = orderCode,
            success = confirmed,
            msg = exception,
            accessPoint = confirmationType
        )
    }

    private fun sendConfirmation() {
        // With the automatic-message trigger, hiding only closes the dialog and no request is
        // sent. Any other trigger confirms the order.
        return when (confirmationType) {
            HandshakeTrigger.AUTOMATIC_MESSAGE -> hideLoading()
            else -> sendOrderConfirmation()
        }
    }

    private fun sendOrderConfirmation() {
        viewModelScope.launch {
            // Uses the order id stored by the last Shown action.
            val result = confirmOrderReceived(orderCode)
            // A Success result is reported as confirmed and posts Confirm. A result that is
            // neither Success nor Failure posts nothing.
            result.takeIf { it is Result2.Success }?.let {
                reportResult(confirmed = true)
                viewState.dialogEvents.postValue(ContactlessHandshakeState.HandshakeDialogEvent.Confirm)
            }
            result.takeIf { it is Result2.Failure }
                ?.let {
                    // Only a NetworkError carries its message into analytics; any other failure
                    // reports a null message.
                    val messageError = ((it as Result2.Failure).value as? ErrorModel.NetworkError)?.message
                    reportResult(confirmed = false, messageError)
                    viewState.dialogEvents.postValue(ContactlessHandshakeState.HandshakeDialogEvent.Cancel)
                }
        }
    }

    private fun hideLoading() {
        viewState.visibilityEvent.postValue(false)
    }

    private fun retryConfirmation() {
        sendOrderConfirmation()
    }
}

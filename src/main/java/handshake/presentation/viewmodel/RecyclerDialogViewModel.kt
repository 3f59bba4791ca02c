/*
 * Fills the handshake topics dialog and records analytics when it opens. A Visible action sets the
 * title and topic items at once, then loads the user account in viewModelScope. It logs an access
 * event only if the account loads and has a non-blank id; otherwise it logs an error. An Idle
 * action only posts a Dismiss event. State lives in one HandshakeTopicsViewModel created with this
 * view model and exposed as viewState.
 */
package handshake.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.handshake.HandshakeError
import app.handshake.analytics.HandshakeAnalytics
import app.result2.Result2
import app.ui.StringResolver
import error.logging.ErrorLogger
import account.actions.AccountSnapshotLoader
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import handshake.R
import handshake.navigation.HandshakeAccessPoint
import handshake.ui.HandshakeItemsBuilder
import handshake.ui2.HandshakeDialogState
import handshake.ui2.HandshakeTopicsViewModel
import quavonor.account.UserAccount
import kotlinx.coroutines.launch
import validation.BaseViewModel

internal class RecyclerDialogViewModel(
    private val eventsRouter: HandshakeAnalytics,
    private val getUserAccount: AccountSnapshotLoader,
    private val commonErrorLogger: ErrorLogger,
    private val stringResourceProvider: StringResolver,
    private val topicsUIProvider: HandshakeItemsBuilder
) : BaseViewModel<HandshakeTopicsViewModel, HandshakeDialogState>() {

    /**
     * Created once per view model, so every Visible action writes into the same LiveData holders.
     */
    val state = HandshakeTopicsViewModel()
    override val viewState get() = state

    override fun dispatchViewAction(viewAction: HandshakeDialogState) {
        when (viewAction) {
            is HandshakeDialogState.Visible -> loadDialogData(viewAction)
            is HandshakeDialogState.Idle -> state.events.postValue(HandshakeTopicsViewModel.HandshakeTopicsEvent.Dismiss)
        }
    }

    /**
     * The title and topics are set before the account is loaded, so the dialog content appears
     * even when the account load fails.
     */
    private fun loadDialogData(viewAction: HandshakeDialogState.Visible) {
        viewModelScope.launch {
            updateTitleAndMessage(viewAction.sourceOfCode, viewAction.isDelivery)
            val result = getUserAccount()
            // A failure is only logged. No dismiss or other event is posted, so the dialog keeps
            // showing its content.
            if (result is Result2.Failure) {
                commonErrorLogger.log(HandshakeError.AccountError())
            }

            if (result is Result2.Success) {
                handleUserLoaded(
                    result.value,
                    viewAction.orderUuid,
                    viewAction.driverUuid,
                    viewAction.accessPoint
                )
            }
        }
    }

    private fun handleUserLoaded(
        userAccount: UserAccount,
        orderUuid: String,
        driverUuid: String?,
        accessPoint: HandshakeAccessPoint
    ) {
        val userId = userAccount.id
        // A null or blank id never reaches analytics; it is logged as a generic error instead.
        if (userId.isNullOrBlank()) {
            logMissingUserId()
        } else {
            routeToHandshake(orderUuid, driverUuid, accessPoint, userId)
        }
    }

    /**
     * Uses setValue, not postValue, so these calls must run on the main thread. The viewModelScope
     * coroutine in loadDialogData runs on the main dispatcher.
     */
    private fun updateTitleAndMessage(code: HandshakeSourceOfCode, isDelivery: Boolean) {
        val title = stringResourceProvider.getString(
            if (isDelivery) {
                R.string.delivery_handshake_app_introduction_label
            } else {
                R.string.pickup_handshake_app_introduction_label
            }
        )
        state.title.setValue(title)
        // The topic items depend on both the code source and whether the order is a delivery or a
        // pickup.
        state.topics.setValue(topicsUIProvider.buildItems(code, isDelivery))
    }

    /**
     * Only records the access analytics event with the order, driver, access point and user. No
     * navigation happens here, and the driver id may be null.
     */
    private fun routeToHandshake(
        orderUuid: String,
        driverUuid: String?,
        accessPoint: HandshakeAccessPoint,
        userId: String
    ) {
        eventsRouter.trackHandshakeAccess(
            orderUuid = orderUuid,
            driverUuid = driverUuid,
            accessPoint = accessPoint,
            userId = userId
        )
    }

    private fun logMissingUserId() {
        commonErrorLogger.log(
            HandshakeError.Generic(
                "View Handshake on boarding",
                "There was an error printing the event, the user id cannot be null"
            )
        )
    }
}

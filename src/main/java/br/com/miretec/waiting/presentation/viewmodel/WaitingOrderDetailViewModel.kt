/*
 * Adds a one-time periodic dialog and a gamified cashback section to the waiting screen. Each data
 * update may fetch and post the periodic dialog when the order is not in CREATED, DECLINED or
 * CANCELLED, and refreshes the cashback values from the order metadata. Dialog button clicks
 * resolve a navigation route or log a parse failure, and cashback clicks open the cashback dialog.
 */
package br.com.miretec.waiting.presentation.viewmodel

import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.model.Metadata
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValueUseCase
import error.logging.ErrorLogDispatcher
import app.settings.di3.NavigationResolver
import app.ui.StringResolver
import app.order.action.PeriodicDialogEvent
import app.ui.callback3.OrderStatusCallbacks
import app.analytics9.DialogEvents
import app.analytics9.WaitingEvents
import action.dispatch.ActionExecutor
import app.order.state.WaitingData
import app.order.state.WaitingPeriodicDialogModel
import waitingresources.StringResourceIds
import app.factory.waiting.PeriodicDialogSource
import app.delivery9.ChatNavigationViewModel

/**
 * Error key dispatched with the raw action when a periodic dialog button's action cannot be
 * resolved to a route.
 */
private const val WAITING_FAILED_TO_PARSE_PERIODIC_DIALOG_BUTTON_ACTION = "WAITING-FAILED-TO-PARSE-PERIODIC-DIALOG-BUTTON-ACTION"

class WaitingOrderDetailViewModel(
    private val getWaitingPeriodicDialog: PeriodicDialogSource,
    private val waitingPeriodicDialogEventsRouter: DialogEvents,
    private val getNavigationRoute: NavigationResolver,
    private val getGamifiedCashbackValue: GetGamifiedCashbackValueUseCase,
    private val stringResourceProvider: StringResolver,
    private val waitingEventsRouter: WaitingEvents
) : BaseViewModel<ChatNavigationViewModel, PeriodicDialogEvent>(), OrderStatusCallbacks {

    override var listener: ActionExecutor? = null
    override val viewState: ChatNavigationViewModel = ChatNavigationViewModel()

    // The periodic dialog is requested at most once
    private var showPeriodicDialog = true

    private fun onCashbackDialogClick() {
        viewState.actions.postValue(ChatNavigationViewModel.Action.OpenCashbackDialog)
        sendEventViewCashbackDialog()
    }

    /**
     * When the resolver returns null, the raw action is logged under the parse-failure key instead
     * of navigating. The click is tracked in both cases.
     */
    private fun onPeriodicDialogClick(action: String, dialog: WaitingPeriodicDialogModel) {
        getNavigationRoute.resolve(action)?.let { route ->
            viewState.actions.postValue(ChatNavigationViewModel.Action.OpenNavigationRoute(route))
        } ?: ErrorLogDispatcher.dispatch(WAITING_FAILED_TO_PARSE_PERIODIC_DIALOG_BUTTON_ACTION, action)

        waitingPeriodicDialogEventsRouter.trackDialogAction(action, dialog)
    }

    /**
     * A non-null value from the use case fills the value and description and shows the section; a
     * null value hides it.
     */
    private fun setupGamifiedCashbackValue(metadata: Map<String, String>?) {
        getGamifiedCashbackValue(metadata)?.let { value ->
            viewState.gamifiedCashbackValue.postValue(value)
            viewState.gamifiedCashbackDescription.postValue(
                stringResourceProvider.getString(StringResourceIds.gamifiedCashbackDescription)
            )
            viewState.showGamifiedCashback.postValue(true)
        } ?: viewState.showGamifiedCashback.postValue(false)
    }

    private fun setupPeriodicDialog(shouldShow: Boolean) {
        // The flag is cleared whether or not a dialog comes back, so the source is queried at most
        // once per instance even when it has nothing to show.
        if (shouldShow && showPeriodicDialog) {
            val dialog = getWaitingPeriodicDialog()
            if (dialog == null) {
                showPeriodicDialog = false
                return
            }
            viewState.routes.postValue(dialog)
            waitingPeriodicDialogEventsRouter.trackDialogShown(dialog)
            showPeriodicDialog = false
        }
    }

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        // Passes false for CREATED, DECLINED and CANCELLED. For example, an order in CREATED does
        // not use up the one-time request, which stays available for a later status.
        setupPeriodicDialog(
            !listOf(OrderStatus.CREATED, OrderStatus.DECLINED, OrderStatus.CANCELLED)
                .contains(waitingData.orderDetail.lastStatus)
        )
        val additionalInfo: Metadata? = waitingData.orderDetail.additionalInfo
        setupGamifiedCashbackValue(additionalInfo?.metadata)
    }

    /**
     * Other PeriodicDialogEvent kinds are ignored.
     */
    override fun dispatchViewAction(viewAction: PeriodicDialogEvent) {
        if (viewAction is PeriodicDialogEvent.OnPeriodicDialogClick) {
            onPeriodicDialogClick(viewAction.url, viewAction.dialogData)
        } else if (viewAction is PeriodicDialogEvent.CashbackDialogClick) {
            onCashbackDialogClick()
        }
    }

    private fun sendEventViewCashbackDialog() {
        waitingEventsRouter.trackWaitingStart()
    }
}

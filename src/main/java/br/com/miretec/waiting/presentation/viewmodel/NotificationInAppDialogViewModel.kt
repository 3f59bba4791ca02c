/*
 * Turns three load-state actions into answers for an in-app notification dialog. Each answer is
 * first sent to analytics as a fixed option string. Accept then sets the shared action holder to
 * Retry, while denied and dismiss both set it to Dismiss.
 */
package br.com.miretec.waiting.presentation.viewmodel

import app.analytics9.WaitingEvents
import app.delivery9.ActionHolder
import app.order.action.LoadState
import validation.BaseViewModel

private const val NOTIFICATION_ACCEPT = "Accept"

private const val NOTIFICATION_DENIED = "Denied"

private const val NOTIFICATION_DISMISS = "Dismiss"

class NotificationInAppDialogViewModel(
    private val waitingEventsRouter: WaitingEvents
) : BaseViewModel<ActionHolder, LoadState>() {

    override val viewState = ActionHolder()

    private fun onNotificationAccept() {
        waitingEventsRouter.trackOption(NOTIFICATION_ACCEPT)
        viewState.actions.value = ActionHolder.Action2.Retry
    }

    private fun onNotificationDenied() {
        waitingEventsRouter.trackOption(NOTIFICATION_DENIED)
        dismissDialog()
    }

    private fun onNotificationDismiss() {
        waitingEventsRouter.trackOption(NOTIFICATION_DISMISS)
        dismissDialog()
    }

    /**
     * ShowEmptyState means accept, ShowErrorState means denied and ShowLoadingState means dismiss;
     * any other LoadState is ignored.
     */
    override fun dispatchViewAction(viewAction: LoadState) {
        when (viewAction) {
            is LoadState.ShowEmptyState -> onNotificationAccept()
            is LoadState.ShowErrorState -> onNotificationDenied()
            is LoadState.ShowLoadingState -> onNotificationDismiss()
        }
    }

    private fun dismissDialog() {
        viewState.actions.value = ActionHolder.Action2.Dismiss
    }
}

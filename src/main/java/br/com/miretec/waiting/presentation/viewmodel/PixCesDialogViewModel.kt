/*
 * Drives a rating dialog through three result actions. ShowSuccess posts the first title and
 * message and saves a flag so the dialog is not shown again. ShowFailure swaps in the evaluated
 * texts, enables the view and tracks the score as a send event. ShowProgress tracks either close
 * or dismiss. Every tracked event sets dismissible to true, so a close that comes after any event
 * is reported as dismiss.
 */
package br.com.miretec.waiting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics9.WaitingEvents
import app.delivery9.HandshakeUiState
import app.order.action.ResultAction
import br.com.miretec.waiting.data.datasource.WaitingLocalDataSource
import app.ui.StringResolver
import app.common.isFalse
import app.resources.StringResourceIds
import kotlinx.coroutines.launch
import util.numeric.orZero
import validation.BaseViewModel

private const val ACTION_CLOSE_EVENT = "close"

private const val ACTION_DISMISS_EVENT = "dismiss"

private const val ACTION_SEND_EVENT = "send"

class PixCesDialogViewModel(
    private val stringResourceProvider: StringResolver,
    private val waitingEventsRouter: WaitingEvents,
    private val waitingStorage: WaitingLocalDataSource
) : BaseViewModel<HandshakeUiState, ResultAction>() {

    override val viewState = HandshakeUiState()

    /**
     * Callers that pass no score track 0; the dismissible flag is set before the event is sent.
     */
    private fun emitEvent(score: Number = 0, action: String) {
        viewState.dismissible.value = true
        waitingEventsRouter.trackScore(score, action)
    }

    private fun initCesDialog() {
        // The texts are posted inside a coroutine, but the storage flag is saved at once without
        // waiting for it.
        viewModelScope.launch {
            viewState.title.postValue(stringResourceProvider.getString(StringResourceIds.pixCesTitle))
            viewState.message.postValue(stringResourceProvider.getString(StringResourceIds.pixCesMessage))
        }
        waitingStorage.saveShouldDisplayPixCesDialog(false)
    }

    private fun sendClickEvaluation() {
        updateMessages()
        // The score comes from the error value; a null value or null score is tracked as zero
        // through orZero.
        viewState.error.value.apply {
            emitEvent(score = this?.score.orZero(), action = ACTION_SEND_EVENT)
        }
    }

    private fun sendCloseEvent() {
        // Close is tracked only while dismissible is false, which means no earlier event has set
        // it; otherwise the event is dismiss.
        viewState.dismissible.value.apply {
            if (isFalse()) {
                emitEvent(action = ACTION_CLOSE_EVENT)
            } else {
                emitEvent(action = ACTION_DISMISS_EVENT)
            }
        }
    }

    private fun updateMessages() {
        viewState.apply {
            title.postValue(stringResourceProvider.getString(StringResourceIds.pixCesEvaluatedTitle))
            message.postValue(stringResourceProvider.getString(StringResourceIds.pixCesEvaluatedMessage))
            enabled.postValue(true)
        }
    }

    override fun dispatchViewAction(viewAction: ResultAction) {
        when (viewAction) {
            is ResultAction.ShowSuccess -> initCesDialog()
            is ResultAction.ShowFailure -> sendClickEvaluation()
            is ResultAction.ShowProgress -> sendCloseEvent()
        }
    }
}

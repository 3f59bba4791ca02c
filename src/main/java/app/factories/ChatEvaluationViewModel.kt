/*
 * Drives the chat evaluation screen by routing view actions to handlers that read and write the
 * shared ChatEvaluationState. InitializeAction should come first, since evaluate and tracking use
 * the chatId it sets. Evaluate marks the chat evaluated through the use case inside
 * viewModelScope. On success it tracks the survey and posts SuccessResult; on failure it clears
 * loading and posts FailureResult. Close posts CloseResult without calling the use case.
 */
package app.factories

import androidx.lifecycle.viewModelScope
import app.chat.factory.ChatEvaluationUpdater
import app.chat2.ChatTrackingEvents
import app.result2.Result2
import br.com.miretec.chat.domain.model.ChatType
import kotlinx.coroutines.launch
import validation.BaseViewModel

class ChatEvaluationViewModel(
    private val chatEventsRouter: ChatTrackingEvents,
    private val chatEvaluateUseCase: ChatEvaluationUpdater
) : BaseViewModel<ChatEvaluationState, EvaluationViewAction>() {

    override val viewState = ChatEvaluationState()
    val state: ChatEvaluationState get() = viewState

    override fun dispatchViewAction(viewAction: EvaluationViewAction) {
        if (viewAction is EvaluationViewAction.InitializeAction) {
            restoreInitialize(viewAction)
        } else if (viewAction is EvaluationViewAction.EvaluateAction) {
            evaluate()
        } else if (viewAction is EvaluationViewAction.CloseAction) {
            closeEvaluation()
        }
    }

    private fun evaluate() {
        viewModelScope.launch {
            // postValue is used because this runs inside a coroutine; only the failure path sets
            // loading back to false.
            state.loading.postValue(true)

            // If InitializeAction never ran, chatId is still the empty string here.
            val result = chatEvaluateUseCase.setChatEvaluated(true, state.chatId)

            when (result) {
                is Result2.Success -> onEvaluationSuccess()
                is Result2.Failure -> onEvaluationFailure()
            }

        }
    }

    private fun restoreInitialize(action: EvaluationViewAction.InitializeAction) {
        state.chatId = action.chatId
        state.chatExternalId = action.chatExternalId
        state.chatType = action.chatType
        state.orderUuid = action.orderUuid
    }

    private fun publishEvaluation() {
        // Null chatExternalId falls back to chatId, and null chatType falls back to SUPPORT.
        chatEventsRouter.trackChatSurveySubmitted(
            state.chatId,
            state.orderUuid,
            state.npsScore.value,
            state.chatExternalId ?: state.chatId,
            state.chatType ?: ChatType.SUPPORT,
            state.csatScore.value,
            isNpsSelected(),
            state.comment.value
        )
    }

    private fun isNpsSelected(): Boolean {
        // True only when the chosen option equals skipRating.
        return state.ratingOption.value == EvaluationRatings.skipRating
    }

    private fun onEvaluationSuccess() {
        // Tracking runs before the success result is posted.
        publishEvaluation()

        state.evaluationResult.postValue(EvaluationResult.SuccessResult)
    }

    private fun closeEvaluation() {
        state.evaluationResult.postValue(EvaluationResult.CloseResult)
    }

    private fun onEvaluationFailure() {
        state.loading.postValue(false)
        state.evaluationResult.postValue(EvaluationResult.FailureResult)
    }
}

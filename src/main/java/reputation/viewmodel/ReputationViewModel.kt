/*
 * Loads a reputation summary by merchant id and exposes it through viewState. While loading, state
 * is Idle; it then becomes Success, holding the stored title and the mapped summary, or Empty on
 * failure. Init stores the id and title, starts the load and reports the id through the events
 * router. Hidden reloads with the stored values, and Unavailable posts the review-screen event.
 */
package reputation.viewmodel

import androidx.lifecycle.viewModelScope
import app.presenter.factory2.ReputationUiModelMapper
import app.result2.Result2
import di.merchant.GetReputationUseCase
import kotlinx.coroutines.launch
import reputation.analytics.ReputationCallback
import reputation.model.ReputationSummary
import reputation.ui.ReputationDetailsState
import reputation.ui.ReputationInitState2
import validation.BaseViewModel

class ReputationViewModel(
    private val reputationDetailsUiModelMapper: ReputationUiModelMapper,
    private val getReputation: GetReputationUseCase,
    private val reputationEventsRouter: ReputationCallback
) : BaseViewModel<ReputationDetailsState, ReputationInitState2>() {

    override val viewState = ReputationDetailsState()

    private var reputationId: String = ""
    /**
     * Taken from Init and may stay null; it is passed unchanged into Success and the review-screen
     * event.
     */
    private var title: String? = null

    private fun onScreenOpened(viewAction: ReputationInitState2.Init) {
        reputationId = viewAction.merchantId
        title = viewAction.merchantName
        loadReputation()

        // Sent right after the load is launched, without waiting for its result.
        reputationEventsRouter.sendEvent(reputationId)
    }

    private fun showReputationDetails() {
        viewState.events.value = ReputationDetailsState.ReputationViewEvent.OpenReviewScreen(reputationId, title)
    }

    private fun showReputation(summary: ReputationSummary) {
        viewState.state.value = ReputationDetailsState.ReputationViewState.Success(title, reputationDetailsUiModelMapper.toUiModel(summary))
    }

    private fun showError() {
        viewState.state.value = ReputationDetailsState.ReputationViewState.Empty
    }

    private fun loadReputation() {
        // Idle marks the loading phase here and is written before the coroutine starts, so it
        // always precedes Success or Empty.
        viewState.state.value = ReputationDetailsState.ReputationViewState.Idle
        viewModelScope.launch {
            when (val result = getReputation(reputationId)) {
                is Result2.Success -> showReputation(result.value)
                is Result2.Failure -> showError()
            }
        }
    }

    override fun dispatchViewAction(viewAction: ReputationInitState2) {
        when(viewAction) {
            is ReputationInitState2.Init -> onScreenOpened(viewAction)
            is ReputationInitState2.Hidden -> { loadReputation() }
            is ReputationInitState2.Unavailable -> showReputationDetails()
        }
    }
}

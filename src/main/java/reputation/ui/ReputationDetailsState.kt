package reputation.ui

import app.core.livedata.SingleLiveEvent2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reputation details screen's state: what it shows, and one-off events such as opening the
 * reviews.
 */
class ReputationDetailsState {

    sealed class ReputationViewState {
        object Idle : ReputationViewState()
        object Empty : ReputationViewState()
        data class Success(
            val merchantName: String?,
            val reputationDetailsUiModel: ReputationDetailsUiModel
        ) : ReputationViewState()
    }

    sealed class ReputationViewEvent {
        data class OpenReviewScreen(val merchantId: String, val merchantName: String?) : ReputationViewEvent()
    }

    val state: MutableStateFlow<ReputationViewState> = MutableStateFlow(ReputationViewState.Idle)
    val events = SingleLiveEvent2<ReputationViewEvent>()
}

/*
 * Holds the reputation profile's screen state and navigation events in a ViewModelBase subclass.
 * The state flow holds one ReputationState case at a time. Each event carries a merchant id and
 * name, used to open either a review or the reputation screen.
 */
package reputation.ui

import kotlinx.coroutines.flow.MutableStateFlow
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ReputationProfileUiState() : ViewModelBase() {

    /**
     * Every case except Loading carries a rating model, so a rating can still be shown on Empty or
     * Error; only Success also carries the profile model.
     */
    sealed class ReputationState {
        data class Empty(
            val reputationRatingUiModel: ReputationRatingUiModel
        ) : ReputationState()

        data class Error(
            val reputationRatingUiModel: ReputationRatingUiModel
        ) : ReputationState()

        object Loading : ReputationState()

        data class OnlyWithRating(
            val reputationRatingUiModel: ReputationRatingUiModel
        ) : ReputationState()

        data class Success(
            val reputationRatingUiModel: ReputationRatingUiModel,
            val reputationProfileUiModel: ReputationProfileUiModel
        ) : ReputationState()
    }

    sealed class ReputationEvent {
        data class OpenReview(val merchantId: String, val merchantName: String) : ReputationEvent()
        data class OpenReputationScreen(val merchantId: String, val merchantName: String) : ReputationEvent()
    }

    /**
     * Starts at Loading; because the flow is public and mutable, any holder can set its value to
     * switch cases.
     */
    val state: MutableStateFlow<ReputationState> = MutableStateFlow(ReputationState.Loading)
    val events = SingleLiveEvent2<ReputationEvent>()
}

/*
 * Loads a merchant's profile and reputation and publishes the outcome through viewState: state
 * shows Loading and then Empty, Success, Error or OnlyWithRating, while events carries one-off
 * navigation requests. Init must come first, because it stores the merchant id that every reload,
 * navigation event and click tracking call reuses. Dismissed reloads with that stored id. The
 * merchant name is filled only by a successful load and is shared with both navigation events.
 */
package reputation.viewmodel

import androidx.lifecycle.viewModelScope
import app.factory.payment.MerchantAnalyticsApi
import app.factory.payment.MerchantProfileSection
import app.flags2.SuspendFlag
import app.presenter.factory2.MerchantProfileDetailsMapper
import app.presenter.factory2.ReputationDetailUiModelMapper
import app.result2.Result2
import di.merchant.GetProfileReputationUseCase
import kotlinx.coroutines.launch
import reputation.model.EmptyReputationModel
import reputation.model.ReputationModelWrapper
import reputation.ui.ReputationInitState
import reputation.ui.ReputationProfileUiState
import validation.BaseViewModel

class ReputationProfileViewModel(
    private val getProfileReputationUseCase: GetProfileReputationUseCase,
    private val reputationProfileUiModelMapper: ReputationDetailUiModelMapper,
    private val reputationConfigService: SuspendFlag,
    private val ratingUiModelMapper: MerchantProfileDetailsMapper,
    private val merchantProfileEventsRouter: MerchantAnalyticsApi
) : BaseViewModel<ReputationProfileUiState, ReputationInitState>() {

    override val viewState = ReputationProfileUiState()

    /**
     * Written only by Init; Dismissed, Uninitialized and Completed read whatever value it holds.
     */
    private var merchantId: String = ""
    /**
     * Taken from the last successful load and passed to both navigation events and the profile
     * click tracking; before any success it keeps its initial value.
     */
    private var merchantName: String = ""

    /**
     * The rating model is mapped on every success, and the reputation flag then decides how much
     * is shown. For example, with the flag on and a null reputation model the result is Error with
     * the rating; with the flag off it is OnlyWithRating, even when a reputation model is present.
     */
    private suspend fun handleSuccess(wrapper: ReputationModelWrapper) {
        merchantName = wrapper.merchantProfileModel.name
        val ratingUiModel = ratingUiModelMapper.toUiModel(wrapper.merchantProfileModel)

        // This writes to state, while the open actions below write to events.
        viewState.state.value = when {
            reputationConfigService.isEnabled() -> {
                wrapper.reputationModel?.let { model ->
                    when (model) {
                        is EmptyReputationModel -> ReputationProfileUiState.ReputationState.Empty(ratingUiModel)
                        else -> {
                            // Only non-empty reputation models reach the detail mapper.
                            val uiModel = reputationProfileUiModelMapper.toDetailUiModel(model)
                            ReputationProfileUiState.ReputationState.Success(ratingUiModel, uiModel)
                        }
                    }
                } ?: ReputationProfileUiState.ReputationState.Error(ratingUiModel)
            }
            else -> ReputationProfileUiState.ReputationState.OnlyWithRating(ratingUiModel)
        }
    }

    private fun onReputationIdReceived(viewAction: ReputationInitState.Init) {
        merchantId = viewAction.merchantId
        loadReputation()
    }

    private fun loadReputation() {
        // Set synchronously, before the coroutine starts, so observers see Loading before the use
        // case runs.
        viewState.state.value = ReputationProfileUiState.ReputationState.Loading
        viewModelScope.launch {
            when (val result = getProfileReputationUseCase.invoke(merchantId)) {
                is Result2.Success -> handleSuccess(result.value)
                is Result2.Failure -> {}
            }
        }
    }

    private fun showLoaded() {
        viewState.events.value = ReputationProfileUiState.ReputationEvent.OpenReview(merchantId, merchantName)
    }

    private fun showDetails() {
        viewState.events.value = ReputationProfileUiState.ReputationEvent.OpenReputationScreen(merchantId, merchantName)
        // Tracked after the event is posted, with the section fixed to REPUTATION.
        merchantProfileEventsRouter.trackProfileClick(merchantId, merchantName, MerchantProfileSection.REPUTATION)
    }

    override fun dispatchViewAction(viewAction: ReputationInitState) {
        when (viewAction) {
            is ReputationInitState.Init -> onReputationIdReceived(viewAction)
            is ReputationInitState.Dismissed -> { loadReputation() }
            is ReputationInitState.Uninitialized -> showDetails()
            is ReputationInitState.Completed -> showLoaded()
        }
    }
}

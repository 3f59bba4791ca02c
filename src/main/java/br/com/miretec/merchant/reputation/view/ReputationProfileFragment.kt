package br.com.miretec.merchant.reputation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.api.ReviewNavigator
import app.api.ReviewOrigin
import app.dialog.LoadingIndicator
import app.payment6.MerchantProfileTabArgs
import app.reputation.ReputationRatingScreen
import app.reputation.ReputationRatingScreenWithAction
import app.reputation.ReputationScreen
import app.reputation.factory.ReputationNavigator
import navigation.Navigator
import reputation.ui.ReputationInitState
import reputation.ui.ReputationProfileUiState
import reputation.viewmodel.ReputationProfileViewModel
import validation.args

/**
 * The merchant profile's evaluation tab: the store's rating and, when the reputation is on, its
 * level and indicators. Tapping the rating opens the reviews, the indicators open the reputation
 * details. Built by a fragment factory that supplies its dependencies.
 */
class ReputationProfileFragment(
    private val navigator: Navigator,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val reputationNavigator: ReputationNavigator,
    private val reviewNavigator: ReviewNavigator
) : Fragment() {

    private val viewModel: ReputationProfileViewModel by viewModels { viewModelProviderFactory }
    private val args: MerchantProfileTabArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.dispatchViewAction(ReputationInitState.Init(merchantId = args.merchantId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state by viewModel.viewState.state.collectAsState()
            ReputationProfileContent(state) { action -> viewModel.dispatchViewAction(action) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.events.observe(viewLifecycleOwner) { event -> handleEvent(event) }
    }

    private fun handleEvent(event: ReputationProfileUiState.ReputationEvent) {
        when (event) {
            is ReputationProfileUiState.ReputationEvent.OpenReview -> reviewNavigator.openReview(
                merchantId = event.merchantId,
                merchantName = event.merchantName,
                origin = ReviewOrigin.REPUTATION
            )
            is ReputationProfileUiState.ReputationEvent.OpenReputationScreen ->
                reputationNavigator.openReputation(event.merchantId, event.merchantName)
        }
    }
}

/**
 * Loading shows the indicator; an error keeps the rating and offers a retry (Dismissed reloads).
 */
@Composable
private fun ReputationProfileContent(
    state: ReputationProfileUiState.ReputationState,
    dispatchAction: (ReputationInitState) -> Unit
) {
    when (state) {
        is ReputationProfileUiState.ReputationState.Loading -> LoadingIndicator()
        is ReputationProfileUiState.ReputationState.OnlyWithRating ->
            ReputationRatingScreen.show(dispatchAction, state.reputationRatingUiModel)
        is ReputationProfileUiState.ReputationState.Empty ->
            ReputationRatingScreen.show(dispatchAction, state.reputationRatingUiModel)
        is ReputationProfileUiState.ReputationState.Error ->
            ReputationRatingScreenWithAction.show(dispatchAction, state.reputationRatingUiModel)
        is ReputationProfileUiState.ReputationState.Success -> ReputationScreen(
            dispatchAction = dispatchAction,
            reputationProfileUiModel = state.reputationProfileUiModel,
            reputationRatingUiModel = state.reputationRatingUiModel
        )
    }
}

/*
 * Shows a merchant's reputation screen in Compose inside a Fragment, driven by a view model. When
 * the view is created it sends an Init action with the merchant id and name from the fragment
 * arguments. It then draws ReputationStateScreen from the view model's state stream and sends UI
 * actions back to the view model. One-off events come through a separate events stream and are
 * observed once the view exists. Only the open-review event is acted on, and it is passed to
 * reviewNavigator.
 */
package br.com.miretec.merchant.reputation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.api.ReviewNavigator
import app.api.ReviewOrigin
import app.factory.reputation.ReputationScreenArgs
import app.factory.reputation.ReputationStateScreen
import app.navigation.ui.BackNavigationHandler
import reputation.viewmodel.ReputationViewModel as ReputationDetailsViewModel
import validation.fragmentArgs
import app.navigation11.BackHandlers
import app.navigation11.DialogCallbacks
import navigation.FeatureToggle
import navigation.Navigator2
import reputation.ui.ReputationInitState2 as ReputationInitState
import reputation.ui.ReputationDetailsState

class ReputationFragment(
    private val navigator: Navigator2,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val reviewNavigator: ReviewNavigator
) : Fragment(), FeatureToggle, DialogCallbacks by BackHandlers {

    private val viewModel: ReputationDetailsViewModel by viewModels { viewModelProviderFactory }
    private val args: ReputationScreenArgs by fragmentArgs()

    private val backPressHandler = BackNavigationHandler(navigator)
    /**
     * Read through the handler on every access, so the toggle always reflects the handler's
     * current state.
     */
    override val isEnabled: Boolean get() = backPressHandler.isEnabled

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time the view is rebuilt, for example when the fragment comes back from the
        // back stack, so Init can reach the view model more than once.
        viewModel.dispatchViewAction(
            ReputationInitState.Init(
                merchantId = args.merchantUuid,
                merchantName = args.merchantName
            )
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the UI is not
            // kept after the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state emitted triggers a recomposition of the screen below.
                val uiState by viewModel.viewState.state.collectAsState()
                ReputationStateScreen(
                    state = uiState,
                    onEvent = { action -> viewModel.dispatchViewAction(action) },
                    onRetry = { navigator.canGoBack() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation uses viewLifecycleOwner, which exists only after onCreateView has returned,
        // so it starts here.
        observeActions()
    }

    private fun observeActions() {
        viewModel.viewState.events.observe(viewLifecycleOwner) { action -> handleAction(action) }
    }

    private fun handleAction(action: ReputationDetailsState.ReputationViewEvent) {
        // Every other event type is ignored.
        when (action) {
            is ReputationDetailsState.ReputationViewEvent.OpenReviewScreen -> openReviewScreen(action)
            else -> {}
        }
    }

    private fun openReviewScreen(action: ReputationDetailsState.ReputationViewEvent.OpenReviewScreen) {
        reviewNavigator.openReview(
            merchantId = action.merchantId,
            merchantName = action.merchantName,
            origin = ReviewOrigin.REPUTATION
        )
    }
}

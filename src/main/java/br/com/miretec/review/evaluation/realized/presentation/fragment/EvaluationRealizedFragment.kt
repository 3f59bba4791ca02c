/*
 * Shows the evaluation-realized screen with Compose. When the view is created, it sends an Init
 * action carrying the rating from the navigation args, then renders the view model's state: a
 * loading indicator while Idle, the realized screen on Success, and nothing for any other result.
 * Navigation events, observed from onViewCreated, close the screen and, when the event's flag is
 * set, open the order list with the EVALUATION_REALIZED access point. Because every dependency
 * comes through the constructor, Android needs a fragment factory to recreate it. Feature toggle,
 * screen state and back handling are delegated to helper objects.
 */
package br.com.miretec.review.evaluation.realized.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import evaluation.rating.EvaluationRealizedArgs
import evaluation.rating.EvaluationState
import evaluation.rating.EvaluationViewModel
import app.ui.evaluation.EvaluationRealizedScreen
import evaluation.realized.viewmodel.EvaluationRealizedViewModel
import validation.ArgsProvider.Companion.provideArgs
import app.dialog.LoadingIndicator
import navigation.FeatureToggle
import navigation.Navigator
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.banner3.OrderListNavigator
import merchant.click.AccessPoint
import screen.ScreenState
import app.theme.AppTheme
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.BackHandler

class EvaluationRealizedFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator,
    private val orderListNavigator: OrderListNavigator
) : Fragment(),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    BackHandler by BackHandlers {

    private val viewModel: EvaluationRealizedViewModel by viewModels { viewModelProviderFactory }

    private val args: EvaluationRealizedArgs by provideArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Init is sent on every onCreateView call, so a recreated view sends it again with the
        // same rating.
        viewModel.dispatchViewAction(EvaluationState.Init(args.rating))

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // collectAsState turns the state flow into Compose state, so RenderContent
                    // recomposes on each new value.
                    val state = viewModel.viewState.state.collectAsState()
                    RenderContent(result = state.value)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    private fun observeState() {
        // Tying observation to viewLifecycleOwner stops events from reaching the fragment after
        // its view is destroyed.
        viewModel.viewState.navigationEvents.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    /**
     * Only Navigate events are acted on, and their boolean decides whether the order list opens.
     */
    private fun onStateChanged(it: EvaluationViewModel.Event) {
        when (it) {
            is EvaluationViewModel.Event.Navigate -> {
                handleDismiss(it.navigateToNextScreen)
            }
        }
    }

    @Composable
    private fun RenderContent(result: EvaluationViewModel.EvaluationResult) {
        when (result) {
            EvaluationViewModel.EvaluationResult.Idle -> LoadingIndicator()
            is EvaluationViewModel.EvaluationResult.Success -> {
                EvaluationRealizedScreen(
                    evaluationRealized = result.evaluationRealized,
                    positiveOnClick = ::positiveOnClickButton,
                    onBackPressed = ::goBack
                )
            }
            else -> Unit // nothing to do.
        }
    }

    /**
     * The button only dispatches Empty. The screen closes only when a Navigate event comes back
     * through observeState.
     */
    private fun positiveOnClickButton() {
        viewModel.dispatchViewAction(EvaluationState.Empty)
    }

    /**
     * The screen is closed in both cases, and the order list is opened afterwards only when
     * shouldNavigate is true.
     */
    private fun handleDismiss(shouldNavigate: Boolean) {
        goBack()
        if (shouldNavigate)
            orderListNavigator.openOrders(AccessPoint.EVALUATION_REALIZED)
    }
}

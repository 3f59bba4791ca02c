/*
 * Shows a Compose rating screen for an order's driver, driven by a presenter. When the view is
 * created, the fragment sends the order id, driver name and driver rating from its arguments to
 * the presenter as a Rated state. It then renders whatever action the presenter emits: a loading
 * indicator while idle, or a dialog for the selected scenario. A separate observed stream carries
 * OrderEvaluated events, which take the user back and open the order evaluation at the driver tip
 * access point. The primary button dispatches Skipped, while the secondary button and the close
 * icon both call goBack.
 */
package br.com.miretec.evaluation.after.driver.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dialog.DialogWithToolbar
import app.dialog.LoadingIndicator
import evaluation2.EvaluationAfterDriverArgs
import evaluation2.EvaluationViewModel.EvaluationAction
import evaluation2.EvaluationViewModel.EvaluationEvent
import evaluation2.EvaluationState
import navigation.FeatureToggle
import navigation.Navigator2
import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks
import app.feature.factory3.EvaluationAccessPoint
import app.feature.factory3.OrderEvaluationNavigator
import resources.R
import screen.ScreenState
import app.theme.AppTheme
import app.restaurant.menu.BackHandlers
import app.restaurant.menu.BackHandler
import validation.args
import app.component.di.DriverRatingPresenter

class EvaluationAfterDriverFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val orderEvaluateNavigator: OrderEvaluationNavigator
) : Fragment(), FeatureToggle by BackNavigationHandler(navigator), ScreenState by NavigatorCallbacks(navigator), BackHandler by BackHandlers {

    /**
     * Supplies orderId, driverName and driverRating for the first dispatch in onCreateView.
     */
    private val args: EvaluationAfterDriverArgs by args()

    /**
     * Scoped to this fragment and built by the injected factory, so the same instance outlives
     * view recreation.
     */
    private val viewModel: DriverRatingPresenter by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so a recreated view sends the Rated state again.
        viewModel.dispatchViewAction(
            EvaluationState.Rated(args.orderId, args.driverName, args.driverRating)
        )

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // collectAsState recomposes RenderContent each time events emits a new action.
                    val state = viewModel.viewState.events.collectAsState()
                    RenderContent(state.value)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties event handling to the view, so events stop
        // arriving after onDestroyView.
        observeEvents()
    }

    @Composable
    private fun RenderContent(action: EvaluationAction) {
        when (action) {
            EvaluationAction.Idle -> LoadingIndicator()
            is EvaluationAction.ScenarioSelected -> {
                val scenario = action.scenario

                // The scenario supplies the resource ids for the texts and icon, and the title is
                // formatted with driverName as its argument.
                DialogWithToolbar(
                    screenTitle = stringResource(id = scenario.titleToolbar),
                    iconRes = scenario.image,
                    title = stringResource(id = scenario.title, action.driverName),
                    description = stringResource(id = scenario.description),
                    primaryAction = stringResource(id = R.string.evaluation_after_driver_next),
                    secondaryAction = stringResource(id = R.string.evaluation_after_driver_negative),
                    onCloseClick = ::goBack,
                    onPrimaryButtonClick = ::positiveOnClick,
                    onSecondaryButtonClick = ::negativeOnClick
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun observeEvents() {
        viewModel.viewState.state.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: EvaluationEvent) {
        // Only OrderEvaluated has a branch, and any other event is ignored.
        when (event) {
            is EvaluationEvent.OrderEvaluated -> navigateToTip(event.orderId)
        }
    }

    private fun navigateToTip(orderId: String) {
        // Leaves this screen first, then opens the order evaluation for orderId at the TIP_DRIVER
        // access point.
        navigator.navigateBack()
        orderEvaluateNavigator.showOrderEvaluate(orderId, EvaluationAccessPoint.TIP_DRIVER)
    }

    private fun negativeOnClick() {
        goBack()
    }

    private fun positiveOnClick() {
        // No navigation happens here; it only follows if handleEvent later receives
        // OrderEvaluated.
        viewModel.dispatchViewAction(EvaluationState.Skipped)
    }

}

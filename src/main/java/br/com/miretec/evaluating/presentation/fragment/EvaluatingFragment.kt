/*
 * Hosts the order-evaluation screen as a Compose view inside a fragment, turning user input into
 * actions dispatched to a view model. On each view creation the view model gets SetupScreen with
 * the order id and access point from the navigation args. The composable redraws from the
 * collected view state, while one-off events observed on the view lifecycle drive toasts, a
 * confirmation dialog or navigation. The FeatureToggle, ScreenState and BackHandler interfaces are
 * delegated to helpers, two of which are built from the same navigator the fragment uses.
 */
package br.com.miretec.evaluating.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers

import app.dialog.LoadingIndicator
import app.dialog.RetryError

import app.navigation.ui.BackNavigationHandler
import app.navigation.ui.NavigatorCallbacks

import dialog.simpleBottomDialog

import evaluating.R

import evaluationrealized.EvaluationRealizedNavigator

import app.ui.exhaustive

import validation.navArgs

import fields.EvaluatingArgs
import fields.EvaluatingUiState
import fields.EvaluatingViewAction

import navigation.FeatureToggle
import navigation.Navigator2

import review.realized.ReviewRealizedScreenChecker

import question.ui.EvaluatingScreen

import app.theme.AppTheme

import app.ui.util.ToastView

import screen.ScreenState

import app.order.di5.EvaluatingViewModel

class EvaluatingFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator2,
    private val evaluationRealizedNavigator: EvaluationRealizedNavigator,
    private val evaluationRealizedRemoteConfigService: ReviewRealizedScreenChecker
) : Fragment(),
    FeatureToggle by BackNavigationHandler(navigator),
    ScreenState by NavigatorCallbacks(navigator),
    BackHandler by BackHandlers {
    /**
     * Created lazily on first access with the injected factory and scoped to this fragment, so it
     * outlives view recreation.
     */
    private val viewModel: EvaluatingViewModel by viewModels { viewModelProviderFactory }
    /**
     * Read lazily from the fragment arguments, so it must not be touched before arguments are
     * attached.
     */
    private val args: EvaluatingArgs by navArgs()

    private fun retryErrorInit() {
        viewModel.dispatchViewAction(EvaluatingViewAction.Retry)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // SetupScreen is sent on every view creation, so returning from the back stack or recreating the
        // view asks the view model to initialise again with the same navigation args.
        viewModel.dispatchViewAction(EvaluatingViewAction.SetupScreen(args.orderId, args.accessPoint))
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Collecting the state as Compose state makes every new view state value
                    // recompose Content.
                    val state by viewModel.viewState.state().collectAsState()
                    Content(state, ::goBack, ::onQuestionChange, ::onClickButton)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // replaces the old observer instead of adding a second one.
        observeViewState()
    }

    private fun handleViewState(viewState: EvaluatingUiState.Event) {
        // Because the when is used as an expression by calling exhaustive on its result, the
        // compiler requires a branch for every event case.
        when (viewState) {
            is EvaluatingUiState.Event.RatingSaved ->
                navigateToEvaluationRealized(viewState.rating)
            EvaluatingUiState.Event.MissingFields -> showDefaultError()
            is EvaluatingUiState.Event.Failure -> showError(viewState.message)
            is EvaluatingUiState.Event.OrderCode ->
                showConfirmationDialog(viewState.shortId, viewState.maximumDaysToEvaluate)
        }.exhaustive
    }

    private fun showError(error: String?) {
        // A null message falls back to the generic evaluating error text.
        ToastView.show(activity, error ?: getString(R.string.evaluating_error), 1)
    }

    private fun navigateToEvaluationRealized(rating: Int) {
        // The evaluating screen is popped first, so with the check disabled the user lands on the
        // previous screen and sees the unavailable toast; with it enabled and a rating of 4, the
        // pop is followed by open(4).
        navigator.navigateBack()

        if (evaluationRealizedRemoteConfigService.isEnabled) {
            evaluationRealizedNavigator.open(rating)
        } else {
            ToastView.show(activity, getString(R.string.core_ui_feature_unavailable_title))
        }
    }

    private fun showConfirmationDialog(shortId: String, maximumDaysToEvaluate: String) {
        simpleBottomDialog {
            title(getString(R.string.inline_dialog_evaluation_title))

            message(getString(R.string.inline_dialog_evaluation_message, shortId, maximumDaysToEvaluate))

            // Tapping outside cannot dismiss the dialog, so it closes only through the button or
            // the close icon, and both paths lead to onDismiss or navigateBack.
            cancelable(false)
            showCloseIcon(true)
            positiveButton {
                text(getString(R.string.dialog_dismiss_evaluating_expired))
                onClick {
                    it.dismiss()
                    navigator.navigateBack()
                }
            }

            // Covers the close icon and any other dismissal, so the screen is left however the
            // dialog closes.
            onDismiss {
                navigator.navigateBack()
            }
        }.show(parentFragmentManager)
    }

    private fun showDefaultError() {
        // Passes a non-null string, so showError's fallback text is not used for this case.
        showError(getString(R.string.evaluating_default_error))
    }

    private fun onClickButton() {
        viewModel.dispatchViewAction(EvaluatingViewAction.EvaluateClick)
    }

    /**
     * Forwards the question and its current list of answers unchanged for the view model to
     * record.
     */
    private fun onQuestionChange(question: String, answers: List<String>) {
        viewModel.dispatchViewAction(EvaluatingViewAction.QuestionChange(question, answers))
    }

    private fun observeViewState() {
        viewModel.viewState.events().observe(viewLifecycleOwner) { handleViewState(it) }
    }

    // Renders the error, loading or question screen for the current state
    @Composable
    private fun Content(
        state: EvaluatingUiState.ViewState,
        onToolbarBackClick: () -> Unit,
        onQuestionChange: (String, List<String>) -> Unit,
        onClickButton: () -> Unit
    ) {
        when (state) {
            // Retry sends Retry and never sends SetupScreen, so the arguments the view model got
            // earlier are the ones it reuses.
            EvaluatingUiState.ViewState.Initial -> RetryError(tryAgainAction = ::retryErrorInit)
            // The three branches cover the initial, loading and content states, so each view state
            // shows exactly one of them.
            EvaluatingUiState.ViewState.Loading -> LoadingIndicator()
            is EvaluatingUiState.ViewState.Content ->
                EvaluatingScreen(state, onToolbarBackClick, onQuestionChange, onClickButton)
        }.exhaustive
    }
}

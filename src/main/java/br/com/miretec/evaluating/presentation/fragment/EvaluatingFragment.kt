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

import behavior.DefaultFragmentBehavior
import behavior.FragmentBehavior

import components.ErrorState
import components.LoadingState

import delegate.BackNavigatorDelegate
import delegate.ToolbarListenerDelegate

import dialog.simpleBottomDialog

import evaluating.R

import evaluationrealized.EvaluationRealizedNavigator

import app.ui.exhaustive

import fragmentargs.navArgs

import model.EvaluatingArgs
import model.EvaluatingViewAction
import model.EvaluatingViewState

import navigation.BackNavigator
import navigation.Navigator

import remoteconfig.EvaluationRealizedRemoteConfigService

import screen.EvaluatingScreen

import app.theme.AppTheme

import toast.AppToast

import toolbar.ToolbarListener

import app.order.di5.EvaluatingViewModel

class EvaluatingFragment(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val navigator: Navigator,
    private val evaluationRealizedNavigator: EvaluationRealizedNavigator,
    private val evaluationRealizedRemoteConfigService: EvaluationRealizedRemoteConfigService
) : Fragment(),
    BackNavigator by BackNavigatorDelegate(navigator),
    ToolbarListener by ToolbarListenerDelegate(navigator),
    FragmentBehavior by DefaultFragmentBehavior {
    private val viewModel: EvaluatingViewModel by viewModels { viewModelProviderFactory }
    private val args: EvaluatingArgs by navArgs()

    private fun retryErrorInit() {
        viewModel.dispatchViewAction(EvaluatingViewAction.RetryInit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Init is sent on every view creation, so returning from the back stack or recreating the
        // view asks the view model to initialise again with the same navigation args.
        viewModel.dispatchViewAction(EvaluatingViewAction.Init(args.id, args.origin))
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Recomposes each time the state flow emits.
                    val state by viewModel.viewState.state.collectAsState()
                    Content(state, ::onToolbarBackClick, ::onQuestionChange, ::onClickButton)
                }
            }
        }
    }

    /**
     * Observation starts here, not in onCreateView, because viewLifecycleOwner is tied to the view
     * that onCreateView has just returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
    }

    private fun handleViewState(viewState: EvaluatingViewState.Action) {
        when (viewState) {
            is EvaluatingViewState.Action.NavigateToEvaluationRealized ->
                navigateToEvaluationRealized(viewState.evaluationId)
            EvaluatingViewState.Action.ShowDefaultError -> showDefaultError()
            is EvaluatingViewState.Action.ShowError -> showError(viewState.message)
            is EvaluatingViewState.Action.ShowConfirmationDialog ->
                showConfirmationDialog(viewState.numberOfQuestionsAnswered, viewState.totalQuestions)
        }.exhaustive
    }

    private fun showError(error: String?) {
        // A null message falls back to the generic evaluating error text.
        AppToast.show(activity, error ?: getString(R.string.evaluating_error), 1)
    }

    private fun navigateToEvaluationRealized(evaluationId: Int) {
        // The evaluating screen leaves the back stack first, so backing out of the realized screen
        // does not land here again.
        navigateBack()

        if (evaluationRealizedRemoteConfigService.isEnabled()) {
            evaluationRealizedNavigator.open(evaluationId)
        } else {
            // When the remote flag is off, the user still leaves this screen and only gets a toast
            // instead of the realized screen.
            AppToast.show(activity, getString(R.string.core_ui_feature_unavailable_title))
        }
    }

    private fun showConfirmationDialog(numberOfQuestionsAnswered: String, totalQuestions: String) {
        simpleBottomDialog {
            title(getString(R.string.inline_dialog_evaluation_title))

            message(getString(R.string.inline_dialog_evaluation_message, numberOfQuestionsAnswered, totalQuestions))

            // The dialog cannot be dismissed by tapping outside or pressing back, so leaving goes
            // through the button, the close icon or onDismiss.
            cancelable(false)
            showCloseIcon(true)
            positiveButton {
                text(getString(R.string.dialog_dismiss_evaluating_expired))
                onClick {
                    // Dismissing here probably also fires onDismiss, which would call navigateBack
                    // a second time right after the call below.
                    it.dismiss()
                    navigateBack()
                }
            }

            // Closing the dialog by any route also leaves the screen, not only the positive
            // button.
            onDismiss {
                navigateBack()
            }
        }.show(parentFragmentManager)
    }

    private fun showDefaultError() {
        showError(getString(R.string.evaluating_default_error))
    }

    private fun onClickButton() {
        viewModel.dispatchViewAction(EvaluatingViewAction.ClickButton)
    }

    private fun onQuestionChange(question: String, answers: List<String>) {
        viewModel.dispatchViewAction(EvaluatingViewAction.QuestionChange(question, answers))
    }

    private fun observeViewState() {
        // Actions are one-off events kept apart from the rendered state, so navigation, toasts and
        // dialogs are handled here and not in Compose.
        viewModel.viewState.action.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    // Renders the error, loading or question screen for the current state
    @Composable
    private fun Content(
        state: EvaluatingViewState.State,
        onToolbarBackClick: () -> Unit,
        onQuestionChange: (String, List<String>) -> Unit,
        onClickButton: () -> Unit
    ) {
        when (state) {
            // Retry sends RetryInit and never sends Init, so the arguments the view model got
            // earlier are the ones it reuses.
            EvaluatingViewState.State.Error -> ErrorState(onRetryClick = ::retryErrorInit)
            EvaluatingViewState.State.Loading -> LoadingState()
            is EvaluatingViewState.State.Content ->
                EvaluatingScreen(state, onToolbarBackClick, onQuestionChange, onClickButton)
        }.exhaustive
    }
}

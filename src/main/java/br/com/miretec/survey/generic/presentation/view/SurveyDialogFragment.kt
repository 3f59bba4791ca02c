/*
 * Shows the survey as a bottom sheet whose content is a Compose screen, and passes each user
 * action to SurveyViewModel as a ViewEvent. The companion show puts SurveyDialogArgs into the
 * arguments bundle, and onCreate then sends an Init event built from those args. The Compose
 * content renders viewModel.viewState, with each callback dispatching one event, while
 * observeState listens for Close actions from the same view state.
 */
package br.com.miretec.survey.generic.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import validation.args
import survey.ui.Input
import survey.ui.SurveyDialogArgs
import survey.ui.SurveyStateHolder
import survey.ui.Answer
import survey.ui.ViewEvent
import app.survey.showSurveyDialog
import app.providers.batch.SurveyViewModel

class SurveyDialogFragment : BaseBottomSheetDialogFragment() {

    private val args: SurveyDialogArgs by args()
    /**
     * lazy delays the lookup until first use, which is in onCreate, after the fragment is
     * attached.
     */
    private val viewModel: SurveyViewModel by lazy { getViewModel(SurveyViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init is sent only when an arguments bundle exists, and again whenever onCreate runs, for
        // example after recreation.
        arguments?.run {
            viewModel.dispatchViewAction(
                viewAction = ViewEvent.Init(
                    alteTecUIModel = args.alteTecUIModel,
                    surveyAccessPoint = args.surveyAccessPoint
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            expandOnShow()
            setContent {
                val viewState = viewModel.viewState
                showSurveyDialog(
                    surveyDialogViewState = viewState,
                    onAnswerClicked = { onAnswerClicked(it) },
                    onAdditionalInputClicked = { input, index -> onAdditionalInputClicked(input, index) },
                    onDismiss = { onDismiss() },
                    onInputTextTyped = { onInputTextTyped(text = it) },
                    onSubmitAnswer = { onSubmitAnswer() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeState()
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it is removed
        // when the view is destroyed. That is why this runs in onViewCreated and not in onCreate.
        // Any action other than Close is ignored.
        viewModel.viewState.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                SurveyStateHolder.Action2.Close -> dismissOnSuccess()
                else -> Unit
            }
        }
    }

    private fun onAdditionalInputClicked(question: Input, selectedOption: Int) {
        viewModel.dispatchViewAction(ViewEvent.OnAdditionalInputClicked(question, selectedOption))
    }

    private fun onAnswerClicked(answer: Answer.Csat) {
        viewModel.dispatchViewAction(viewAction = ViewEvent.OnAnswerClicked(answer))
    }

    private fun onInputTextTyped(text: String) {
        viewModel.dispatchViewAction(viewAction = ViewEvent.OnTextTyped(text))
    }

    private fun onSubmitAnswer() {
        viewModel.dispatchViewAction(ViewEvent.Dismissed)
    }

    private fun dismissOnSuccess() {
        setBottomSheetDraggable(draggable = false)
    }

    private fun onDismiss() {
        dismissSafely()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            surveyDialogArgs: SurveyDialogArgs
        ) {
            SurveyDialogFragment().apply {
                // Without this bundle, onCreate dispatches no Init event.
                arguments = bundleOf("ifood:fragment:arg" to surveyDialogArgs)
            }.also {
                // The companion's qualified class name serves as the fragment tag.
                it.show(fragmentManager, Companion::class.qualifiedName)
            }
        }
    }
}

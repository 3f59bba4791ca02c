/*
 * Shows a bottom sheet of feedback checkboxes drawn with Compose and driven by a DislikePresenter.
 * On creation it sends the argument options to the presenter as CardAction.Init. The sheet's
 * content collects the presenter's items and status flows and redraws as they change. Each
 * checkbox toggle goes back as OnCheckboxClick, and when the dialog is dismissed it sends
 * OnConfirmFeedback with the card description and recommended contents from the arguments.
 */
package br.com.miretec.fooddelivery.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.DialogInterface
import feedback.FeedbackDialogArgs
import validation.ArgsProvider
import app.checkout.factory2.DislikePresenter
import app.card.actions.CardAction
import app.injection.feedback.CheckboxOptionsSection
import app.theme.ProvideTheme

/**
 * Because the factory arrives through the constructor, instances must be created by a
 * FragmentFactory that supplies it, including when the system recreates the fragment.
 */
class FeedbackDialog(private val viewModelProviderFactory: ViewModelProvider.Factory) : BottomSheetDialogFragment() {

    private val args by ArgsProvider<FeedbackDialogArgs>()
    /**
     * Scoped to this fragment and kept across configuration changes, so the Init sent from
     * onCreate reaches the same instance again after recreation.
     */
    private val viewModel by viewModels<DislikePresenter> { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the section whenever the presenter emits new options
                // or button status.
                val options by viewModel.viewState.itemsFlow.collectAsState()
                val buttonState by viewModel.viewState.statusFlow.collectAsState()

                ProvideTheme {
                    CheckboxOptionsSection(
                        title = args.title,
                        checkboxOptions = options,
                        buttonState = buttonState,
                        onButtonClick = ::onFeedbackConfirm,
                        onOptionChanged = ::onCheckboxClicked
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init is sent only when arguments exist; without them the presenter keeps whatever items
        // it already holds.
        arguments?.run {
            viewModel.dispatchViewAction(CardAction.Init(args.options))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super on each dismissal, so feedback goes out whether the sheet closes by the
        // button, a swipe or a tap outside.
        viewModel.dispatchViewAction(
            CardAction.OnConfirmFeedback(
                cardDescription = args.cardDescription,
                recommendedContents = args.recommendedContents
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded on a transparent background
        dialog?.run {
            // Looks up the Material sheet container by its library id; if it is absent, nothing
            // changes.
            val bottomSheet = findViewById(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.run {
                BottomSheetBehavior.from(bottomSheet).apply {
                    // Skips the partly collapsed peek height so all options show at once.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
                setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    private fun onFeedbackConfirm() {
        // Dismissing triggers onDismiss, which sends the feedback; the button itself sends
        // nothing.
        this@FeedbackDialog.dismiss()
    }

    private fun onCheckboxClicked(position: Int, isChecked: Boolean) {
        // Forwards each toggle with its position unchanged for the presenter to apply.
        viewModel.dispatchViewAction(
            CardAction.OnCheckboxClick(
                position,
                isChecked
            )
        )
    }

}

/*
 * Shows a bottom-sheet dialog that asks whether a chat was resolved and forwards each user choice
 * to a presenter as a CsatAction built from the screen's args. The presenter's view state flows
 * back through two collectors. One binds the title. The other either dismisses the sheet or hands
 * navigation to CsatNavigator. The collectors are registered in onViewCreated before
 * ShowResolution is dispatched.
 */
package br.com.miretec.chat.presentation.review.resolution

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.ResolutionReviewBinding3
import app.csat.CsatPresenter
import app.csat.CsatAction
import app.csat.CsatViewModel
import csat.ui.CsatResolutionUiModel
import csat.ui.CsatReviewArgs
import chat.navigation.CsatNavigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import chat.ui.helpers.ChatViewHelpers
import kotlinx.coroutines.flow.filterNotNull
import validation.ArgsProvider

class CsatResolutionDialog(
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val csatReviewNavigator: CsatNavigator
) : BottomSheetDialogFragment() {

    private val args: CsatReviewArgs by ArgsProvider()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets data-bound views follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet opens expanded again after returning from the
        // background.
        with(ChatViewHelpers) { expandBottomSheet() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiModelChanges()
        setupListeners()
        observeActions()
        dispatchIdleAction()
    }

    /**
     * Fires on back press or a tap outside the sheet, but not on programmatic dismissal, so
     * Dismiss is sent only for user cancels.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.dispatchViewAction(CsatAction.Dismiss(args))
    }

    /**
     * Inflated on first access in onCreateView and kept for the fragment's lifetime.
     */
    private val binding: ResolutionReviewBinding3 by lazy {
        ResolutionReviewBinding3.inflate(layoutInflater)
    }

    /**
     * Scoped to this dialog and built with the injected factory.
     */
    private val viewModel: CsatPresenter by viewModels { viewModelProviderFactory }

    private fun setupListeners() {
        // The button is marked selected before the action is sent, so the choice shows even while
        // navigation is pending.
        binding.resolutionReview.likeBtnClickListener = {
            binding.resolutionReview.selectPositive()
            viewModel.dispatchViewAction(CsatAction.NavigateAndComplete(args))
        }
        binding.resolutionReview.dislikeBtnClickListener = {
            binding.resolutionReview.selectNegative()
            viewModel.dispatchViewAction(CsatAction.NavigateAndNotify(args))
        }
        binding.reviewTitle.setOnClickListener {
            onMessageClick()
        }
    }

    private fun onMessageClick() {
        viewModel.dispatchViewAction(CsatAction.NavigateAndReset(args))
    }

    private fun dispatchIdleAction() {
        viewModel.dispatchViewAction(CsatAction.ShowResolution(args))
    }

    private fun observeActions() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Null values are skipped, and collection pauses whenever the view is below STARTED.
            viewModel.viewState.navigation.filterNotNull().collect {
                when (it) {
                    is CsatViewModel.CsatViewAction.Idle -> dismissAllowingStateLoss()
                    is CsatViewModel.CsatViewAction.NavigateToCsatRatingScreen -> navigateToReview(it)
                }
            }
        }
    }

    private fun observeUiModelChanges() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.args.filterNotNull().collect {
                bindUiModel(it)
            }
        }
    }

    private fun navigateToReview(action: CsatViewModel.CsatViewAction.NavigateToCsatRatingScreen) {
        // requireParentFragment throws when the dialog has no parent fragment.
        csatReviewNavigator.showCsatReview(action.args, requireParentFragment())
    }

    private fun bindUiModel(model: CsatResolutionUiModel) {
        binding.resolutionReview.title = model.title
    }
}

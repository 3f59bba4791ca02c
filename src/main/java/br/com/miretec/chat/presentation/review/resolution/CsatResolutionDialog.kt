package br.com.miretec.chat.presentation.review.resolution

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.ResolutionReviewBinding
import app.csat.CsatPresenter
import app.csat.CsatViewAction
import app.csat.CsatViewState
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
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the bottom sheet dialog exists by then; it opens expanded
        // instead of peeking.
        ChatViewHelpers.expandBottomSheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiModelChanges()
        setupListeners()
        observeActions()
        // Idle is sent last, after both collectors and the listeners are set up, so the state it
        // produces has observers waiting for it.
        dispatchIdleAction()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel from back press or an outside tap reaches here; dismissAllowingStateLoss
        // from a Dismiss action does not.
        viewModel.dispatchViewAction(CsatViewAction.Cancel(args))
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root view if it is
     * called again.
     */
    private val binding: ResolutionReviewBinding by lazy {
        ResolutionReviewBinding.inflate(layoutInflater)
    }

    private val viewModel: CsatPresenter by viewModels { viewModelProviderFactory }

    private fun setupListeners() {
        binding.reviewWidget.setLikeBtnClickListener {
            // The widget state changes before the action is sent, so the press shows without
            // waiting for the presenter.
            binding.reviewWidget.positiveBtnPressed()
            viewModel.dispatchViewAction(CsatViewAction.Like(args))
        }
        binding.reviewWidget.setDislikeBtnClickListener {
            binding.reviewWidget.negativeBtnPressed()
            viewModel.dispatchViewAction(CsatViewAction.Dislike(args))
        }
        binding.messageText.setOnClickListener {
            onMessageClick()
        }
    }

    private fun onMessageClick() {
        viewModel.dispatchViewAction(CsatViewAction.OpenResolution(args))
    }

    private fun dispatchIdleAction() {
        viewModel.dispatchViewAction(CsatViewAction.Idle(args))
    }

    private fun observeActions() {
        // Collection is paused while the view is below STARTED, so navigation or dismissal is
        // never run while the fragment is stopped; the scope ends with the view, not the fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.viewActions.filterNotNull().collect {
                when (it) {
                    is CsatViewState.Action.Dismiss -> dismissAllowingStateLoss()
                    is CsatViewState.Action.NavigateToRating -> navigateToReview(it)
                }
            }
        }
    }

    private fun observeUiModelChanges() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.uiModels.filterNotNull().collect {
                bindUiModel(it)
            }
        }
    }

    private fun navigateToReview(action: CsatViewState.Action.NavigateToRating) {
        // The parent fragment is passed as host, so this throws if the dialog has no parent
        // fragment.
        csatReviewNavigator.showCsatReview(action.args, requireParentFragment())
    }

    private fun bindUiModel(model: CsatResolutionUiModel) {
        binding.reviewWidget.setTitle(model.title)
    }
}

/*
 * Shows a bottom sheet, drawn with Compose, that asks the user to confirm closing a chat and then
 * reports the outcome to the caller as a fragment result. The Compose content draws the view
 * model's UI state and turns the two button clicks into actions that carry the dialog args. After
 * an accept, the sheet stays open until the view model emits a Success or Failure event; a decline
 * closes it at once.
 */
package br.com.miretec.chat.presentation.closechat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.closechat.CloseChatDialog
import app.closechat.CloseChatDialogArgs
import app.closechat2.CloseChatAction
import app.closechat2.CloseChatState
import app.closechat2.CloseChatViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import chat.ui.helpers.ChatViewHelpers
import validation.ArgsProvider

/**
 * The factory has to be supplied when the fragment is constructed, because the viewModels delegate
 * builds the view model lazily from it on first access.
 */
class CloseChatDialogFragment(private val viewModelProviderFactory: ViewModelProvider.Factory) :
    BottomSheetDialogFragment() {

    private val args: CloseChatDialogArgs by ArgsProvider.provideArgs()
    private var composeView: ComposeView? = null
    private val viewModel: CloseChatViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        composeView = ComposeView(context).apply {
            // Disposes the composition together with the fragment's view lifecycle rather than
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        // Back presses and outside taps cannot close the sheet, so it only closes through decline
        // or a reported result.
        isCancelable = false
        composeView?.setContent {
            CloseChatDialog(
                viewModel.viewState.uiState.collectAsState().value,
                ::onPositiveClick,
                ::onNegativeClick
            )
        }
        // Collecting in the view lifecycle's scope ties the collection to the fragment's view, so
        // it ends when the view is destroyed.
        observeChanges()
        // composeView was assigned just above, so the non-null assertion holds here.
        return composeView!!
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the sheet is expanded again each time the fragment becomes
        // visible.
        with(ChatViewHelpers) { expandBottomSheet() }
    }

    private fun onPositiveClick() {
        // Accepting does not dismiss; dismissal waits for a Success or Failure event handled in
        // observeChanges.
        viewModel.dispatchViewAction(CloseChatAction.OnAcceptCloseChat(args))
    }

    private fun onNegativeClick() {
        viewModel.dispatchViewAction(CloseChatAction.OnDeclineCloseChat(args))
        // Declining sets no fragment result, so a caller listening on CLOSE_CHAT_REQUEST_KEY
        // receives nothing in this case.
        dismiss()
    }

    private fun observeChanges() {
        // The StateFlow drops an event equal to the one just before it, so a repeated equal
        // event produces no second result.
        viewModel.viewState.events
            .onEach {
                // Any event other than Success or Failure is ignored and leaves the sheet open.
                when (it) {
                    is CloseChatState.CloseChatEvent.Success -> sendResult(isSuccess = true)
                    is CloseChatState.CloseChatEvent.Failure -> sendResult(isSuccess = false)
                    else -> return@onEach
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun sendResult(isSuccess: Boolean) {
        // For example, a Failure event delivers a bundle holding false under
        // IS_CLOSE_CHAT_SUCCESS_KEY.
        setFragmentResult(CLOSE_CHAT_REQUEST_KEY, bundleOf(IS_CLOSE_CHAT_SUCCESS_KEY to isSuccess))
        dismiss()
    }

    companion object {
        internal const val CLOSE_CHAT_REQUEST_KEY = "CLOSE_CHAT_REQUEST_KEY"
        internal const val IS_CLOSE_CHAT_SUCCESS_KEY = "IS_CLOSE_CHAT_SUCCESS_KEY"
    }
}

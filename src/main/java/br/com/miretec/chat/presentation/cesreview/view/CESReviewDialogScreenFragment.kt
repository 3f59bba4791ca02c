/*
 * Shows a bottom-sheet dialog whose Compose content asks the user to pick a value from a 1 to 7
 * range and reports the outcome to ChatCesReviewViewModel. show() stores the args and a listener.
 * onCreateView builds the content and hooks cancel handling. Sending, leaving and cancelling each
 * end in a view model call.
 */
package br.com.miretec.chat.presentation.cesreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import validation.ArgsProvider
import br.com.miretec.chat.R
import app.ces.CESReviewArgs
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.ui.seekdialog.SeekBarDialog.Dialog
import app.ui.seekdialog.SeekDialogAction
import app.mk.di.ChatCesReviewViewModel

class CESReviewDialogScreenFragment : BaseBottomSheetDialogFragment() {

    private val cesReviewArgs: CESReviewArgs by ArgsProvider.provide()

    private val viewModel: ChatCesReviewViewModel by viewModels { viewModelFactory }

    /**
     * Set only by show(), so a fragment recreated by the framework has no listener;
     * onOptionSelected checks isInitialized for that reason.
     */
    private lateinit var listener: SeekDialogAction

    private val optionRange: IntRange = IntRange(1, 7)

    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val context = requireContext()
        return ComposeView(context)
            .also {
                // Disposes the composition when the fragment's view lifecycle is destroyed rather
                // than when the view is detached.
                it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                composeView = it
                expandOnShow()
                // Called here because a DialogFragment has already created its dialog by the time
                // onCreateView runs.
                setCancelListener()
                it.setContent {
                    Dialog(
                        title = cesReviewArgs.title ?: getString(R.string.chat_ces_review_dialog_title),
                        seekBarRange = optionRange,
                        onSendButtonClick = ::onOptionSelected,
                        onLeaveButtonClick = ::onDismissRequested
                    )
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showCesReviewSummary(cesReviewArgs)
    }

    /**
     * Notifies the view model when the dialog is cancelled, e.g. by tapping outside its bounds.
     * There is no Dialog instance if this fragment isn't being shown in one, so the
     * dialog is nullable here.
     */
    private fun setCancelListener() {
        dialog?.setOnCancelListener { onCancelled() }
    }

    private fun onCancelled() {
        viewModel.showCesReview(cesReviewArgs)
    }

    private fun onDismissRequested() {
        // Calls showCesReview itself because dismiss() does not fire the cancel listener, so
        // onCancelled would not run on this path.
        viewModel.showCesReview(cesReviewArgs)
        dismiss()
    }

    private fun onOptionSelected(option: Int) {
        // The request code is the element at position option of the list 1..7, so option 0 gives 1
        // and option 6 gives 7.
        viewModel.showCesReviewForResult(
            cesReviewArgs = cesReviewArgs,
            requestCode = optionRange.toList()[option]
        )
        if (::listener.isInitialized) listener.execute()
        dismiss()
    }

    companion object CESReviewDialogLauncher {
        fun show(
            targetFragment: Fragment,
            cesReviewArgs: CESReviewArgs,
            listener: SeekDialogAction
        ) {
            CESReviewDialogScreenFragment().let {
                it.listener = listener
                // The args go in the arguments bundle so they survive recreation, unlike the
                // listener, which is only a field.
                it.arguments = Bundle().apply { putParcelable("ifood:fragment:arg", cesReviewArgs) }
                it.show(
                    targetFragment.parentFragmentManager, CESReviewDialogLauncher::class.qualifiedName
                )
            }
        }
    }
}

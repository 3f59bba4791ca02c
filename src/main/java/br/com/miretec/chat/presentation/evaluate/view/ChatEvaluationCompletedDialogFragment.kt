package br.com.miretec.chat.presentation.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.binding2.ChatLottieBinding

class ChatEvaluationCompletedDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only through newInstance; a fragment created any other way, including one the system
     * recreates, just dismisses when the close button is tapped because this is never assigned.
     */
    private lateinit var onBackClickedListener: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ChatLottieBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        expandOnShow()
        // Back press and outside taps cannot dismiss the sheet, so the title view's click is the
        // only way out and the listener, when set, runs first.
        isCancelable = false
        with(binding) {
            titleView.setOnClickListener { onCloseClicked(it) }
        }

        return binding.root
    }

    private fun onCloseClicked(view: View) {
        // The listener runs before dismiss, so the caller navigates while the sheet is still
        // attached.
        if (::onBackClickedListener.isInitialized) onBackClickedListener()
        dismiss()
    }

    companion object {
        fun newInstance(onBackClickedListener: (() -> Unit)): ChatEvaluationCompletedDialogFragment {
            return ChatEvaluationCompletedDialogFragment().apply {
                this.onBackClickedListener = onBackClickedListener
            }
        }
    }

}

/*
 * Shows a title-less confirmation dialog. It closes when the close button is tapped, or on its own
 * 5000 ms after the fragment is created.
 */
package br.com.miretec.survey.appreview.presentation.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import br.com.miretec.core.base.BaseDialogFragment
import app.survey.databinding.FeedbackBinding

class AppReviewFeedbackReceivedFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The timer starts in onCreate, not when the dialog becomes visible. The Handler is bound
        // to the looper of the thread that runs onCreate.
        Handler().postDelayed(
            {
                this.dismiss()
            },
            5000
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FeedbackBinding.inflate(inflater)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.closeButton.setOnClickListener { dismissSafely() }
        return binding.root
    }

    companion object Factory {

        fun create(): AppReviewFeedbackReceivedFragment {
            return AppReviewFeedbackReceivedFragment()
        }
    }
}

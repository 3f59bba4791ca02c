/*
 * Collects free-text feedback in a title-less dialog. Submit reads the typed text, passes it to
 * AppReviewInputViewModel.onAccepted, asks the router to show the feedback-received dialog, and
 * closes. Cancel reports denial. Skip, back presses and outside taps report a dismissal. The
 * binding is created lazily on first access, and that first access happens in onCreateView. The
 * router must be assigned from outside before submit can run.
 */
package br.com.miretec.survey.appreview.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import br.com.miretec.core.base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.survey.databinding.SurveyDialogBinding as AppReviewInputAndButtonsFragmentBinding
import app.menu.factory.AppReviewNavigator
import app.review.viewmodel.AppReviewInputViewModel

class AppReviewInputAndButtonsFragment : BaseDialogFragment() {

    /**
     * The first access comes from onCreateView, so the no-title request runs before the dialog
     * content is set.
     */
    private val binding by viewBinding {
        AppReviewInputAndButtonsFragmentBinding.inflate(layoutInflater).also {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    private val viewModel by lazy {
        getViewModel(AppReviewInputViewModel::class.java)
    }

    /**
     * This must be set before submit, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var router: AppReviewNavigator

    // region Listener
    private val listener = object : InAppView.Listener {
        override fun onSkip() {
            viewModel.onDismissed()
            dismissSafely()
        }

        override fun onConfirm() = onSubmitClicked()

        override fun onCancel() = onCloseClicked()
    }
    // endregion

    private fun onCloseClicked() {
        viewModel.onDenied()
        dismiss()
    }

    private fun onSubmitClicked() {
        // The text is read when submit is tapped, so it may be empty.
        val feedback = binding.inAppView.inputFeedback
        viewModel.onAccepted(feedback)
        // The follow-up dialog is requested before this one is dismissed.
        router.showAppReviewFeedbackReceived()
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismissed()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inAppView.listener = listener
    }

    companion object Factory {
        fun create(): AppReviewInputAndButtonsFragment = AppReviewInputAndButtonsFragment()
    }
}

/*
 * Asks for thumbs-up or thumbs-down in a title-less dialog. Thumbs down records a denial and opens
 * the text-input dialog through the router. Thumbs up records acceptance. If the view model allows
 * it, the fragment then fetches a ReviewInfo in a coroutine and runs the Play review flow. With no
 * ReviewInfo, or if the view model does not allow it, it opens the buttons dialog with the same
 * access point. updateReview receives true or false, depending on which path ran. onViewCreated
 * sends the event, refreshes the rules, builds and pre-warms the review manager, and only then
 * attaches the listener.
 */
package br.com.miretec.survey.appreview.presentation.view

import app.merchant.action.MerchantAction
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.lifecycleScope
import br.com.miretec.core.base.BaseDialogFragment
import app.build.BuildFilter
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import app.survey.databinding.SurveyItemBinding
import app.menu.factory.AppReviewNavigator
import app.review.viewmodel.AppReviewThumbsViewModel
import kotlinx.coroutines.launch

class AppReviewThumbsFragment : BaseDialogFragment() {

    /**
     * This is called like a function, and a true result selects FakeReviewManager.
     */
    lateinit var isInternalBuildVariantUseCase: BuildFilter

    lateinit var router: AppReviewNavigator

    private var _binding: SurveyItemBinding? = null

    /**
     * This throws with that message if used before onCreateView assigns _binding.
     */
    private val binding: SurveyItemBinding
        get() = requireNotNull(_binding) { "Binding was used outside the view lifecycle" }

    // region Properties
    private val viewModel by lazy {
        getViewModel(AppReviewThumbsViewModel::class.java)
    }

    private val accessPoint: MerchantAction? by lazy {
        val args = arguments
        if (args != null && args.containsKey(ACCESS_POINT_BUNDLE)) {
            // Reverses create, which wrote the enum ordinal. For example, a stored 0 becomes
            // values()[0].
            MerchantAction.values()[args.getInt(ACCESS_POINT_BUNDLE)]
        } else {
            null
        }
    }
    // endregion

    // region Others
    private lateinit var manager: ReviewManager
    // endregion

    // region Listener
    private val listener = object : InAppView.Listener {
        override fun onSkip() {
            viewModel.onDismissed()
            dismissSafely()
        }

        override fun onConfirm() = onPositiveFeedbackClicked()

        override fun onCancel() = onNegativeFeedbackClicked()
    }
    // endregion

    private fun onNegativeFeedbackClicked() {
        viewModel.onDenied()
        // The input dialog is requested before this one is dismissed.
        router.showAppReviewInput()
        dismiss()
    }

    private fun onPositiveFeedbackClicked() {
        viewModel.onAccepted()
        // When this is false, the buttons dialog opens right away and the review manager is not
        // used.
        if (viewModel.shouldShowInAppReview()) {
            // Runs the in-app review flow on the view lifecycle scope
            viewLifecycleOwner.lifecycleScope.launch {
                val reviewInfo = viewModel.obtainReviewInfo()
                // A null ReviewInfo falls through to the buttons dialog.
                reviewInfo?.let {
                    launchReview(it)
                } ?: showFallbackRating()
                // Dismissing only after the flow ends keeps the view lifecycle scope alive until then.
                dismiss()
            }
        } else {
            showFallbackRating()
            dismiss()
        }
    }

    private fun initReviewManager() {
        // Internal builds use a fake manager instead of the Play review flow
        manager = if (isInternalBuildVariantUseCase()) {
            FakeReviewManager(requireContext())
        } else {
            ReviewManagerFactory.create(requireContext())
        }

        // The manager is given to the view model early, so a ReviewInfo may be ready by the time
        // thumbs up is tapped.
        viewModel.preWarmReview(manager)
    }

    private suspend fun launchReview(reviewInfo: ReviewInfo) {
        // The review is marked as shown before the flow starts. The ktx launchReview call suspends
        // until the flow finishes.
        viewModel.updateReview(true)
        manager.launchReview(requireActivity(), reviewInfo)
    }

    private fun showFallbackRating() {
        viewModel.updateReview(false)
        // The same access point passed to create is forwarded to the buttons dialog.
        router.showAppReviewButtons(accessPoint)
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismissed()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SurveyItemBinding.inflate(inflater, container, false)
        this._binding = binding
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent and the rules are refreshed on each view creation, before any click
        // handling exists.
        viewModel.sendEvent(accessPoint)
        viewModel.updateRules()
        initReviewManager()
        // The listener is attached last, so manager is initialised before
        // onPositiveFeedbackClicked can read it.
        binding.inAppView.listener = listener
    }

    companion object Factory {
        private const val ACCESS_POINT_BUNDLE = "accessPoint"

        /**
         * The access point is required here, so the arguments are always set and accessPoint is
         * not null.
         */
        fun create(accessPoint: MerchantAction): AppReviewThumbsFragment {
            val fragment = AppReviewThumbsFragment()
            fragment.arguments = Bundle().apply {
                putInt(ACCESS_POINT_BUNDLE, accessPoint.ordinal)
            }
            return fragment
        }
    }
}

/*
 * Shows a title-less dialog with three actions. Each action reports an outcome to
 * AppReviewButtonsViewModel and then closes the dialog. Confirm also opens the app store. The
 * factory stores the optional access point in the arguments as an enum ordinal. The lazy property
 * turns it back into the enum, and onCreateView passes it to sendEvent. Cancelling the dialog
 * reports the same outcome as skip.
 */
package br.com.miretec.survey.appreview.presentation.view

import app.merchant.action.MerchantAction
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import br.com.miretec.core.base.BaseDialogFragment
import app.survey.databinding.InAppViewBinding
import extensions.openAppStore
import app.review.viewmodel.AppReviewButtonsViewModel

class AppReviewButtonsFragment : BaseDialogFragment() {

    private val viewModel by lazy {
        getViewModel(AppReviewButtonsViewModel::class.java)
    }

    private val accessPoint: MerchantAction? by lazy {
        val args = arguments
        if (args != null && args.containsKey(ACCESS_POINT_BUNDLE)) {
            // Reverses create, which wrote the ordinal. For example, a stored 2 becomes
            // values()[2].
            MerchantAction.values()[args.getInt(ACCESS_POINT_BUNDLE)]
        } else {
            null
        }
    }

    private val listener = object : InAppView.Listener {
        override fun onSkip() {
            viewModel.onDismissed()
            // Skip reports a dismissal, while cancel and confirm report denial and acceptance.
            dismissSafely()
        }

        override fun onConfirm() = onRateClicked()

        override fun onCancel() = onCloseClicked()
    }

    private fun onCloseClicked() {
        viewModel.onDenied()
        dismiss()
    }

    private fun onRateClicked() {
        viewModel.onAccepted()
        // With no context, the store is not opened, but the view model has already recorded
        // acceptance and the dialog still closes.
        context?.let { openAppStore(it) }
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.onDismissed()
        // Back presses and outside taps count as a dismissal, the same as skip.
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InAppViewBinding.inflate(inflater)
        // The no-title feature has to be requested before the dialog content is set, so it is done
        // here during view creation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.inAppView.listener = listener
        viewModel.sendEvent(accessPoint)
        return binding.root
    }

    companion object Factory {
        private const val ACCESS_POINT_BUNDLE = "accessPoint"

        fun create(accessPoint: MerchantAction?): AppReviewButtonsFragment {
            val fragment = AppReviewButtonsFragment()

            // A null access point leaves the arguments unset, so the lazy property reads back
            // null.
            if (accessPoint != null) {
                fragment.arguments = Bundle().apply {
                    putInt(ACCESS_POINT_BUNDLE, accessPoint.ordinal)
                }
            }

            return fragment
        }
    }
}

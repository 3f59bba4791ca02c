/*
 * Shows a bottom sheet that sums up a pending purchase from its parcelable args: the amount, the
 * rescue date, the selected payment method, and an auto-redeem note when the args ask for one. The
 * companion show packs the args into the fragment arguments and sets the target fragment. The
 * cancelButton reports RESULT_OK with an empty Intent to that target and closes the sheet, while
 * the payButton only closes it.
 */
package br.com.miretec.purchaseifoodcard.value.presentation.dialog.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import validation.ArgsProvider
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import cyvevan.DralaTecConfirmDialogArgs
import app.databinding7.PaymentFormBinding
import resources.ErrorStrings

class DralaTecConfirmDialog : BaseBottomSheetDialogFragment() {
    private val args: DralaTecConfirmDialogArgs by ArgsProvider()
    private var showEditHint: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dralaTecConfirmBinding =
            PaymentFormBinding.inflate(inflater, container, false)
        // Ties any LiveData that the layout binds, such as in the payment method model set below,
        // to the view's lifecycle.
        dralaTecConfirmBinding.lifecycleOwner = viewLifecycleOwner

        dralaTecConfirmBinding.fourthLabel.text =
            getString(ErrorStrings.confirm_dialog_amount, args.amount)
        // Screen readers get the amount and the rescue date as one description of the whole
        // details block.
        dralaTecConfirmBinding.detailsLayout.contentDescription =
            getString(ErrorStrings.confirm_dialog_details_description, args.amount, args.rescueDate)
        dralaTecConfirmBinding.secondLabel.text =
            getString(ErrorStrings.confirm_dialog_rescue_date, args.rescueDate)
        dralaTecConfirmBinding.cancelButton.setText(
            ErrorStrings.confirm_dialog_button)
        // This is the confirming button: it is the only path that reports a result back to the
        // target fragment.
        dralaTecConfirmBinding.cancelButton.setOnClickListener { sendResultAndDismiss() }
        dralaTecConfirmBinding.payButton.setText(
            ErrorStrings.confirm_dialog_edit_data_button)
        // Closing here sends no callback, so the target fragment receives nothing.
        dralaTecConfirmBinding.payButton.setOnClickListener { dismiss() }

        dralaTecConfirmBinding.setPaymentMethodModel(args.selectedPaymentUiModel)

        showEditHint = args.autoRedeem
        if (showEditHint) {
            // With auto-redeem on, the rescue date moves from the second label to the third, and
            // the second label's text set above is overwritten.
            dralaTecConfirmBinding.secondLabel.text = getString(ErrorStrings.confirm_dialog_auto_redeem)
            dralaTecConfirmBinding.thirdLabel.text =
                getString(ErrorStrings.confirm_dialog_auto_redeem_date, args.rescueDate)
        } else {
            // Without auto-redeem, the third label is removed from the layout, not just hidden.
            dralaTecConfirmBinding.thirdLabel.visibility = View.GONE
        }

        return dralaTecConfirmBinding.root
    }

    private fun sendResultAndDismiss() {
        // If no target was set, the result is dropped, but the sheet still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
        dismiss()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            args: DralaTecConfirmDialogArgs,
            targetRequestCode: Int,
            targetFragment: Fragment?
        ) {
            DralaTecConfirmDialog()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("ifood:fragment:arg", args)
                    }
                    // The target and request code set here are what sendResultAndDismiss reads
                    // back later.
                    setTargetFragment(targetFragment, targetRequestCode)
                }
                .show(fragmentManager, DralaTecConfirmDialog::class.qualifiedName)
        }
    }
}

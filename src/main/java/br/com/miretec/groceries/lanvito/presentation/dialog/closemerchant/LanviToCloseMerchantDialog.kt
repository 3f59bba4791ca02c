/*
 * Shows a bottom sheet that asks the shared LanviToDialogViewModel for a countdown and, when a
 * Countdown event arrives, opens a second bottom dialog that states the minutes. Observation is
 * set up in onViewCreated before ShowCountdown is dispatched. Each button dispatches a view action
 * carrying the merchant id from the screen arguments. It then closes the inner dialog and sends a
 * RESULT_OK Intent with one boolean extra to the caller before this sheet is dismissed.
 */
package br.com.miretec.groceries.lanvito.presentation.dialog.closemerchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import validation.argument as argumentNotNull
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.groceries.lanvito.impl.R
import br.com.miretec.groceries.lanvito.impl.databinding.LanviToCloseMerchantDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dialog.simpleBottomDialog
import lanvito.dialog.CloseMerchantDialogArgs as LanviToCloseMerchantDialogDialogArgs
import lanvito.dialog.CountdownState
import lanvito.dialog.LanviToDialogViewModel
import lanvito.dialog.ViewAction

class LanviToCloseMerchantDialog : BaseBottomSheetDialogFragment() {

    /**
     * Filled from the arguments bundle that newInstance builds; the merchant id for every
     * dispatched action comes from here.
     */
    private val screenArgs: LanviToCloseMerchantDialogDialogArgs by argumentNotNull()

    private val viewModel: LanviToDialogViewModel by lazy { getViewModel(LanviToDialogViewModel::class.java) }

    /**
     * The binding's lifecycleOwner is set to viewLifecycleOwner, so bound views follow the view's
     * lifecycle rather than the fragment's.
     */
    private val binding by viewBinding { LanviToCloseMerchantDialogBinding.inflate(layoutInflater).also { it.lifecycleOwner = viewLifecycleOwner } }

    companion object Factory {
        fun newInstance(args: LanviToCloseMerchantDialogDialogArgs): LanviToCloseMerchantDialog {
            val dialog = LanviToCloseMerchantDialog()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
        viewModel.dispatchViewAction(ViewAction.ShowCountdown)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.state.state.observe(viewLifecycleOwner) { action -> handleViewAction(action) }
    }

    /**
     * Only Countdown events open the dialog; null and every other event are ignored.
     */
    private fun handleViewAction(action: CountdownState.CountdownEvent?) {
        when (action) {
            is CountdownState.CountdownEvent.Countdown -> {
                showCloseMerchantDialog(action.minutes)
            }
            else -> {}
        }
    }

    private fun showCloseMerchantDialog(minutes: Long) {
        val dialog = simpleBottomDialog {
            this.setCloseable(true)

            this.setSubtitleTextColor(R.color.close_merchant_subtitle_color)

            this.setMessage(getString(R.string.quick_commerce_close_merchant_dialog_title))
            // The minutes are formatted into the message resource, so a Countdown of 15 shows 15
            // in that text.
            this.setSpannableMessage(
                SpannableString(
                    getString(
                        R.string.quick_commerce_close_merchant_dialog_message,
                        minutes
                    )
                )
            )

            positiveButton {
                text = getString(R.string.quick_commerce_merchant_closed_dialog_positive_button)
                // Positive choice asks for delivery options and reports open_delivery_time = true.
                listener = {
                    viewModel.dispatchViewAction(
                        ViewAction.OpenDeliveryOptions(
                            screenArgs.merchantId
                        )
                    )
                    it.dismiss()
                    setResultAndDismiss(
                        Intent()
                            .putExtra("open_delivery_time", true)
                    )
                }
            }

            negativeButton {
                text = getString(R.string.quick_commerce_merchant_closed_dialog_negative_button)
                // Negative choice dismisses through the view model and reports
                // init_quick_commerce_flow = true.
                listener = {
                    viewModel.dispatchViewAction(ViewAction.DismissDialog(screenArgs.merchantId))
                    it.dismiss()
                    setResultAndDismiss(
                        Intent()
                            .putExtra("init_quick_commerce_flow", true)
                    )
                }
            }

            // This action reports init_quick_commerce_flow = true without dispatching any view
            // action.
            setPositiveAction {
                setResultAndDismiss(
                    Intent()
                        .putExtra("init_quick_commerce_flow", true)
                )
            }
        }

        dialog.show(parentFragmentManager)

        // Dispatched as soon as the dialog is shown, before the user picks any button.
        viewModel.dispatchViewAction(ViewAction.OpenExpressHome(screenArgs.merchantId))
    }

    /**
     * Prefers targetFragment with targetRequestCode; the fallback needs both targetFragment2 and
     * requestCode to be non-null. When neither path applies, no result is sent, but the sheet is
     * still dismissed.
     */
    private fun setResultAndDismiss(intent: Intent) {
        val target = targetFragment
        if (target != null) {
            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else {
            // Without a target fragment, deliver the result to the fragment and request code kept by the base class
            val fragment = targetFragment2
            val code = requestCode
            if (fragment != null && code != null) {
                fragment.onActivityResult(code, Activity.RESULT_OK, intent)
            }
        }
        dismissSafely()
    }
}

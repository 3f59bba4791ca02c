/*
 * A bottom sheet that dispatches Refresh to its view model when its view is created, then shows a
 * second bottom dialog whenever the observed state reports a remaining time in minutes. Each exit
 * from that dialog builds an Intent carrying a boolean extra and passes it to sendResult.
 * sendResult hands the Intent to a receiving fragment and dismisses this sheet. The merchant id
 * sent with most view actions comes from screenArgs, which are read from the fragment arguments.
 */
package br.com.miretec.groceries.lanvito.presentation.dialog.dralafen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import validation.fragmentArgs
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding4.CardBinding
import ui.dialog.createBottomDialog
import app.dralafen.DralaFenDialogArgs
import app.dralafen.DralaFenState
import app.dralafen.DralaFenViewAction
import app.dralafen.DralaFenViewModel
import sharedresources.Colors
import sharedresources.Strings

class LanviToDralaFenDialog : BaseBottomSheetDialogFragment() {
    private val screenArgs: DralaFenDialogArgs by fragmentArgs()
    private val viewModel by lazy { getViewModel(DralaFenViewModel::class.java) }
    /**
     * Tied to viewLifecycleOwner, so data bindings follow the view's lifecycle rather than the
     * fragment's.
     */
    private val binding: CardBinding by viewBinding {
        CardBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Prefers targetFragment with targetRequestCode; if no receiver qualifies, the result is
     * dropped but this sheet is still dismissed.
     */
    private fun sendResult(intent: Intent) {
        val target = targetFragment
        if (target != null) {
            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else {
            // No target fragment set: fall back to the stored result receiver, if any
            val fragment = targetFragment2
            val requestCode = requestCode
            // Both values must be non-null, so a missing request code suppresses delivery even
            // when a fragment is present.
            if (fragment != null && requestCode != null) {
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, intent)
            }
        }
        dismissSafely()
    }

    private fun showRemainingDialog(minutes: Long) {
        createBottomDialog {
            closeable = true
            subtitleTextColor = Colors.dralaFenSubtitleColor
            message = getString(Strings.dralaFenDialogHeadline)
            // The minutes value is passed as a format argument to the description string.
            spannableMessage = SpannableString(getString(Strings.dralaFenDialogDescription, minutes))
            primaryButton {
                text = getString(Strings.dralaFenDialogPositiveButton)
                // The view action is dispatched and the inner dialog closed before sendResult
                // dismisses this sheet.
                listener = {
                    viewModel.dispatchViewAction(DralaFenViewAction.OpenDeliveryOptions(screenArgs.merchantId))
                    it.dismiss()
                    sendResult(
                        Intent().apply {
                            // The receiver tells the choices apart by extra key:
                            // open_delivery_time here, init_quick_commerce_flow for the other
                            // exits.
                            putExtra("open_delivery_time", true)
                        }
                    )
                }
            }
            secondaryButton {
                text = getString(Strings.dralaFenDialogNegativeButton)
                listener = {
                    viewModel.dispatchViewAction(DralaFenViewAction.DismissDialog(screenArgs.merchantId))
                    it.dismiss()
                    sendResult(
                        Intent().apply {
                            putExtra("init_quick_commerce_flow", true)
                        }
                    )
                }
            }
            // This exit dispatches no view action and does not dismiss the inner dialog itself; it
            // only sends the same result as the secondary button.
            positiveAction = {
                sendResult(
                    Intent().apply {
                        putExtra("init_quick_commerce_flow", true)
                    }
                )
            }
        }.show(parentFragmentManager)
        // Dispatched right after show, so ShowExpressHome is reported every time the dialog
        // appears, whatever the user later picks.
        viewModel.dispatchViewAction(DralaFenViewAction.ShowExpressHome(screenArgs.merchantId))
    }

    private fun observeViewState() {
        // Only the Remaining status is handled; every Remaining emission shows a new dialog.
        viewModel.viewState.stateLiveData.observe(viewLifecycleOwner) { action ->
            if (action is DralaFenState.Status.Remaining) {
                showRemainingDialog(action.minutes)
            }
        }
    }

    /**
     * The binding inflates itself, so inflater and container are unused.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewState()
        viewModel.dispatchViewAction(DralaFenViewAction.Refresh)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        @Suppress("unused")
        fun newInstance(args: DralaFenDialogArgs) = LanviToDralaFenDialog().apply {
            // Stores the args as a parcelable under a fixed key in the fragment arguments.
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }
}

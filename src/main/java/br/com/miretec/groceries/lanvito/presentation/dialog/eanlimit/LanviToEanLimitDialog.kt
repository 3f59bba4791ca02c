/*
 * Shows a bottom-sheet notice about an item limit and picks one of two variants from an event sent
 * by EanLimitDialogViewModel. When the view is created, the fragment subscribes to the view
 * model's events and then sends an opening action with the merchant id and access-point flag from
 * its arguments. The reply selects either the catalog variant, which has a review button and an
 * alternative button, or the checkout variant, which has only the alternative. Each button reports
 * the choice to the caller as a boolean extra in a RESULT_OK intent and then closes this sheet.
 */
package br.com.miretec.groceries.lanvito.presentation.dialog.eanlimit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import validation.args
import dialog.simpleBottomDialog
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding4.SimpleBinding as LanviToEanLimitDialogBinding
import app.lanvito.dialog.EanLimitDialogViewModel
import app.lanvito.dialog.EanLimitState
import app.lanvito.dialog.EanLimitViewAction
import app.lanvito.dialog.LanviToEanLimitDialogArgs
import lanvito.R

class LanviToEanLimitDialog : BaseBottomSheetDialogFragment() {

    /**
     * Every view model action sent from this fragment carries merchantId from these arguments.
     */
    private val screenArgs by args<LanviToEanLimitDialogArgs>()
    private val viewModel by lazy { getViewModel(EanLimitDialogViewModel::class.java) }
    /**
     * The layout is inflated from the fragment's own layoutInflater, not the container, and its
     * binding lifecycle is tied to the view lifecycle.
     */
    private val binding by viewBinding { LanviToEanLimitDialogBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subscription comes before the dispatch, so the event that answers the opening action
        // already has an observer.
        observeViewState()
        viewModel.dispatchViewAction(EanLimitViewAction.OpenAccessPointDialogAction(screenArgs.merchantId, screenArgs.accessPointDialog))
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeViewState() {
        viewModel.state.events.observe(viewLifecycleOwner) { action ->
            handleViewState(action)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the first access of binding, so the delegate inflates the layout here.
        return binding.root
    }

    // Delivers the result to the target fragment, or else to the fragment registered with a request code, then closes.
    private fun dismissWithResult(intent: Intent) {
        // When targetFragment is set, the call yields Unit and the Elvis branch is skipped. The
        // requestCode path runs only when targetFragment is null. If both are null, no result is
        // sent, but the sheet still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            ?: requestCode?.also { targetFragment2?.onActivityResult(it, Activity.RESULT_OK, intent) }
        dismissSafely()
    }

    private fun dispatchInitFlow() {
        // The negative buttons call this before the result is delivered.
        viewModel.dispatchViewAction(EanLimitViewAction.DismissDialogAction(screenArgs.merchantId))
    }

    private fun handleViewState(action: EanLimitState.EanLimitEvent) {
        when (action) {
            is EanLimitState.EanLimitEvent.CatalogLimitEvent -> showFullLimitDialog(action.minutes, action.items)
            is EanLimitState.EanLimitEvent.CheckoutLimitEvent -> showSimpleLimitDialog(action.minutes, action.items)
        }
    }

    private fun showFullLimitDialog(minutes: Long, items: Double) {
        simpleBottomDialog {
            closeable = true
            subtitleTextColor = R.color.ean_limit_dialog_subtitle
            message = getString(R.string.ean_limit_dialog_message, minutes)
            // toLong truncates items toward zero, so 12.7 prints as 12, while minutes is passed
            // unchanged to both strings.
            spannableMessage = SpannableString(getString(R.string.ean_limit_dialog_description, minutes, items.toLong()))
            positiveButton {
                text = getString(R.string.ean_limit_dialog_positive_button)
                // The review is recorded in the view model first, then the inner dialog closes,
                // then open_delivery_time is returned and this fragment closes.
                listener = {
                    viewModel.dispatchViewAction(EanLimitViewAction.ReviewOrderAction(screenArgs.merchantId))
                    it.dismiss()
                    dismissWithResult(Intent().apply { putExtra("open_delivery_time", true) })
                }
            }
            negativeButton {
                text = getString(R.string.ean_limit_dialog_negative_button)
                listener = {
                    dispatchInitFlow()
                    it.dismiss()
                    dismissWithResult(Intent().apply { putExtra("init_quick_commerce_flow", true) })
                }
            }
            // This sends the same init_quick_commerce_flow result as the negative button, but it
            // dispatches no view model action.
            setPositiveAction(action = {
                dismissWithResult(Intent().apply { putExtra("init_quick_commerce_flow", true) })
            })
        }.show(parentFragmentManager)
    }

    /**
     * The text is the same as the full variant, but there is no positive button, so the caller
     * only ever receives init_quick_commerce_flow from this variant.
     */
    private fun showSimpleLimitDialog(minutes: Long, items: Double) {
        simpleBottomDialog {
            closeable = true
            subtitleTextColor = R.color.ean_limit_dialog_subtitle
            message = getString(R.string.ean_limit_dialog_message, minutes)
            spannableMessage = SpannableString(getString(R.string.ean_limit_dialog_description, minutes, items.toLong()))
            negativeButton {
                text = getString(R.string.ean_limit_simple_dialog_negative_button)
                listener = {
                    dispatchInitFlow()
                    it.dismiss()
                    dismissWithResult(Intent().apply { putExtra("init_quick_commerce_flow", true) })
                }
            }
            setPositiveAction(action = {
                dismissWithResult(Intent().apply { putExtra("init_quick_commerce_flow", true) })
            })
        }.show(parentFragmentManager)
    }

    companion object
}

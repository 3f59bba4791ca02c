/*
 * A bottom sheet that, once its view exists, sends Start to WeightLimitViewModel with the group
 * and item from its arguments, then turns each weight-limit event into a nested simple bottom
 * dialog. Exceeded events get a positive and a negative button, while Info events get only a
 * negative one. Every button and positive action builds an Intent carrying one boolean extra and
 * passes it to sendResult, which hands RESULT_OK to a target and closes this sheet.
 * observeViewState runs before Start is dispatched, so the observer is already attached when the
 * view model answers.
 */
package br.com.miretec.groceries.lanvito.presentation.dialog.weightlimit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dialog.simpleBottomDialog
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import databinding4.ContentBinding as LanviToWeightLimitDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import validation.args
import lanvito.R
import weightlimit.WeightLimitLiveEvents.WeightLimitEvent
import weightlimit.WeightLimitViewAction
import weightlimit.WeightLimitViewModel

class LanviToWeightLimitDialog : BaseBottomSheetDialogFragment() {

    /**
     * groupId goes into every view-model action, and itemId is used only by Start.
     */
    private val screenArgs by args<LanviToWeightLimitDialogArgs>()

    /**
     * Being lazy, the view model is first fetched in onViewCreated, when observeViewState runs.
     */
    private val viewModel by lazy { getViewModel(WeightLimitViewModel::class.java) }
    /**
     * Setting viewLifecycleOwner lets the bound layout follow the view's lifetime rather than the
     * fragment's.
     */
    private val binding by viewBinding<LanviToWeightLimitDialog, LanviToWeightLimitDialogBinding> {
        LanviToWeightLimitDialogBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner }
    }

    /**
     * The result code is always RESULT_OK, so callers tell the user's choice apart only by the
     * extra key in data.
     */
    private fun sendResult(data: Intent) {
        // Without a target fragment, the result goes to the target registered on the base fragment, if any.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
            ?: requestCode?.let { requestCode ->
                targetFragment2?.onActivityResult(requestCode, Activity.RESULT_OK, data)
            }
        // The sheet closes whether or not any target received the result.
        dismissSafely()
    }

    private fun handleViewEvent(viewEvent: WeightLimitEvent) {
        // Both events show the same limit and weight texts. Only Exceeded adds the button that
        // leads to delivery time.
        when (viewEvent) {
            is WeightLimitEvent.Exceeded -> showWeightLimitExceededDialog(
                weightLimit = viewEvent.limit,
                itemWeight = viewEvent.weight
            )
            is WeightLimitEvent.Info -> showWeightLimitInfoDialog(
                weightLimit = viewEvent.limit,
                itemWeight = viewEvent.weight
            )
        }
    }

    private fun dispatchInitFlow() {
        viewModel.dispatchViewAction(WeightLimitViewAction.InitFlow(screenArgs.groupId))
    }

    /**
     * itemWeight is truncated for the big message, so 12.9 becomes 12, while weightLimit is shown
     * unchanged.
     */
    private fun showWeightLimitExceededDialog(weightLimit: Long, itemWeight: Double) {
        simpleBottomDialog {
            setCloseable(true)
            setSubtitleTextColor(R.color.weight_limit_subtitle)
            setMessage(getString(R.string.weight_limit_message, weightLimit))
            setSpannableMessage(SpannableString(getString(R.string.weight_limit_big_message, weightLimit, itemWeight.toLong())))
            positiveButton {
                setText(getString(R.string.weight_limit_positive_button))
                setListener {
                    // The view model is told to open delivery time before the sheet returns
                    // open_delivery_time.
                    viewModel.dispatchViewAction(WeightLimitViewAction.OpenDeliveryTime(screenArgs.groupId))
                    it.dismiss()
                    val intent = Intent().apply {
                        putExtra("open_delivery_time", true)
                    }
                    sendResult(intent)
                }
            }
            negativeButton {
                setText(getString(R.string.weight_limit_exceeded_negative_button))
                setListener {
                    // InitFlow is dispatched with the same groupId before the result is returned.
                    dispatchInitFlow()
                    it.dismiss()
                    val intent = Intent().apply {
                        putExtra("init_quick_commerce_flow", true)
                    }
                    sendResult(intent)
                }
            }
            // This sends the same init_quick_commerce_flow result as the negative button but
            // dispatches no InitFlow to the view model.
            setPositiveAction {
                val intent = Intent().apply {
                    putExtra("init_quick_commerce_flow", true)
                }
                sendResult(intent)
            }
        }.show(parentFragmentManager)
    }

    /**
     * This uses the same texts as the exceeded dialog but offers no route to delivery time.
     */
    private fun showWeightLimitInfoDialog(weightLimit: Long, itemWeight: Double) {
        simpleBottomDialog {
            setCloseable(true)
            setSubtitleTextColor(R.color.weight_limit_subtitle)
            setMessage(getString(R.string.weight_limit_message, weightLimit))
            setSpannableMessage(SpannableString(getString(R.string.weight_limit_big_message, weightLimit, itemWeight.toLong())))
            negativeButton {
                setText(getString(R.string.weight_limit_info_negative_button))
                setListener {
                    dispatchInitFlow()
                    it.dismiss()
                    val intent = Intent().apply {
                        putExtra("init_quick_commerce_flow", true)
                    }
                    sendResult(intent)
                }
            }
            // As in the exceeded dialog, this path returns the result without dispatching
            // InitFlow.
            setPositiveAction {
                val intent = Intent().apply {
                    putExtra("init_quick_commerce_flow", true)
                }
                sendResult(intent)
            }
        }.show(parentFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewState()
        viewModel.dispatchViewAction(WeightLimitViewAction.Start(screenArgs.groupId, screenArgs.itemId))
        // super is called only after observing and dispatching Start, so that work happens first.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeViewState() {
        viewModel.liveEvents().eventChannel()
            .observe(viewLifecycleOwner, this::handleViewEvent)
    }

    /**
     * Reading binding here inflates the layout on first access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    companion object
}

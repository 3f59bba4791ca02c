/*
 * Shows a bottom sheet where the user opts in or out of a refund preference for an order, then
 * reports back to the fragment that opened it. When the view is created, it wires the button and
 * dispatches a submit action with the order and user ids from its arguments. It then starts
 * observing the view model's UI state. The confirm button sends the toggle's checked value as an
 * opt-in action. A completed state posts RESULT_OK to the target and dismisses the sheet,
 * cancelling also posts RESULT_OK, and every dismissal notifies the view model.
 */
package br.com.miretec.groceries.replacements.presentation.dialog.refund

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.groceries.databinding2.ButtonsLayoutBinding
import app.groceries.refund.GroceriesRefundPreferencesDialogArgs
import app.groceries.refund.RefundPreferencesState.RefundPreferencesUiState
import app.groceries.refund.RefundPreferencesState.RefundPreferencesUiState.CompletedState
import app.groceries.refund.RefundPreferencesViewAction
import app.groceries.refund.GroceriesRefundPreferencesViewModel
import app.ui.attrs.ClipboardUtils
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import validation.provideArgs

class GroceriesRefundPreferencesDialog :
    BaseBottomSheetDialogFragment() {

    private val screenArgs: GroceriesRefundPreferencesDialogArgs by provideArgs()

    private val viewModel: GroceriesRefundPreferencesViewModel by lazy { getViewModel(GroceriesRefundPreferencesViewModel::class.java) }

    /**
     * Setting the lifecycle owner lets data-binding expressions in the layout follow the view's
     * lifecycle rather than the fragment's.
     */
    private val binding by viewBinding { _: GroceriesRefundPreferencesDialog -> ButtonsLayoutBinding.inflate(layoutInflater).apply { lifecycleOwner = viewLifecycleOwner } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The result carries only RESULT_OK and no data. When there is no target or no request code,
     * nothing is sent and the dialog just closes.
     */
    private fun sendResultToTarget() {
        val fragment = targetFragment2
        val requestCode = this.requestCode
        if (fragment != null && requestCode != null) {
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, null)
        }
    }

    private fun initView() {
        bindClickListeners()
        // The submit action is dispatched once per view creation, so recreating the view sends it
        // again.
        viewModel.dispatchViewAction(
            RefundPreferencesViewAction.SubmitPreferencesAction(
                orderId = screenArgs.orderId,
                userId = screenArgs.userId
            )
        )
    }

    private fun onClose() {
        sendResultToTarget()
        dismissSafely()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet opens already expanded to the height computed from the context, instead of
            // starting collapsed.
            setDialogStateToExpanded(ClipboardUtils.getDialogHeight(context))
        }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling never reaches the completed state, so the result is posted here, or the
        // target would not be told the sheet closed.
        sendResultToTarget()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whether it came from onClose, a cancel or the system.
        viewModel.dispatchViewAction(RefundPreferencesViewAction.DismissAction)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeUiState()
    }

    private fun observeUiState() {
        viewModel.state.state.observe(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
    }

    private fun handleUiState(uiState: RefundPreferencesUiState) {
        // Only the completed state closes the sheet; every other state is ignored here.
        when (uiState) {
            is CompletedState -> onClose()
            else -> Unit
        }
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener(::handleConfirmClick)
    }

    private fun handleConfirmClick(view: View) {
        // The toggle is read at click time, so the view model receives whatever it shows when the
        // button is pressed.
        viewModel.dispatchViewAction(RefundPreferencesViewAction.OptInAction(binding.toggle.isChecked))
    }

    companion object {
        /**
         * Packs the args as a Parcelable in a fresh arguments bundle; the screenArgs delegate
         * reads them when first accessed.
         */
        fun newInstance(args: GroceriesRefundPreferencesDialogArgs) =
            GroceriesRefundPreferencesDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}

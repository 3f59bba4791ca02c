package br.com.miretec.checkout.presentation.plugin.standard.confirmpurchase.dialog

import action.ActionHolder
import action.ActionType
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.payment.CheckoutViewAction
import app.checkout.payment.CheckoutViewModel
import app.checkout.payment.ConfirmPurchaseFulfillmentUiModel
import app.ids2.CheckoutViewIds
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import ui.binding4.ListItemBinding2

/**
 * Bottom sheet that shows the delivery, address and payment of the order before it is placed.
 * The action button returns [ActionType.PURCHASE] to the target fragment, closing the sheet returns
 * [ActionType.DISMISS]; the confirm purchase plugin purchases on the first.
 */
class CheckoutConfirmPurchaseDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ListItemBinding2

    private val viewModel by lazy { getViewModel(CheckoutViewModel::class.java) }

    private val confirmPurchaseData: ConfirmPurchaseFulfillmentUiModel? by lazy {
        arguments?.getParcelable(EXTRA_CONFIRM_PURCHASE_DATA)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, CheckoutViewIds.checkout_confirm_purchase_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.secondaryText.setOnClickListener {
            viewModel.dispatchViewAction(CheckoutViewAction.DialogResultAction(ActionType.PURCHASE))
        }
        binding.thumbnailImage.setOnClickListener {
            viewModel.dispatchViewAction(CheckoutViewAction.DialogResultAction(ActionType.DISMISS))
        }
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleAction)
        viewModel.dispatchViewAction(CheckoutViewAction.ConfirmPurchaseAction(confirmPurchaseData))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        returnResult(ActionType.DISMISS)
    }

    private fun handleAction(action: CheckoutViewAction) {
        when (action) {
            is CheckoutViewAction.DialogResultAction -> {
                returnResult(action.dialogResult)
                dismissSafely()
            }
            is CheckoutViewAction.EmptyAction -> dismissSafely()
            else -> Unit
        }
    }

    /**
     * The result goes under "CHECKOUT_ACTION_RESULT" with RESULT_OK, the only code the checkout
     * reads for dialog results; without a target fragment it is dropped.
     */
    private fun returnResult(action: ActionType) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("CHECKOUT_ACTION_RESULT", ActionHolder(action))
        )
    }

    companion object {
        private const val EXTRA_CONFIRM_PURCHASE_DATA = "EXTRA_CONFIRM_PURCHASE_DATA"

        fun newInstance(confirmPurchaseData: ConfirmPurchaseFulfillmentUiModel?): CheckoutConfirmPurchaseDialog =
            CheckoutConfirmPurchaseDialog().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_CONFIRM_PURCHASE_DATA, confirmPurchaseData) }
            }
    }
}

/*
 * Runs a bottom sheet that confirms an order was received and reports the outcome to the fragment
 * that launched it. After binding, `onViewCreated` registers observers and then dispatches
 * `ConfirmOrderReceived2` with the navigation args. The view model's `state` LiveData then drives
 * the sheet: `IdleState` reports success and dismisses, `Error` reports failure and shows a toast,
 * and `Loading` changes whether the sheet can be cancelled. A second LiveData supplies the confirm
 * button's label.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.DeliveryAction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import validation.provideArgs
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel
import waiting.databinding.ConfirmOrderReceivedBinding
import app.ui.attrs.hideKeyboardInFragment
import app.navargs.ConfirmOrderReceivedFragmentArgs
import resources.StringResourceIds
import app.delivery9.OrderStatusViewModel
import app.ui.util.ToastView

class ConfirmOrderReceivedFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in `onCreateView`; read only through `dialogBinding`.
     */
    private var binding: ConfirmOrderReceivedBinding? = null
    private val dialogArgs: ConfirmOrderReceivedFragmentArgs by provideArgs()
    private val viewModel: ConfirmOrderReceivedViewModel by viewModels { viewModelFactory }
    /**
     * `requireNotNull` throws `IllegalArgumentException` if this is read before `onCreateView` has
     * stored the binding.
     */
    private val dialogBinding
        get() = requireNotNull(binding) { "Binding was used outside the view lifecycle" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ConfirmOrderReceivedBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogBinding.setLifecycleOwner(viewLifecycleOwner)
        dialogBinding.setViewModel(viewModel)
        bindClickListeners()
        observeViewState()
        // The layout gets a ready-made action built from three of the args: `orderUuid`,
        // `isOrderBoxable` and `deliveryType`.
        dialogBinding.setViewAction(DeliveryAction.ShowDeliveryOptions(dialogArgs.orderUuid, dialogArgs.isOrderBoxable, dialogArgs.deliveryType))
        // Dispatched after the observers are attached, so state changes from this request reach
        // `handleUiEvent`.
        viewModel.dispatchViewAction(DeliveryAction.ConfirmOrderReceived2(dialogArgs))
    }

    private fun bindClickListeners() {
        // The title acts as the cancel control: it reports `false` and then dismisses.
        dialogBinding.title.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCancelClicked(view: View) {
        setResult(false)
        dismiss()
    }

    private fun observeViewState() {
        viewModel.viewState.state.observe(viewLifecycleOwner) {
            handleUiEvent(it)
        }

        viewModel.viewState.buttonTextRes.observe(viewLifecycleOwner) {
            bindCounter(it)
        }
    }

    private fun handleUiEvent(event: OrderStatusViewModel.OrderStatusState?) {
        when (event) {
            is OrderStatusViewModel.OrderStatusState.IdleState -> {
                completeAndDismiss()
            }
            is OrderStatusViewModel.OrderStatusState.Error -> {
                showError()
            }
            is OrderStatusViewModel.OrderStatusState.Loading -> {
                // Cancelability is the inverse of the flag: `Loading(isLoading = true)` sets
                // `isCancelable` to false, and `false` makes the sheet cancelable again.
                setDismissable(event.isLoading)
            }
            null -> Unit
        }
    }

    /**
     * Despite its name, `count` is a string resource id; `setText(Int)` looks up that resource,
     * and null leaves the label unchanged.
     */
    private fun bindCounter(count: Int?) {
        count?.let {
            dialogBinding.confirmButton.setText(it)
        }
    }

    private fun showError() {
        // Passing `false` sets `isCancelable` to true, so the user can close the sheet after an
        // error.
        setDismissable(false)
        setResult(false)
        // The toast is given the dialog's decor view as its parent so it appears over the sheet;
        // with no dialog window the parent is null.
        ToastView.show(activity, getString(StringResourceIds.errorMessage), parent = dialog?.window?.decorView as? ViewGroup)
    }

    private fun completeAndDismiss() {
        // The result is sent before `dismiss` so the target receives it first.
        setResult(true)
        dismiss()
    }

    private fun setResult(success: Boolean) {
        // The result code is always `RESULT_OK`; success or failure travels in the boolean extra.
        // Because the call uses `?.`, a null `targetFragment` skips the whole argument, so the
        // `Intent` is not built and the keyboard is not hidden.
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra("RESULT_EXTRA_CONFIRM_SUCCESS", success).also { hideKeyboardInFragment() }
        )
    }

    private fun setDismissable(dismissable: Boolean) {
        isCancelable = !dismissable
    }

    companion object Launcher {

        fun show(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            targetRequestCode: Int,
            confirmOrderReceivedArgs: ConfirmOrderReceivedFragmentArgs
        ) {
            // Stores the args in the arguments bundle under a fixed key, links the target fragment
            // and request code for `setResult`, and shows the sheet tagged with the class's
            // qualified name.
            ConfirmOrderReceivedFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", confirmOrderReceivedArgs)
                }
                setTargetFragment(targetFragment, targetRequestCode)
                show(fragmentManager, ConfirmOrderReceivedFragment::class.qualifiedName)
            }
        }
    }
}

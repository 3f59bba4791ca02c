/*
 * Bottom-sheet dialog that collects a text value for an order and reports it to the fragment that
 * opened it. show packs the order uuid into the arguments and registers the caller as target;
 * onViewCreated sends that uuid to the view model, then feeds it every text change. Actions from
 * the view model end the dialog through setResultAndDismiss, which passes an Intent to the
 * target's onActivityResult. While the view model reports loading, the keyboard is hidden and the
 * dialog cannot be cancelled.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.OrderMessageEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import validation.argsProvider
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.jalvotix.JalvoTixDialogArgs
import br.com.miretec.waiting.presentation.viewmodel.JalvoTixInputDialogViewModel
import waiting.databinding.JalvoTixInputBinding
import app.ui.attrs.hideKeyboard
import app.ui.attrs.showKeyboard
import util.numeric.orZero
import keyboard.SoftInputAdjuster
import app.delivery9.ParkingViewModel

class JalvoTixInputDialog : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Key for the result string; show's caller reads it back with getResult.
         */
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * requestCode comes back unchanged in onActivityResult, so the caller can tell this
         * dialog's result apart; the qualified class name is used as the fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
            requestCode: Int,
            orderUuid: String
        ) {
            JalvoTixInputDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", JalvoTixDialogArgs(orderUuid))
                }
                setTargetFragment(targetFragment, requestCode)
            }.show(fragmentManager, JalvoTixInputDialog::class.qualifiedName)
        }

        /**
         * Gives null both when data is null and when the dialog closed through a Dismiss action,
         * which stores a null extra.
         */
        fun getResult(data: Intent?): String? {
            return data?.getStringExtra(EXTRA_RESULT)
        }

        /**
         * ShowWaitingConfirmTakeawayAtPark returns its parking slot number as the result; Dismiss
         * returns null; any other action, or a null one, leaves the dialog open.
         */
        private fun handleViewAction(
            dialog: JalvoTixInputDialog,
            action: ParkingViewModel.Action?
        ) {
            when (action) {
                is ParkingViewModel.Action.ShowWaitingConfirmTakeawayAtPark ->
                    dialog.setResultAndDismiss(action.parkingSlotNumber)
                is ParkingViewModel.Action.Dismiss -> dialog.setResultAndDismiss(null)
                else -> Unit
            }
        }

        private fun handleLoading(dialog: JalvoTixInputDialog, isLoading: Boolean) {
            dialog.updateLoadingState(isLoading)
        }
    }

    private var _binding: JalvoTixInputBinding? = null
    private var takeawayConfirmController: SoftInputAdjuster? = null

    private val viewModel by viewModels<JalvoTixInputDialogViewModel> { viewModelFactory }

    private val args: JalvoTixDialogArgs by argsProvider()

    /**
     * Throws if read before onCreateView has stored the inflated binding.
     */
    private val binding
        get() = requireNotNull(_binding) { "Binding was used outside the view lifecycle" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return JalvoTixInputBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order uuid is sent before the observers and text watcher are attached, so the view
        // model gets it ahead of any text events.
        viewModel.dispatchViewAction(OrderMessageEvent.OnOrderMessage(args.orderUuid))

        observeViewState()
        moveCursorToEnd()
        addParkNumberWatcher()

        binding.apply {
            // The callback calls the dialog's expandOnShow, not a binding member, hence the
            // explicit label.
            takeawayConfirmController = SoftInputAdjuster(requireActivity(), rootLayout) {
                this@JalvoTixInputDialog.expandOnShow()
            }

            // Lets the layout's data bindings observe LiveData on the view's lifecycle; the input
            // starts in the EmptyMessage state.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@JalvoTixInputDialog.viewModel)
            inputState = OrderMessageEvent.EmptyMessage
        }
    }

    private fun moveCursorToEnd() {
        binding.inputField.apply {
            // text?.length is null when the field has no text, and that case is passed through
            // orZero.
            setSelection(text?.length.orZero())
            showKeyboard()
        }
    }

    private fun observeViewState() {
        viewModel.viewState.run {
            // Tied to viewLifecycleOwner, so both observers stop once the dialog's view is
            // destroyed.
            actions.observe(viewLifecycleOwner) { handleViewAction(this@JalvoTixInputDialog, it) }
            loading.observe(viewLifecycleOwner) { isLoading -> handleLoading(this@JalvoTixInputDialog, isLoading) }
        }
    }

    private fun addParkNumberWatcher() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on every change, not only the inserted characters.
                viewModel.dispatchViewAction(OrderMessageEvent.TextMessage(s))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun setResultAndDismiss(result: String?) {
        val intent = Intent().apply { putExtra(EXTRA_RESULT, result) }
        // Reports RESULT_OK even for a null result; with no target fragment nothing is delivered,
        // but the dialog still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    private fun setDialogCancelable(isLoading: Boolean) {
        // Loading turns off both back-press cancel and outside-touch cancel; they return when
        // loading ends.
        dialog?.setCancelable(!isLoading)
        dialog?.setCanceledOnTouchOutside(!isLoading)
    }

    private fun updateLoadingState(isLoading: Boolean) {
        when {
            isLoading -> {
                // The keyboard is hidden only when loading starts and is not shown again when it
                // ends.
                binding.submitButton.hideKeyboard()
                setDialogCancelable(isLoading)
            }
            else -> {
                setDialogCancelable(isLoading)
            }
        }
    }
}

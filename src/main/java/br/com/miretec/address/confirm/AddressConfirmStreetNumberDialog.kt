/*
 * A bottom sheet shows an address line, an optional street number field, a confirm view
 * (errorText) and a cancel view (labelText), all configured through the nested Builder, whose show
 * copies its settings into the dialog's private fields before showing it. onCreateView binds each
 * view from those fields, and StreetNumberWatcher keeps the address line and the confirm view's
 * enabled state in step with the typed number. When an address entity is in the arguments, the
 * dialog asks AddressDetailViewModel to confirm it. It then follows addressState until success
 * sends RESULT_OK to the target fragment and dismisses the sheet.
 */
package br.com.miretec.address.confirm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.address.internal.databinding.AddressConfirmStreetNumberDialogBinding
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.ui.BaseTextWatcher
import app.ui.attrs.hideKeyboard
import app.ui.attrs.hideKeyboardInFragment
import app.ui.util.ToastView
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.database.entity.address.AddressEntity
import by.kirich1409.viewbindingdelegate.viewBinding
import address.detail.AddressDetailViewModel
import keyboard.SoftInputAdjuster
import resources.R

class AddressConfirmStreetNumberDialog : BaseBottomSheetDialogFragment() {

    /**
     * Read once, on first access, from the "EXTRA_ADDRESS" argument; it is null when there are no
     * arguments or the key is absent, and then the view model flow is skipped.
     */
    private val addressEntity: AddressEntity? by lazy { arguments?.getSerializable("EXTRA_ADDRESS") as AddressEntity? }
    private val binding: AddressConfirmStreetNumberDialogBinding by viewBinding { AddressConfirmStreetNumberDialogBinding.inflate(layoutInflater) }

    private val viewModel: AddressDetailViewModel by lazy { getViewModel(AddressDetailViewModel::class.java) }
    private var keyboardHelper: SoftInputAdjuster? = null

    //fields
    private var title: String? = null
    private var streetAddress: String? = null
    private var complementAddress: String? = null
    /**
     * False by default, which hides the number input.
     */
    private var showNumberInput = false

    //fields : buttons
    private var confirmButtonText: String? = null
    /**
     * Stays false, hiding the confirm view, unless the Builder was given setConfirmAction(true,
     * ...).
     */
    private var showConfirmAction: Boolean = false
    private var confirmListener: ((AddressConfirmStreetNumberDialog, String) -> Unit)? = null
    private var cancelText: String? = null
    private var cancelListener: ((AddressConfirmStreetNumberDialog) -> Unit)? = null

    //trigger
    private var dismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // The helper is given the root view and expandOnShow as its callback.
        keyboardHelper = SoftInputAdjuster(activity, binding.root) { expandOnShow() }

        // Each bind step reads fields that Builder.show assigns before showing, so they must
        // already be set when the view is created.
        bindTitle()
        bindStreetAddress()
        bindComplement()
        bindNumberInput()
        bindCancelButton()
        bindConfirmButton()

        // The confirm request and its observer are made only when an address entity was passed in.
        if (addressEntity != null) {
            viewModel.onConfirmAddress()
            observeViewModel()
        }

        return binding.root
    }

    /**
     * The dismiss listener runs before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    private fun observeViewModel() {
        viewModel.addressState.observe(viewLifecycleOwner) { handleState(it) }
    }

    /**
     * LOADING disables both buttons so they cannot be tapped during the request, and SUCCESS and
     * ERROR enable them again; any other status changes nothing.
     */
    private fun handleState(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                binding.errorText.isEnabled = false
                binding.labelText.isEnabled = false
            }
            Status.SUCCESS -> {
                binding.errorText.isEnabled = true
                binding.labelText.isEnabled = true

                // The result is delivered first and only then is the sheet dismissed, which also
                // runs the dismiss listener through onDismiss.
                notifyTargetFragment()
                dismiss()
            }
            Status.ERROR -> {
                binding.errorText.isEnabled = true
                binding.labelText.isEnabled = true
                // A null message falls back to the generic retry text.
                ToastView.show(activity, resource.message ?: getString(R.string.something_went_wrong_try_again))
            }
            else -> Unit
        }
    }

    private fun notifyTargetFragment(success: Boolean = true) {
        // success defaults to true, so the only call here reports RESULT_OK; passing false would
        // report RESULT_CANCELED.
        val resultCode = if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED
        // The keyboard is hidden only when a target fragment receives the result
        targetFragment?.onActivityResult(targetRequestCode, resultCode, Intent().also { this.hideKeyboardInFragment() })
    }

    private fun bindTitle() {
        binding.counterText.apply {
            // A null title hides the view; a non-null one sets the text but does not set
            // visibility, so the layout's own visibility applies.
            title?.let { text = it }
                ?: run { visibility = View.GONE }
        }
    }

    private fun bindStreetAddress() {
        binding.helperText.apply {
            streetAddress
                ?.let { text = "$it, " }
                ?: run { visibility = View.GONE }
        }
    }

    private fun bindComplement() {
        binding.hintText.apply {
            complementAddress
                ?.let {
                    visibility = View.VISIBLE
                    text = it
                } ?: run { visibility = View.GONE }
        }
    }

    private fun bindNumberInput() {
        binding.numberAddressInput.apply {
            if (showNumberInput) {
                visibility = View.VISIBLE
                // The watcher is added on each bind.
                addTextChangedListener(StreetNumberWatcher())

            } else visibility = View.GONE
        }
    }

    private fun bindConfirmButton() {
        binding.errorText.apply {
            if (showConfirmAction) {
                visibility = View.VISIBLE

                // A null text keeps the layout's own label.
                confirmButtonText?.let { text = it }
                // Without a listener the confirm view is shown but a tap does nothing.
                confirmListener?.let {
                    setOnClickListener { _ ->
                        binding.numberAddressInput.hideKeyboard()
                        // The dialog is not dismissed here; the listener gets the dialog and the
                        // typed number, which is an empty string if nothing was typed.
                        it(this@AddressConfirmStreetNumberDialog, binding.numberAddressInput.text.toString())
                    }
                }

            } else visibility = View.GONE
        }
    }

    private fun bindCancelButton() {
        binding.labelText.apply {
            cancelText?.let { text = it }
            // Without a listener a tap on cancel does nothing, not even dismiss.
            cancelListener?.let {
                setOnClickListener { _ ->
                    binding.numberAddressInput.hideKeyboard()
                    // The sheet is dismissed before the listener is called with it.
                    dismiss()
                    it(this@AddressConfirmStreetNumberDialog)
                }
            }
        }
    }

    private inner class StreetNumberWatcher : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Rebuilds the address line from scratch on each change, e.g. "Main St" with "12"
            // typed shows "Main St, 12".
            binding.helperText.text = "${streetAddress}, $s"
            // Confirm is enabled only while the number is not empty, so deleting every digit
            // disables it again.
            binding.errorText.isEnabled = s?.isNotEmpty() == true
        }
    }

    /**
     * Each setter returns the builder for chaining; most settings are also public vars, but the
     * confirm flag and listener can only be set together through setConfirmAction.
     */
    class Builder(
        private val fragmentManager: FragmentManager
    ) {

        var title: String? = null
        var streetAddress: String? = null
        var complementAddress: String? = null
        var showNumberInput = false

        var confirmButtonText: String? = null
        private var showConfirmAction = false
        private var confirmListener: ((AddressConfirmStreetNumberDialog, String) -> Unit)? = null
        var cancelText: String? = null
        var cancelAction: ((AddressConfirmStreetNumberDialog) -> Unit)? = null

        var dismissAction: (() -> Unit)? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setStreetAddress(streetAddress: String?): Builder {
            this.streetAddress = streetAddress
            return this
        }

        fun setComplementAddress(complementAddress: String?): Builder {
            this.complementAddress = complementAddress
            return this
        }

        fun setShowNumberInput(showNumberInput: Boolean): Builder {
            this.showNumberInput = showNumberInput
            return this
        }

        fun setConfirmButtonText(confirmButtonText: String?): Builder {
            this.confirmButtonText = confirmButtonText
            return this
        }

        fun setConfirmAction(show: Boolean, listener: ((AddressConfirmStreetNumberDialog, String) -> Unit)?): Builder {
            showConfirmAction = show
            confirmListener = listener
            return this
        }

        fun setCancelListener(listener: ((AddressConfirmStreetNumberDialog) -> Unit)?): Builder {
            cancelAction = listener
            return this
        }

        fun setCancelText(text: String): Builder {
            cancelText = text
            return this
        }

        fun setDismissListener(listener: (() -> Unit)?): Builder {
            dismissAction = listener
            return this
        }

        /**
         * Every call creates a new dialog, copies all settings into it and shows it, tagged with
         * the class's qualified name.
         */
        fun show(): AddressConfirmStreetNumberDialog {
            val dialog = AddressConfirmStreetNumberDialog()
            dialog.title = title
            dialog.streetAddress = streetAddress
            dialog.complementAddress = complementAddress
            dialog.showNumberInput = showNumberInput

            dialog.cancelText = cancelText
            dialog.showConfirmAction = showConfirmAction
            dialog.confirmListener = confirmListener

            dialog.cancelListener = cancelAction
            dialog.confirmButtonText = confirmButtonText
            dialog.dismissListener = dismissAction
            dialog.show(fragmentManager, AddressConfirmStreetNumberDialog::class.qualifiedName)

            return dialog
        }
    }
}

/*
 * Bottom-sheet dialog that collects a document number, formats it with one of two digit masks
 * while it is typed, and passes the unmasked digits to the checkout view model once they pass
 * validation. The companion show() stores a last-dialog flag in the arguments, and that flag later
 * picks the button label. A number the view model already holds is filled in, and both the
 * keyboard Done action and the button go through the same confirm path.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.CheckoutViewModel
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.RequiredDocumentDialogBinding
import br.com.miretec.toolkit.EditorActionDoneListener
import br.com.miretec.toolkit.SoftInputAdjustResizeFix
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.isDocumentValid
import br.com.miretec.toolkit.view.NumberEditTextMask

class RequiredDocumentDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Argument key under which show() stores the flag that extras reads back.
         */
        private const val EXTRA_IS_LAST_DIALOG = "EXTRA_IS_LAST_DIALOG"

        /**
         * Builds a new instance with isLastDialog in its arguments and shows it with an empty tag;
         * use this rather than the constructor so that extras finds the flag.
         */
        fun show(fragmentManager: FragmentManager, isLastDialog: Boolean) {
            val dialog = RequiredDocumentDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(EXTRA_IS_LAST_DIALOG, isLastDialog)
                    }
                }
            dialog.show(fragmentManager, "")
        }

        data class Extras(val isLastDialog: Boolean)
    }

    private lateinit var softInputAdjust: SoftInputAdjustResizeFix

    /**
     * Read lazily from the arguments; if the fragment was created without arguments the flag falls
     * back to false, which gives the continue label.
     */
    private val extras by lazy {
        Extras(isLastDialog = arguments?.getBoolean(EXTRA_IS_LAST_DIALOG) ?: false)
    }

    private val checkoutViewModel by lazy { getActivityViewModel(CheckoutViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RequiredDocumentDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )

        // Makes the host container transparent so that only the inflated layout is drawn as the
        // visible sheet.
        container?.setBackgroundColor(
            ContextCompat.getColor(
                binding.context,
                android.R.color.transparent
            )
        )

        // Kept in a field because onDestroyView must disable it, and as a lateinit it has to be
        // assigned here before that runs; its callback expands the sheet.
        softInputAdjust =
            SoftInputAdjustResizeFix(activity!!, binding.requiredDocumentDialogContainer) {
                this.setDialogStateToExpanded()
            }

        // CPF and CNPJ document formats
        val documentEditTextMask = NumberEditTextMask(
            binding.input,
            listOf(
                NumberEditTextMask.Mask("###.###.###-##", 11),
                NumberEditTextMask.Mask("##.###.###/####-##")
            )
        ).also { binding.input.addTextChangedListener(it) }

        // Pressing Done on the keyboard runs the same validation as the button.
        val editorActionDoneListener = EditorActionDoneListener {
            onConfirmButtonClick(binding, documentEditTextMask)
        }

        binding.input.apply {
            // The button is enabled only while the field holds non-blank text, so an empty field
            // cannot be confirmed.
            addTextChangedListener(
                TextChangedWatcher { binding.confirmButton.isEnabled = it.isNotBlank() }
            )
            setOnEditorActionListener(editorActionDoneListener)
        }

        binding.confirmButton.apply {
            // The last dialog in the sequence says confirm; any other says continue.
            text = getString(
                if (extras.isLastDialog) R.string.checkout_dialogs_button_confirm
                else R.string.checkout_dialogs_button_continue
            )
            setOnClickListener {
                onConfirmButtonClick(binding, documentEditTextMask)
            }
        }

        // Fills the field whenever the view model's document has a number for the order, and
        // setText passes through the mask and the enable watcher like typed input; a null at any
        // level leaves the field as it is.
        checkoutViewModel.document().observe(this, Observer { document ->
            document?.documentForOrder?.document?.let { binding.input.setText(it, TextView.BufferType.EDITABLE) }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the soft-input helper created in onCreateView together with the view.
        softInputAdjust.disable()
    }

    private fun onConfirmButtonClick(
        binding: RequiredDocumentDialogBinding,
        documentEditTextMask: NumberEditTextMask
    ) {
        // Validation and the view model get the digits without the mask punctuation.
        val documentNumber = documentEditTextMask.currentUnmaskedText()
        if (isDocumentValid(documentNumber)) {
            // The keyboard is hidden first, then the number is passed on and the dialog closes.
            hideSoftInput()
            checkoutViewModel.onRequiredDocumentInserted(documentNumber)
            dismiss()
        } else {
            // On invalid input the dialog stays open and shows an error on the input layout, and
            // nothing is sent to the view model.
            binding.inputLayout.error = getString(R.string.add_credit_card_error_document)
        }
    }
}

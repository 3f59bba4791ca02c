/*
 * Bottom sheet that shows a finished-state summary from its arguments and offers primary and
 * secondary buttons. Each button runs its callback and then dismisses the sheet. show adds the
 * sheet only when a FragmentManager is given, and unlike the other sheets it returns nothing. The
 * callbacks are passed as non-null, but they are stored in nullable fields.
 */
package br.com.miretec.mellara.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.dialog.model.DialogInputData
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.binding5.ProductInfoBinding
import validation.ArgsProvider

class OrderEditSimplePayDialog : BaseBottomSheetDialogFragment() {

    /**
     * Binding bridge
     * */
    private val binding by viewBinding { ProductInfoBinding.inflate(layoutInflater) }

    private var onPrimaryClick: (() -> Unit)? = null
    private var onSecondaryClick: (() -> Unit)? = null

    private val dialogValues: DialogInputData.FinishedDialogInputData by ArgsProvider.provideArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = dialogValues
        expandOnShow()
        bindClickListeners(binding)
        bindAccessibility(binding)
    }

    private fun bindAccessibility(binding: ProductInfoBinding) {
        // The summary string resource is resolved through the context; the description is null if
        // the model, the resource or the context is null.
        binding.mDetail5.contentDescription = binding.model?.summaryTextRes?.let {
            context?.getString(it)
        }
        binding.mDetail6.contentDescription = binding.model?.summaryValue
    }

    private fun bindClickListeners(binding: ProductInfoBinding) {
        binding.mDetail3.setOnClickListener { onPrimaryButtonClicked(it) }
        binding.mDetail2.setOnClickListener { onSecondaryButtonClicked(it) }
    }

    private fun onPrimaryButtonClicked(view: View) {
        // show always sets both callbacks, so for sheets created there the click runs the callback
        // and dismisses.
        onPrimaryClick?.let {
            it()
            dismiss()
        }
    }

    private fun onSecondaryButtonClicked(view: View) {
        onSecondaryClick?.let {
            it()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {
        fun show(
            manager: FragmentManager?,
            dialogValues: DialogInputData.FinishedDialogInputData,
            onClickPositiveBtn: () -> Unit,
            onClickNegativeBtn: () -> Unit
        ) {
            // With a null manager no sheet is created at all.
            manager?.let {
                createDialog(dialogValues, onClickPositiveBtn, onClickNegativeBtn)
                    .show(it, null)
            }
        }

        private fun createDialog(
            dialogValues: DialogInputData.FinishedDialogInputData,
            onPrimaryClick: () -> Unit,
            onSecondaryClick: () -> Unit
        ): OrderEditSimplePayDialog {
            return OrderEditSimplePayDialog().apply {
                arguments = Bundle().apply {
                    // The callbacks are not in this Bundle, only assigned as fields of this
                    // instance.
                    putParcelable("ifood:fragment:arg", dialogValues)
                }
                this.onPrimaryClick = onPrimaryClick
                this.onSecondaryClick = onSecondaryClick
            }
        }
    }
}

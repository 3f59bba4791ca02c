/*
 * Shows a one-screen onboarding bottom sheet that opens expanded to the height from
 * ClipboardUtils.getDialogHeight and closes when its button is tapped, reporting no result.
 */
package br.com.miretec.groceries.presentation.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding9.AbstractPanelBinding
import app.ui.attrs.ClipboardUtils

class ShoppingListCreationOnBoardingBottomDialog : BaseBottomSheetDialogFragment() {

    companion object Factory {
        fun newInstance(): ShoppingListCreationOnBoardingBottomDialog = ShoppingListCreationOnBoardingBottomDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private val binding: AbstractPanelBinding by viewBinding { _: ShoppingListCreationOnBoardingBottomDialog ->
        AbstractPanelBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The height is applied inside onCreateDialog, before the dialog is returned, so it
            // holds from the sheet's first display.
            setDialogStateToExpanded(ClipboardUtils.getDialogHeight(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismiss is the button's only effect; nothing is sent to a target fragment or view model.
        binding.button.setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Asks whether to start creating a shopping list and reports the answer through onActivityResult
 * as the extra init_shopping_list_creation_flow. Add sends true, while Skip and a cancel send
 * false. Every path reports RESULT_OK, so the receiver must read the extra to tell the choices
 * apart.
 */
package br.com.miretec.groceries.presentation.view.custom

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding9.GroceriesCreateListBinding
import app.ui.attrs.ClipboardUtils
import javax.inject.Inject
import shoppinglist.navigation2.GroceriesNavigator

class ShoppingListOnboardingBottomDialog : BaseBottomSheetDialogFragment() {

    companion object Factory {
        fun newInstance(): ShoppingListOnboardingBottomDialog = ShoppingListOnboardingBottomDialog()
    }

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    private val binding: GroceriesCreateListBinding by viewBinding { _: ShoppingListOnboardingBottomDialog ->
        GroceriesCreateListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Same expanded-height setup as the other onboarding sheet, applied before the dialog
            // is first shown.
            setDialogStateToExpanded(ClipboardUtils.getDialogHeight(context))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Sent before super.onCancel, so a cancelled sheet still reports false to the receiver.
        finishWithResult(false)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both buttons go through finishWithResult, which also dismisses, so neither needs its own
        // dismiss call.
        binding.addButton.setOnClickListener {
            finishWithResult(true)
        }
        binding.skipButton.setOnClickListener {
            finishWithResult(false)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun finishWithResult(initShoppingListCreationFlow: Boolean) {
        // One Intent serves whichever receiver is found; it carries only the boolean extra.
        val shoppingListIntent = Intent().apply {
            putExtra(
                "init_shopping_list_creation_flow",
                initShoppingListCreationFlow
            )
        }

        // Without a target fragment, the result goes to the fragment registered on the base dialog
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            shoppingListIntent
        )
            ?: run {
                // If requestCode is null the result is dropped, yet dismissSafely below still
                // runs.
                requestCode?.let {
                    targetFragment2?.onActivityResult(
                        it,
                        Activity.RESULT_OK,
                        shoppingListIntent
                    )
                }
            }

        dismissSafely()
    }
}

/*
 * Shows a bottom sheet listing the suggested modes from the SuggestionSelection argument and
 * tracks the mode the user picks. On confirm it hands the choice to the target fragment as
 * PurchaseModeParams under "CHECKOUT_ACTION_RESULT", then dismisses. The picked mode lives both in
 * selectedMode and in the adapter's highlight, and SuggestionModeListener keeps the two in step.
 */
package br.com.miretec.checkout.presentation.plugin.groceries.zaldeza.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import purchase.mode.PurchaseModeParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DialogFragmentSuggestionBinding
import validation.args
import ordering.suggestions.SuggestionSelection as SuggestionDialogModel
import ui.selection2.ModeSelectionAdapter

class SuggestionDialog : BaseBottomSheetDialogFragment() {

    private val screenModel: SuggestionDialogModel by args()
    private var selectedMode: String = ""
    private lateinit var binding: DialogFragmentSuggestionBinding
    /**
     * The adapter is built lazily and attached to suggestionsList on first use, so it must not be
     * touched before binding is assigned in onCreateView, or the lateinit access throws.
     */
    private val adapter by lazy {
        ModeSelectionAdapter(SuggestionModeListener()).also { binding.suggestionsList.adapter = it }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet opens expanded.
        dialog.setDialogStateToExpanded()
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentSuggestionBinding.inflate(inflater, container, false)

        adapter.submitList(screenModel.suggestions)
        adapter.setSelectedMode(screenModel.selectedMode)
        // Seeded from the argument, so confirming without a new pick returns the preselected mode.
        selectedMode = screenModel.selectedMode

        binding.confirmButton.setOnClickListener(::onConfirmClicked)
        return binding.root
    }

    private fun onConfirmClicked(view: View) {
        returnSelection(selectedMode)
    }

    /**
     * With no target fragment, no result is delivered, but the sheet is still dismissed. The
     * result code is always RESULT_OK, and shouldExecutePurchase is copied unchanged from the
     * argument.
     */
    private fun returnSelection(selectedMode: String) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(
                    "CHECKOUT_ACTION_RESULT",
                    PurchaseModeParams(
                        mode = selectedMode,
                        shouldExecutePurchase = screenModel.shouldExecutePurchase
                    )
                )
            }
        )
        dismissSafely()
    }

    inner class SuggestionModeListener : ModeSelectionAdapter.ModeSelectionListener {
        override fun onModeSelected(mode: String) {
            selectedMode = mode
            adapter.setSelectedMode(mode)
        }
    }

    companion object {
        fun newInstance(suggestionDialogArgs: SuggestionDialogModel): SuggestionDialog {
            return SuggestionDialog().apply {
                // The model is stored in the fragment arguments, which the framework restores when
                // the dialog is recreated.
                arguments = bundleOf("ifood:fragment:arg" to suggestionDialogArgs)
            }
        }
    }
}

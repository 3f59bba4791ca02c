/*
 * Shows an onboarding bottom sheet, expanded to a height taken from ClipboardUtils, with its
 * layout bound to the view model's stateHolder. Once the view exists, it starts observing actions,
 * dispatches Load and then SetMerchantIds with the ids from the screen arguments, and then wires
 * the confirm button and the checkbox. Each checkbox click sends the box's current checked state
 * to the view model. Each UpdateItem action replaces the bound item, and confirm only dismisses
 * the sheet.
 */
package br.com.miretec.groceries.flv.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.attrs.ClipboardUtils
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.groceries.flv.impl.databinding.FlvOnboardingBottomDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import validation.fragmentArgs

class FlvOnboardingBottomDialog : BaseBottomSheetDialogFragment() {

    private val screenArgs: FlvOnboardingBottomDialogArgs by fragmentArgs()
    private val viewModel: FlvOnboardingViewModel by lazy { getViewModel(FlvOnboardingViewModel::class.java) }

    /**
     * Inflated on first access, which happens in onCreateView, and given the view lifecycle owner
     * so LiveData used by the layout is observed only while the view exists.
     */
    private val binding: FlvOnboardingBottomDialogBinding by viewBinding {
        FlvOnboardingBottomDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also { bottomSheetDialog ->
            val peekHeight = ClipboardUtils.getDialogHeight(context = bottomSheetDialog.context)
            bottomSheetDialog.setDialogStateToExpanded(peekHeight)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before Load is dispatched lets an UpdateItem produced by loading reach the
        // binding.
        observeViewState()
        viewModel.dispatchViewAction(FlvOnboardingViewAction.Load)
        viewModel.dispatchViewAction(FlvOnboardingViewAction.SetMerchantIds(screenArgs.merchantIds))
        setupViews()
        setupCheckboxListener()
    }

    private fun setupViews() {
        binding.viewModel = viewModel.stateHolder
        binding.confirmButton.setOnClickListener {
            dismissSafely()
        }
    }

    private fun setupCheckboxListener() {
        // A click listener rather than a change listener, so only user clicks are reported, each
        // carrying the state after the click.
        binding.checkBox.setOnClickListener {
            viewModel.dispatchViewAction(
                FlvOnboardingViewAction.CheckboxChanged(
                    isChecked = binding.checkBox.isChecked
                )
            )
        }
    }


    private fun observeViewState() {
        viewModel.stateHolder.action.observe(viewLifecycleOwner) { action ->
            if (action is FlvOnboardingViewState.Action.UpdateItem) {
                binding.item = action.value
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {

        /**
         * Stores args as a Parcelable in the arguments bundle so they survive fragment recreation.
         */
        fun newInstance(
            args: FlvOnboardingBottomDialogArgs
        ) = FlvOnboardingBottomDialog().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }
}

/*
 * A bottom sheet that lists the single-choice options of the filter in its arguments, tracks one
 * chosen option and reports it to the parent fragment when the sheet is dismissed. The selection
 * starts as whatever the builder set, or else the option flagged as default. Each click that
 * changes the selection resubmits the whole option list to the adapter with the new choice.
 * Because reporting happens in onDismiss, closing the sheet by any route sends the current or
 * default option, and the load button only triggers that dismissal.
 */
package br.com.miretec.filter.view

import app.context.FilterOptionAdapter2
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding9.ListPanelBinding
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.filter.FilterType
import app.filter.SingleFilterOption
import listeners.FilterResultListener
import filter.ui.SingleFilterOptionDialogArgs
import resources.R
import keyboard.SoftInputAdjuster
import validation.ArgsProvider

class SingleFilterOptionDialog : BaseBottomSheetDialogFragment(), FilterOptionAdapter2.OptionClickListener {
    private val args: SingleFilterOptionDialogArgs by ArgsProvider()

    // View
    private lateinit var binding: ListPanelBinding
    private lateinit var softInputAdjust: SoftInputAdjuster

    /**
     * Lazy, so the options and the current selection are first read when onViewCreated attaches
     * the adapter, after the arguments are available.
     */
    private val adapter by lazy { FilterOptionAdapter2(this).apply { submitOptions(options, getSelectedOption()) } }
    /**
     * Options of any other type in filterOptions are dropped, so they never appear or get selected
     * here.
     */
    private val options: List<SingleFilterOption> by lazy {
        args.filterItem.filterOptions
            .filterIsInstance<SingleFilterOption>()
    }
    /**
     * Null when the parent fragment is not a FilterResultListener, in which case the selection is
     * never reported.
     */
    private val parentListener by lazy { parentFragment as? FilterResultListener }

    // User Input
    private var selectedOption: SingleFilterOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListPanelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().let {
            softInputAdjust = SoftInputAdjuster(it, binding.root) { expandOnShow() }
        }

        updateTexts()
        binding.recyclerView.adapter = adapter
        setupClickListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the adjuster started in onViewCreated; it relies on onViewCreated having run,
        // because the field is lateinit.
        softInputAdjust.stop()
    }

    override fun onOptionClick(filterOption: SingleFilterOption) {
        // Compared against the effective selection, so clicking the default option before any
        // pick, or clicking the current pick again, causes no resubmit.
        if (getSelectedOption() != filterOption) {
            selectedOption = filterOption
            adapter.submitOptions(options, getSelectedOption())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Nothing is reported when there is no pick and no option is flagged default; a missing
        // filter id falls back to FilterType.MERCHANT_TYPE.
        getSelectedOption()?.let { option ->
            parentListener?.onFilterSelected(option, args.filterItem.id ?: FilterType.MERCHANT_TYPE, args.requestCode ?: "")
        }

        super.onDismiss(dialog)
    }

    // Falls back to the default option while the user hasn't picked one.
    private fun getSelectedOption(): SingleFilterOption? {
        return (selectedOption ?: options.firstOrNull { it.isDefault })
    }

    private fun setupClickListener() {
        binding.loadButton.setOnClickListener { dismissSafely() }
    }
    private fun updateTexts() {
        binding.titleView.setText(args.filterItem.description)
        binding.titleView.contentDescription = getString(R.string.filter_dialog_title_description, args.filterItem.description)
        binding.loadButton.contentDescription = getString(R.string.filter_dialog_button_description)
    }

    class SingleFilterOptionDialogBuilder {
        private var selectedFilterOption: SingleFilterOption? = null

        fun setSelectedFilterOption(aSelectedFilterOption: SingleFilterOption?) = apply {
            selectedFilterOption = aSelectedFilterOption
        }

        fun build(): DialogFragment {
            return SingleFilterOptionDialog().apply {
                // Writes the field directly on the new instance, before show attaches the
                // arguments bundle.
                selectedOption = selectedFilterOption
            }
        }

        fun show(fragmentManager: FragmentManager, args: SingleFilterOptionDialogArgs) {
            build().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }.show(fragmentManager, SingleFilterOptionDialog::class.qualifiedName)
        }
    }
}

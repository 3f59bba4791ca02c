/*
 * Provides a bottom sheet for choosing several filter options, which reports the selection to its
 * parent fragment when it closes. The `Builder` sets the preselected options, which are copied
 * into both `selectedOptions` and `initialSelection`. The list is built by flattening every
 * `MultipleFilterOption` of the filter item in the arguments. Each tap adds or removes the tapped
 * option and redraws the adapter. The Done button hides the keyboard and closes the sheet.
 * `onDismiss` then sends the parent both the current selection and the union of the current and
 * initial selections.
 */
package br.com.miretec.filter.view

import app.context.FilterOptionAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.ui.binding9.ListFooterBinding
import filter.ui.MultiSelectFilterOptionDialogArgs
import validation.ArgsProvider
import app.ui.attrs.hideKeyboardInFragment
import listener.FilterSelectionListener
import app.filter.MultipleFilterOption
import app.filter.SingleFilterOption
import resources.R
import keyboard.SoftInputAdjuster

class MultiSelectFilterOptionDialog : BaseBottomSheetDialogFragment() {

    class Builder {

        private var selectedOptions: Set<SingleFilterOption> = setOf()

        fun build(): DialogFragment = MultiSelectFilterOptionDialog().apply {
            // The set is copied into a `HashSet`, and `setSelectedOptions` copies it again into
            // two separate sets.
            setSelectedOptions(selectedOptions.toHashSet())
        }

        /**
         * Turning the list into a set merges duplicate options.
         */
        fun withSelectedOptions(selectedFilterOption: List<SingleFilterOption>) = apply {
            selectedOptions = selectedFilterOption.toSet()
        }

        fun show(fragmentManager: FragmentManager, args: MultiSelectFilterOptionDialogArgs) {
            build().apply {
                // The arguments must be set before `show`, because `args` is read from them by
                // `ArgsProvider`.
                arguments = bundleOf("ifood:fragment:arg" to args)
            }.show(fragmentManager, MultiSelectFilterOptionDialog::class.qualifiedName)
        }
    }

    private val args: MultiSelectFilterOptionDialogArgs by ArgsProvider.create()

    private val optionList: List<SingleFilterOption> by lazy {
        // Entries that are not `MultipleFilterOption` are dropped. The order of the single options
        // is kept.
        args.filterItem.filterOptions.filterIsInstance<MultipleFilterOption>().flatMap { it.singleOptions }
    }

    private lateinit var binding: ListFooterBinding

    private val adapter: FilterOptionAdapter by lazy {
        FilterOptionAdapter {
            // Tapping toggles the option. For example, with {A} selected, tapping A leaves {}, and
            // tapping B gives {A, B}. The whole list is then redrawn with the new set.
            if (it in selectedOptions) selectedOptions.remove(it) else selectedOptions.add(it)
            adapter.updateFilterOptions(optionList, selectedOptions)
        }.apply { updateFilterOptions(optionList, selectedOptions) }
    }

    private val parentListener by lazy { parentFragment as? FilterSelectionListener }
    private lateinit var softInputAdjust: SoftInputAdjuster

    /**
     * Both sets stay empty when the dialog is created without the `Builder`.
     */
    private var selectedOptions = hashSetOf<SingleFilterOption>()
    private var initialSelection = hashSetOf<SingleFilterOption>()

    private fun bindSelectedText() {
        args.filterItem.description.let { name ->
            binding.titleView.text = name
            binding.titleView.contentDescription = getString(R.string.multi_select_title_description, name)
            binding.loadButton.contentDescription = getString(R.string.multi_select_button_description)
        }
    }

    private fun onDoneClicked(view: View) {
        hideKeyboardInFragment()
        dismissAllowingStateLoss()
    }

    private fun bindDoneClick() {
        binding.loadButton.setOnClickListener { onDoneClicked(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListFooterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjust.stop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The second argument covers every option whose state may have changed. For example,
        // starting from {A, B} and ending with {B, C} gives {A, B, C}. This runs on every
        // dismissal, not only on Done.
        parentListener?.onFilterOptionsChanged(selectedOptions, selectedOptions + initialSelection, args.requestCode.orEmpty())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        softInputAdjust = SoftInputAdjuster(requireActivity(), binding.root) {
            expandOnShow()
        }

        bindSelectedText()
        binding.recyclerView.adapter = adapter
        bindDoneClick()
    }

    private fun setSelectedOptions(set: Set<SingleFilterOption>) {
        // Separate copies keep later toggles out of `initialSelection`.
        this.selectedOptions = set.toHashSet()
        this.initialSelection = set.toHashSet()
    }
}

/*
 * A bottom sheet that lists the sort options passed in its arguments and reports the one the user
 * picks. onViewCreated creates the keyboard adjuster and the adapter and submits the parsed
 * options; onDestroyView stops the adjuster again. A pick dismisses the sheet and hands the
 * option's name to the target fragment through onActivityResult with RESULT_OK.
 */
package br.com.miretec.filter.view

import app.context.SortFilterAdapter2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.FilterBarSortOptionsDialogBinding
import keyboard.SoftInputAdjuster
import app.filter.SortOption

class FilterBarSortOptionsDialog() : BaseBottomSheetDialogFragment(), SortFilterAdapter2.SortFilterListener {

    /**
     * Read first in onViewCreated; missing arguments give an empty list, not an error.
     */
    private val sortOptions by lazy { parseSortOptions(arguments) }
    private lateinit var adapter: SortFilterAdapter2
    /**
     * Lateinit, so onDestroyView relies on onViewCreated having run to create it.
     */
    private lateinit var softInputAdjust: SoftInputAdjuster

    private val binding by viewBinding { _: FilterBarSortOptionsDialog ->
        FilterBarSortOptionsDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        softInputAdjust = SoftInputAdjuster(requireActivity(), binding.root) { expandOnShow() }
        adapter = SortFilterAdapter2(this@FilterBarSortOptionsDialog)

        binding.apply {
            recyclerView.adapter = this@FilterBarSortOptionsDialog.adapter
        }.also {
            adapter.submitList(sortOptions)
        }
    }

    override fun onSortFilterSelected(sortOption: SortOption) {
        // Dismissal happens first; with no target fragment the pick only closes the sheet.
        dismiss()
        val fragment = targetFragment
        if (fragment != null) {
            fragment.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                Intent().apply {
                    // Only the option's name is sent, so the receiver must map that string back to
                    // a SortOption.
                    putExtra("RESULT_EXTRA_SORT_OPTION", sortOption.name)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjust.stop()
    }

    companion object {
        /**
         * The options must be stored as a parcelable array list under "EXTRA_SORT_FILTER"; a null
         * bundle or missing key yields an empty list.
         */
        fun parseSortOptions(bundle: Bundle?): List<SortOption> {
            return bundle?.getParcelableArrayList<SortOption>("EXTRA_SORT_FILTER") ?: emptyList()
        }
    }
}

/*
 * Shows a bottom sheet with a recycler list of sort options and reports the option the user picks.
 * The companion `show` puts the option list, the current option and a card id into the arguments,
 * and the lazy properties read them back. The adapter starts with the current option highlighted.
 * When the user picks an option, the adapter is redrawn with it, the parent fragment is told the
 * option and the card id, and the sheet closes. The soft-input adjuster created in `onViewCreated`
 * is stopped in `onDestroyView`, so the view must be created before it is destroyed.
 */
package br.com.miretec.filter.view

import app.context.SortFilterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import app.ui.binding9.RecyclerBaseBinding
import filterlisteners.SortSelectionListener
import app.filter.SortOption
import keyboard.SoftInputAdjuster

class FilterSortOptionsDialog : BaseBottomSheetDialogFragment(), SortFilterAdapter.SortFilterListener {

    companion object {
        private const val EXTRA_SORT_FILTER_LIST = "EXTRA_SORT_FILTER_LIST"
        private const val EXTRA_SORT_FILTER = "EXTRA_SORT_FILTER"
        private const val EXTRA_CARD_ID = "EXTRA_CARD_ID"

        fun show(
            fragmentManager: FragmentManager,
            sortFilter: SortOption?,
            sortFilterList: List<SortOption>,
            cardId: String?
        ) {
            FilterSortOptionsDialog().apply {
                arguments = Bundle().apply {
                    // `putParcelableArrayList` takes an `ArrayList`, so the list is copied into
                    // one.
                    putParcelableArrayList(EXTRA_SORT_FILTER_LIST, ArrayList(sortFilterList))
                    putParcelable(EXTRA_SORT_FILTER, sortFilter)
                    putString(EXTRA_CARD_ID, cardId)
                }
            }.show(fragmentManager, FilterSortOptionsDialog::class.qualifiedName)
        }
    }

    private val sortFilterList: List<SortOption> by lazy {
        arguments?.getParcelableArrayList<SortOption>(EXTRA_SORT_FILTER_LIST) ?: emptyList()
    }

    /**
     * If no option was passed, this falls back to `SortOption.NONE`, which the adapter then treats
     * as the current option.
     */
    private val sortFilter: SortOption by lazy {
        arguments?.getParcelable<SortOption>(EXTRA_SORT_FILTER) ?: SortOption.NONE
    }

    /**
     * The dialog is the adapter's listener, so taps arrive in `onSortSelected`.
     */
    private val adapter by lazy {
        SortFilterAdapter(this).apply {
            updateSortFilters(sortFilterList, sortFilter)
        }
    }

    /**
     * Resolved once on first use; if the parent fragment does not implement SortSelectionListener, a
     * selection is not reported anywhere.
     */
    private val parentListener by lazy { parentFragment as? SortSelectionListener }
    private lateinit var binding: RecyclerBaseBinding
    private lateinit var softInputAdjust: SoftInputAdjuster

    /**
     * The adapter is redrawn and the parent is told before the sheet closes. A missing card id is
     * sent as an empty string. Closing with state loss allowed does not throw if the host state is
     * already saved.
     */
    override fun onSortSelected(sortOption: SortOption) {
        adapter.updateSortFilters(sortFilterList, sortOption)
        parentListener?.onSortOptionSelected(sortOption, arguments?.getString(EXTRA_CARD_ID) ?: "")
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This relies on `onViewCreated` having set the lateinit field.
        softInputAdjust.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the keyboard appears, the sheet is expanded so the list stays visible.
        softInputAdjust = SoftInputAdjuster(requireActivity(), binding.root) {
            expandOnShow()
        }

        binding.recyclerView.adapter = adapter
    }
}

/*
 * Shows one filter tab's items in a list and forwards each user change to a view model taken from
 * the parent. newInstance stores the FilterTab in the arguments. setupViews builds the adapter,
 * loads the tab's items into it, and then observes the view model's state. Each state emission
 * pushes the selection into the adapter and shows or hides this tab's badge on the parent
 * FilterFragment. The listener callbacks change no local state; their effect comes back only
 * through that observer.
 */
package br.com.miretec.filter.screen

import accessibility.isAccessibilityTouchExplorationEnabled
import app.context.FilterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding9.FrameRecyclerBinding
import app.filter.CodedNamedItem
import app.filter.FilterTab
import app.filter.MultipleFilterOption
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.navigation11.BackHandlers
import app.filter6.FilterViewModel2

class FilterTabFragment : BaseFragment(), FilterAdapter.FilterListener {

    companion object {
        /**
         * The tab is stored under "FILTER_TAB", the same key getFilterTab reads, so both must
         * change together.
         */
        fun newInstance(filterTab: FilterTab): FilterTabFragment {
            return FilterTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("FILTER_TAB", filterTab)
                }
            }
        }
    }

    // Back and up navigation are answered by the shared default handler
    private val backHandler = BackHandlers

    /**
     * Lazy, so the parent lookup runs on first access, which is inside setupViews during
     * onViewCreated.
     */
    private val viewModel by lazy {
        getParentViewModel(FilterViewModel2::class.java) }

    private val binding by viewBinding { _: FilterTabFragment ->
        FrameRecyclerBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until setupViews runs, which is why handleFilterState reaches it only through
     * safe calls.
     */
    private var adapter: FilterAdapter? = null

    override fun isBackEnabled(): Boolean = backHandler.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandler.isCloseEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // With no context attached, touch exploration counts as off.
        val isAccessibilityEnabled = context?.isAccessibilityTouchExplorationEnabled() ?: false
        adapter = FilterAdapter(isAccessibilityEnabled, this)
        // If the arguments are missing or hold no tab, the adapter is still attached but holds no
        // filters.
        arguments.getFilterTab()?.let { adapter?.setFilters(it.filterItems) }
        binding.recyclerView.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it lives only as long as the view and not
        // the whole fragment.
        viewModel.viewState.state.observe(viewLifecycleOwner) { handleFilterState(it) }
    }

    private fun handleFilterState(selectedFilters: SelectedFilters) {
        // The selection is set before hasActiveSelection is checked, so the badge follows the
        // state just received.
        adapter?.setSelectedFilters(selectedFilters)
        // If the parent is not a FilterFragment, both badge calls are skipped.
        val filterFragment = parentFragment as? FilterFragment
        if (adapter?.hasActiveSelection() == true) {
            filterFragment?.showTabBadge(this)
        } else {
            filterFragment?.hideTabBadge(this)
        }
    }

    override fun onSortChanged(sortFilter: SortOption) {
        viewModel.onSortSelected(sortFilter)
    }

    override fun onSliderChanged(section: FilterAdapter.FilterSection, progress: Double?, maxProgress: Double) {
        viewModel.onProgressChanged(section, progress, maxProgress)
    }

    override fun onOptionChanged(section: FilterAdapter.FilterSection, chip: CodedNamedItem, isOn: Boolean) {
        viewModel.onChipToggled(section, chip, isOn)
    }

    override fun onMerchantTypeChanged(filterOption: MultipleFilterOption) {
        viewModel.onOptionSelected(filterOption)
    }

    override fun onMerchantOptionChanged(section: FilterAdapter.FilterSection, filterOption: SingleFilterOption, isOn: Boolean) {
        viewModel.onFilterOptionToggled(section, filterOption, isOn)
    }

    /**
     * Returns null when the bundle is null or has no tab under the key.
     */
    private fun Bundle?.getFilterTab(): FilterTab? {
        return this?.getParcelable("FILTER_TAB")
    }
}

/*
 * Shows filter and sort options and forwards every user interaction to a FilterViewModel, then
 * renders whatever that view model publishes. onCreateView inflates the binding, wires the
 * buttons, gives the view model the context read from the arguments, and starts observing. Three
 * LiveData streams drive the screen: action handles navigation and hands results to the home or
 * discovery view model, filterOptions switches among loading, error and list states, and
 * selectedFilters toggles the clear button with an animated transition. The context travels
 * between instances as an enum ordinal in the fragment arguments.
 */
package br.com.miretec.search.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.transition.AutoTransition
import android.support.transition.TransitionManager
import android.support.v4.view.animation.FastOutSlowInInterpolator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.FilterOrigin
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.FilterOption
import br.com.miretec.core.model.MultipleFilterOption
import br.com.miretec.core.model.SingleFilterOption
import br.com.miretec.core.model.SliderFilterOption
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.databinding.FilterFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.home.viewmodel.SingleHomeViewModel
import br.com.miretec.search.adapter.FilterAdapter
import br.com.miretec.search.view.viewmodel.FilterViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.show

/**
 * Acts as the adapter's listener, and each callback only delegates to filterViewModel.
 */
class FilterFragment : BaseFragment(), FilterAdapter.Listener {

    private val singleHomeViewModel by lazy { getActivityViewModel(
        SingleHomeViewModel::class.java) }

    private val discoveryDetailsViewModel by lazy { getActivityViewModel(
        DiscoveryDetailsViewModel::class.java) }

    /**
     * Lazy, so the view model is first resolved when onCreateView calls setCurrentContext.
     */
    internal val filterViewModel: FilterViewModel by lazy { getActivityViewModel(
        FilterViewModel::class.java) }

    private lateinit var binding: FilterFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FilterFragmentBinding.inflate(inflater, container, false)
        initializeViews()
        // The context is set before the observers are attached below.
        filterViewModel.setCurrentContext(getFilterContext(arguments))
        observeChangesInViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar and action card settings are restored when
        // this layer returns to the front.
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        filterViewModel.onResume()
    }

    private fun initializeViews() {
        // The toolbar and error views are nullable in the binding, so their wiring is skipped when
        // the inflated layout lacks them.
        binding.toolbar?.let { toolbar ->
            toolbar.toolbarContainer.addPaddingTop(statusBarHeightOverCard())
            toolbar.cancel.setOnClickListener { filterViewModel.onCancelClick() }
        }
        binding.clearFilter.setOnClickListener { filterViewModel.onClearClick() }
        binding.filterButton.setOnClickListener { filterViewModel.onFilterClick() }
        binding.error?.tryAgainButton?.setOnClickListener { filterViewModel.onTryAgainClick() }
    }

    private fun observeChangesInViewModel() {
        // One adapter is shared by all three observers below, so options and selections land on
        // the same instance; without a context, touch exploration is treated as off.
        val adapter = FilterAdapter(context?.isAccessibilityTouchExplorationEnabled() ?: false, this)
        filterViewModel.action.observe(this, Observer<FilterViewModel.Action> { action ->
            when (action) {
                is FilterViewModel.Action.OpenMultiOptionScreen -> deck.showSideFragment(this, FilterPaymentFragment.newInstance(action.filterOption, action.codeList))
                is FilterViewModel.Action.OnCancelClick -> deck.goBack(this)
                is FilterViewModel.Action.Finish -> {
                    // The applied filters go only to the view model matching the context, and the
                    // fragment then closes itself in either case.
                    when (action.filterContext) {
                        FilterContext.HOME -> singleHomeViewModel.onFilterResult(action.appliedFilters)
                        FilterContext.DISCOVERY -> discoveryDetailsViewModel.onFilterResult(action.appliedFilters)
                    }
                    deck.goBack(this)
                }
            }
        })

        // A null resource gives a null status, which matches no branch and leaves the views as
        // they are.
        filterViewModel.filterOptions.observe(this, Observer<Resource<FilterAndSort>> { resource ->
            when (resource?.status) {
                Status.LOADING -> {
                    binding.loading.show()
                    binding.error?.root?.hide()
                    binding.footer.hide()
                    binding.list.hide()
                }
                Status.ERROR -> {
                    binding.loading.hide()
                    binding.error?.root?.show()
                    binding.footer.hide()
                    binding.list.hide()
                }
                Status.SUCCESS -> {
                    // SUCCESS with null data also leaves the previous loading or error state
                    // showing.
                    resource?.data?.let { data ->
                        binding.loading.hide()
                        binding.error?.root?.hide()
                        binding.list.show()
                        binding.footer.show()
                        // Every successful emission refills the adapter and reattaches it to the
                        // list.
                        adapter.addFilterList(getFilterContext(arguments), data)
                        binding.list.adapter = adapter
                    }
                }
            }
        })

        // Example: on HOME with one sort option chosen, size() is 1 and the clear button shows; on
        // DISCOVERY with the same selection, sizeWithoutSortOptions() is 0 and it hides.
        filterViewModel.selectedFilters.observe(this, Observer<SelectedFilters> { filters ->
            filters?.let {
                // Home counts sort options as filters; other contexts ignore them
                if (getFilterContext(arguments) == FilterContext.HOME && it.size() == 0 ||
                    getFilterContext(arguments) != FilterContext.HOME && it.sizeWithoutSortOptions() == 0) {
                        val transition = AutoTransition()
                        // Hiding animates over 180 ms and showing over 200 ms, both limited to the
                        // footer.
                        transition.duration = 180L
                        transition.interpolator = FastOutSlowInInterpolator()
                        TransitionManager.beginDelayedTransition(binding.footer as ViewGroup, transition)
                        binding.clearFilter.hide()
                }
                else {
                    val transition = AutoTransition()
                    transition.duration = 200L
                    transition.interpolator = FastOutSlowInInterpolator()
                    TransitionManager.beginDelayedTransition(binding.footer as ViewGroup, transition)
                    binding.clearFilter.show()
                }
                // Runs in both branches, so the adapter's checked state always follows the latest
                // selection.
                adapter.updateSelectedOptions(filters)
            }
        })
    }

    override fun onSingleOptionClick(section: FilterAdapter.Section, filterOption: SingleFilterOption, isChecked: Boolean) {
        // The view model receives the negation of isChecked, while onCuisineClick passes its flag
        // unchanged.
        filterViewModel.onSingleOptionClick(section, filterOption, !isChecked)
    }

    override fun onMultiOptionClick(filterOption: MultipleFilterOption) {
        filterViewModel.onMultiOptionClick(filterOption)
    }

    override fun onSortClick(sortFilter: SortFilter) {
        filterViewModel.onSortFilterClick(sortFilter)
    }

    override fun onCuisineClick(cuisine: FilterOption, isChecked: Boolean) {
        filterViewModel.onCuisineClick(cuisine, isChecked)
    }

    override fun onSlideChanged(sliderFilterOption: SliderFilterOption, progress: Double?, maxProgress: Double) {
        filterViewModel.onSlideChanged(sliderFilterOption, progress, maxProgress)
    }

    enum class FilterContext {
        HOME, DISCOVERY;

        /**
         * DISCOVERY reports its origin as LIST, not under its own name.
         */
        fun toFilterOrigin(): FilterOrigin {
            return when (this) {
                HOME -> FilterOrigin.HOME
                DISCOVERY -> FilterOrigin.LIST
            }
        }
    }

    companion object {
        private const val EXTRA_FILTER_CONTEXT = "EXTRA_FILTER_CONTEXT"

        fun newInstance(filterContext: FilterContext) = FilterFragment().apply {
            val bundle = Bundle()
            // Only the ordinal is stored, so reordering the enum constants changes which context
            // existing arguments decode to.
            bundle.putInt(EXTRA_FILTER_CONTEXT, filterContext.ordinal)
            arguments = bundle
        }

        /**
         * Null arguments or a missing key both give index 0, which resolves to HOME.
         */
        fun getFilterContext(arguments: Bundle?): FilterContext = FilterContext.values()[arguments?.getInt(EXTRA_FILTER_CONTEXT) ?: 0]
    }
}

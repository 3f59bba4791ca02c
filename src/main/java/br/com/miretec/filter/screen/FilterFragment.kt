/*
 * Shows filter tabs in a ViewPager whose pages and titles come from the view model's results, with
 * a retry view when loading fails. The action button's loading state and text follow the count
 * held by the optional WaitingPaymentStore, and each filter state change is passed back to that
 * store. When the view model emits ApplyFilters, the applied filters go to the store and the
 * navigator is called. Each badge method finds its tab through fragment tags that the pager
 * adapter records as pages are created.
 */
package br.com.miretec.filter.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.checkout.factories.FilterResult
import app.filter.FilterTab
import app.navigation.ui.getFragmentStatusBarHeight
import app.payment.waiting.WaitingPaymentStore
import br.com.miretec.core.resource.Status
import app.result2.Result2
import app.filter6.FilterViewModel
import app.ui.attrs.setOnDebouncedClickListener
import app.ui.attrs.setTopPadding
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.filter.R
import app.ui.binding9.TabsPagerBaseBinding
import app.ui.binding9.ImageLabelFrameBaseBinding
import app.ui.binding9.SimpleLabelBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import app.navigation11.BackHandlers
import validation.fragmentArgs
import app.filter6.FilterArgs
import app.filter6.FilterTabFragmentFactory
import app.filter6.FilterViewModel2

class FilterFragment : BaseFragment() {

    /**
     * Set only by newInstance and not put into the arguments, so a fragment created any other way
     * keeps it null, and every use below is skipped by the safe calls.
     */
    private var filterable: WaitingPaymentStore? = null

    private val delegate = BackHandlers

    private val pageArgs: FilterArgs by fragmentArgs()

    private val viewModel: FilterViewModel2 by lazy { getViewModel(FilterViewModel2::class.java) }

    private val binding: TabsPagerBaseBinding by viewBinding { TabsPagerBaseBinding.inflate(layoutInflater) }

    /**
     * Starts with no tabs and is filled by showTabs; it uses childFragmentManager, so the page
     * fragments belong to this fragment.
     */
    private val tabsAdapter: TabsAdapter by lazy { TabsAdapter(childFragmentManager, emptyList()) }

    inner class TabsAdapter(fm: FragmentManager, tabs: List<FilterTab>) : FragmentPagerAdapter(fm) {

        private val tabs: MutableList<FilterTab> = tabs.toMutableList()
        /**
         * Maps each page fragment's tag to its index as pages are instantiated; a page not created
         * yet has no entry, so badge calls for it do nothing.
         */
        val tagPositions: HashMap<String, Int> = HashMap()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return (super.instantiateItem(container, position) as Fragment).also {
                val tag = it.tag
                if (tag != null) {
                    tagPositions[tag] = position
                }
            }
        }

        fun updateTabs(newTabs: List<FilterTab>) {
            tabs.clear()
            tabs.addAll(newTabs)
            // This runs after the list is replaced, so getCount() and getPageTitle() already see the new tabs.
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position].name
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls this only when no fragment for the position exists yet,
            // so the factory runs once per page.
            return FilterTabFragmentFactory.createFragment(tabs[position])
        }
    }

    companion object {
        /**
         * The args go into the arguments bundle that pageArgs reads through fragmentArgs, while
         * filterable is only assigned to the field.
         */
        fun newInstance(args: FilterArgs, filterable: WaitingPaymentStore): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
                this.filterable = filterable
            }
        }
    }

    /**
     * Follows tag to position to tab to its custom view to the badge view; any missing link yields
     * null, and callers then change nothing.
     */
    private fun findTabBadge(filterTabFragment: FilterTabFragment): View? {
        return filterTabFragment.tag
            ?.let { tabsAdapter.tagPositions[it] }
            ?.let { binding.tabLayout.getTabAt(it) }
            ?.let { it.customView }
            ?.findViewById<View>(R.id.badge)
    }

    fun hideTabBadge(filterTabFragment: FilterTabFragment) {
        findTabBadge(filterTabFragment)?.isGone = true
    }

    fun showTabBadge(filterTabFragment: FilterTabFragment) {
        findTabBadge(filterTabFragment)?.isVisible = true
    }

    private fun showError(result: FilterResult) {
        binding.loadingView.isGone = true
        binding.shimmerContainer.root.isVisible = true
        // The retry button asks the view model to fetch contents again; 1000L is the interval
        // passed to the debounced click helper.
        binding.shimmerContainer.button.setOnDebouncedClickListener(1000L) {
            viewModel.fetchContents()
        }
    }

    private fun showTabs(list: List<FilterTab>) {
        tabsAdapter.updateTabs(list)
        // Setting the limit to the number of tabs keeps every page's fragment alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = list.size
        // tabCount comes from the tab layout, so a tab with no matching list entry gets a null
        // label from getOrNull, and every call gives each tab a new custom view.
        with(binding.tabLayout) {
            (0 until tabCount)
                .map { getTabAt(it) }
                .forEachIndexed { index, tab -> bindTabView(list.getOrNull(index)?.name, tab) }
        }
        // The preselected filters from the arguments are sent only once the tabs exist.
        viewModel.setSelectedFilters(pageArgs.selectedFilters)
        binding.loadingView.isGone = true
        binding.shimmerContainer.root.isGone = true
    }

    private fun observeButtonState() {
        filterable?.observeState()?.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> {
                    binding.actionButton.isLoading = true
                }
                Status.SUCCESS -> {
                    binding.actionButton.isLoading = false
                    // Any count above zero uses the plural string, e.g. 3 gives
                    // getQuantityString(plural, 3, 3); null, zero or a negative count shows the
                    // zero-results string, and the !! cannot fail because the check excludes null.
                    val numResults = it?.data as Int?
                    val buttonText =
                        if ((numResults ?: -1) > 0) resources.getQuantityString(R.plurals.filter_check_num_results, numResults!!, numResults)
                        else resources.getString(R.string.filter_check_num_results_zero)
                    binding.actionButton.text = buttonText
                }
                Status.ERROR -> {
                    binding.actionButton.isLoading = false
                    binding.actionButton.text = resources.getString(R.string.filter_check_num_results_error)
                }
                else -> Unit
            }
        }
    }

    private fun observeViewModel() {
        // Success builds the tabs and Failure shows the retry view; both hide the loading view.
        viewModel.viewState.results.observe(viewLifecycleOwner) {
            when (it) {
                is Result2.Success -> showTabs(it.value)
                is Result2.Failure -> showError(it.value)
            }
        }

        viewModel.viewState.state.observe(viewLifecycleOwner) {
            // Each state is forwarded to the store, and the reset label is enabled only while
            // hasSelection() is true.
            filterable?.setEventCallback(it)
            binding.pagerHeader.labelView.isEnabled = it.hasSelection()
        }
    }

    private fun observeEvents() {
        viewModel.viewState.events.observe(viewLifecycleOwner) {
            when (it) {
                is FilterViewModel.Event2.ApplyFilters -> {
                    // The applied filters reach the store before navigator.canGoBack() is called,
                    // the same call the toolbar image makes.
                    filterable?.addListener(it.appliedFilters)
                    navigator.canGoBack()
                }
                else -> Unit
            }
        }
    }

    private fun setupToolbar(binding: ImageLabelFrameBaseBinding) {
        val container = binding.frameRoot
        container.setTopPadding(getFragmentStatusBarHeight())
        // This reset label is enabled only while a filter is selected, as set in observeViewModel.
        binding.labelView.setOnClickListener { viewModel.resetFilters() }
        binding.imageView.setOnClickListener { navigator.canGoBack() }
    }

    private fun bindTabView(label: String?, tab: TabLayout.Tab?) {
        // A fresh label view is inflated for each tab and becomes its custom view, which
        // findTabBadge later searches for R.id.badge.
        val view = SimpleLabelBinding.inflate(layoutInflater).root
        tab?.customView = view
        view.findViewById<TextView>(R.id.label).text = label
    }

    /**
     * Back and close availability both come from BackHandlers.
     */
    override fun isBackEnabled(): Boolean = delegate.isBackEnabled()

    override fun isCloseEnabled(): Boolean = delegate.isCloseEnabled()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, which inflates through layoutInflater, so the
        // inflater and container arguments go unused.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Observers and click handlers are wired before setContext hands the argument values
            // to the view model, and the pager adapter is attached last.
            lifecycleOwner = this@FilterFragment
            setPresenter(viewModel.viewState)
            setupToolbar(pagerHeader)
            observeViewModel()
            observeButtonState()
            observeEvents()
            viewModel.setContext(
                filterContext = pageArgs.filterContext,
                contextKey = pageArgs.id,
                filterParams = pageArgs.filterAndSort,
                sourceId = pageArgs.viewReferenceId
            )
            viewPager.adapter = tabsAdapter
            actionButton.setOnClickListener { viewModel.publishFilterResult() }
        }
    }
}

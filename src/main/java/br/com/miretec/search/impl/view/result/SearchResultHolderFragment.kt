/*
 * Shows search results as swipeable tabs in a ViewPager2 nested inside a SearchFragment, which
 * supplies the injected view model factories in onAttach. After onViewCreated builds the pager,
 * query updates from the parent-scoped SearchViewModel are forwarded as actions to
 * SearchResultViewModel. That model's result types rebuild the tab list, adapter contents and tab
 * strip, while its events either show the error view or jump to a tab. Page swipes are reported
 * back to it as Back or ClearResults actions.
 */
package br.com.miretec.search.impl.view.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding4.TabsContentBinding
import br.com.miretec.search.impl.view.SearchFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.exhaustive
import javax.inject.Inject
import search.model3.SearchResultTab
import br.com.miretec.R
import app.di.session4.SearchAction
import app.di.session4.SearchResultViewModel
import app.di.session4.SearchViewModel.SearchViewEvent
import search.tabs.SearchResultTabsAdapter
import search.model2.SearchTargetType
import app.search.viewmodel.SearchViewModel

class SearchResultHolderFragment : Fragment() {

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var adapter: SearchResultTabsAdapter? = null

    @Inject
    lateinit var searchViewModelFactory: SearchViewModel.Factory

    @Inject
    lateinit var searchResultViewModelFactory: SearchResultViewModel.Factory

    private val binding by viewBinding { _: SearchResultHolderFragment ->
        TabsContentBinding.inflate(layoutInflater)
    }

    private val searchResultViewModel: SearchResultViewModel by viewModels { searchResultViewModelFactory }

    /**
     * Owned by the parent fragment rather than this one, so this shares the instance the parent
     * scope holds.
     */
    private val searchViewModel: SearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { searchViewModelFactory }
    )

    /**
     * Replaced on every resultTypes emission and read by page selection, tab selection and the tab
     * title callback, so all of them see the latest list.
     */
    private var tabs: List<SearchResultTab> = emptyList()

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = dispatchPageSelected(position)
    }

    /**
     * The error view and the content are mutually exclusive: showing one always hides the other,
     * including the pager.
     */
    private fun updateVisibility(isErrorState: Boolean) {
        binding.errorState.root.visibility = if (isErrorState) View.VISIBLE else View.GONE
        binding.contentGroup.visibility = if (!isErrorState) View.VISIBLE else View.GONE
        binding.pager.visibility = if (!isErrorState) View.VISIBLE else View.GONE
    }

    /**
     * Returns -1 when no tab has that type.
     */
    private fun indexOfTabType(tabs: List<SearchResultTab>, searchResultType: SearchTargetType): Int {
        val index = tabs.indexOfFirst { it.tab == searchResultType }
        return index
    }

    /**
     * Called once per view; the adapter starts with whatever tabs the fragment already holds, and
     * later changes arrive through submitTabs.
     */
    private fun setupViewPager() {
        adapter = SearchResultTabsAdapter(this, tabs)
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        updateTabLayout()
    }

    /**
     * Both merchant types share the merchants title.
     */
    private fun tabTitle(searchResultType: SearchTargetType): String = when (searchResultType) {
        SearchTargetType.MERCHANT_WITH_ITEMS,
        SearchTargetType.MERCHANT -> getString(R.string.search_tab_merchants)
        SearchTargetType.CATALOG_ITEM -> getString(R.string.search_tab_dishes)
    }.exhaustive

    private fun buildTabs(types: List<SearchTargetType>): List<SearchResultTab> {
        return types.map { searchResultType -> SearchResultTab(searchResultType, tabTitle(searchResultType)) }
    }

    private fun dispatchPageSelected(page: Int) {
        // The catalog item page dispatches Back; any other page clears the results
        val backOrClear = if (page == indexOfTabType(tabs, SearchTargetType.CATALOG_ITEM)) SearchAction.Back
        else SearchAction.ClearResults
        // With tabs [MERCHANT, CATALOG_ITEM], page 1 dispatches Back and page 0 ClearResults; with
        // no catalog tab the index is -1, so every page clears.
        searchResultViewModel.dispatchViewAction(backOrClear)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // Throws IllegalArgumentException when not nested in SearchFragment; injection must happen
        // here because both factories are lateinit and read on first view model access.
        require(parent is SearchFragment) {
            "Parent fragment is not 'SearchFragment', failed to retrieve dependencies"
        }
        parent.searchComponent.injectResultHolder(this)
    }

    override fun onDestroyView() {
        // Releases everything tied to the destroyed view so the pager, mediator and adapter are
        // not held past it; a new view rebuilds them in setupViewPager.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        adapter = null
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        observeChangesInViewModel()
    }

    private fun showErrorState() {
        // The listener is set again on each error, replacing the previous one.
        binding.errorState.tryAgainButton.setOnClickListener {
            searchResultViewModel.dispatchViewAction(SearchAction.TryAgain(null))
        }

        updateVisibility(true)
    }

    private fun selectTab(action: SearchViewEvent.OnTabSelected) {
        action.searchResultType?.let { type ->
            val itemIndex = indexOfTabType(tabs, type)
            binding.pager.setCurrentItem(itemIndex, false)
        }
    }

    private fun updateTabLayout() {
        // A new mediator is created on every tabs update, so the previous one is detached
        // before it is replaced.
        tabLayoutMediator?.detach()

        // With a single tab the strip is hidden and swiping is disabled, e.g. tabs [MERCHANT]
        // leaves only the pager showing.
        if (tabs.size >= 2 && binding.pager.adapter != null) {
            tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, index ->
                tab.text = tabs[index].title
            }
            tabLayoutMediator?.attach()

            binding.contentGroup.visibility = View.VISIBLE
            binding.pager.isUserInputEnabled = true
            // Keeps every page alive offscreen, so switching tabs does not recreate pages.
            binding.pager.offscreenPageLimit = tabs.size
        } else {
            binding.contentGroup.visibility = View.GONE
            binding.pager.isUserInputEnabled = false
        }
    }

    private fun observeChangesInViewModel() {
        searchViewModel.viewState
            .updatedQuery
            .observe(viewLifecycleOwner) { query ->
                searchResultViewModel.dispatchViewAction(SearchAction.OnQueryUpdate(query))
            }

        // Reset shows the error view; OnTabSelected moves the pager without animation.
        searchResultViewModel.viewState.events.observe(viewLifecycleOwner) { action ->
            when (action) {
                is SearchViewEvent.Reset -> showErrorState()
                is SearchViewEvent.OnTabSelected -> selectTab(action)
            }.exhaustive
        }

        // Each emission clears any error view before the new tabs are shown.
        searchResultViewModel.viewState.resultTypes.observe(viewLifecycleOwner) { searchItems ->
            tabs = buildTabs(searchItems)

            updateVisibility(false)

            adapter?.submitTabs(tabs)
            updateTabLayout()
        }
    }

    /**
     * The binding inflates the layout from the fragment's own layoutInflater, ignoring the
     * container passed here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    companion object {
        fun createFragment(): SearchResultHolderFragment = SearchResultHolderFragment()
    }
}

/*
 * Runs a search screen shown as a card in a deck. Typed text and Enter presses in the toolbar
 * field go to SearchViewModel, and three LiveData streams come back and are observed here. The
 * action stream opens dish or restaurant cards or side fragments, fills the field from a picked
 * suggestion, or goes back. The suggestions stream refills the suggestion list, and the
 * searchResult stream picks which of the loading, error, empty, list and tabbed pager views is
 * visible. Adapter clicks return through the two listener interfaces and go to the view model
 * unchanged.
 */
package br.com.miretec.search.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.support.annotation.VisibleForTesting
import android.support.design.widget.CoordinatorLayout
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.SearchModel
import br.com.miretec.databinding.SearchFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.viewmodel.HomeViewModel
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.search.adapter.SearchResultPagerAdapter
import br.com.miretec.search.adapter.SearchSuggestionsAdapter
import br.com.miretec.search.data.SearchSuggestion
import br.com.miretec.search.view.viewmodel.SearchViewModel
import br.com.miretec.suggestion.business.SuggestRestaurantOrigin
import br.com.miretec.suggestion.view.SuggestRestaurantFragment
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.behavior.FixAppBarLayoutBehavior
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput

class SearchFragment : BaseFragment(), SearchSuggestionsAdapter.Listener, SearchResultPagerAdapter.Listener {

    /**
     * Fetched lazily from the activity scope; it is read only when a result pager is built, to
     * supply three display flags.
     */
    private val homeViewModel by lazy { getActivityViewModel(HomeViewModel::class.java) }

    @VisibleForTesting
    internal val viewModel by lazy { getViewModel(SearchViewModel::class.java) }

    /**
     * Built with the fragment as its listener at construction, before any view exists; it is
     * attached to the list in onCreateView.
     */
    internal val searchSuggestionsAdapter = SearchSuggestionsAdapter(this)

    /**
     * Set in onCreateView, and every other member that reads it depends on that having run first.
     */
    private lateinit var binding: SearchFragmentBinding
    /**
     * Replaced with a new instance on each non-empty SUCCESS result, so it only exists after the
     * first results arrive.
     */
    private lateinit var searchResultPagerAdapter: SearchResultPagerAdapter

    companion object {
        private val EXTRA_QUERY = "EXTRA_QUERY"

        /**
         * A Bundle is always set, even with no query, so arguments is never null for instances
         * made here; newInstance("pizza") stores "pizza" under EXTRA_QUERY, while newInstance()
         * leaves the key absent.
         */
        fun newInstance(query: String? = null) = SearchFragment().apply {
            val args = Bundle()
            query?.let { args.putString(EXTRA_QUERY, query) }
            arguments = args
        }

        fun getQueryFromArguments(argument: Bundle?): String? {
            return argument?.getString(EXTRA_QUERY)
        }

        /**
         * Writes into the given bundle in place; passing null makes getQueryFromArguments return
         * null from then on, and a null bundle is a no-op.
         */
        fun updateQueryFromArguments(query: String?, argument: Bundle?) {
            argument?.putString(EXTRA_QUERY, query)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be inflated before the toolbar setup and observers below, since both
        // read it.
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        initializeToolbar()
        observeChangesInViewModel()

        // Runs only on a fresh creation, not a state restore, so the keyboard and any query from
        // the arguments are not replayed after recreation.
        if (savedInstanceState == null) {
            binding.toolbar?.input?.let { showSoftInput(it) }
            // An empty-string query is skipped just like a missing one.
            if (!getQueryFromArguments(arguments).isNullOrEmpty()) {
                // Setting the text also fires the toolbar's text watcher, so the view model sees
                // the query as typed text too.
                binding.toolbar?.input?.setText(getQueryFromArguments(arguments))
                viewModel.onDeepLinkQueryReceived(getQueryFromArguments(arguments) ?: "")
                // Clearing the query means a later onCreateView without saved state finds nothing
                // and does not run the search again.
                updateQueryFromArguments(null, arguments)
                // The keyboard opened above is dismissed after 200 ms when a query came from the
                // arguments, leaving the results uncovered.
                Handler().postDelayed({
                    hideSoftInput(this)
                }, 200)
            }
        }

        // The error state retries and the empty state offers suggesting a restaurant; both only
        // notify the view model.
        binding.errorState?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }
        binding.emptyState?.pelneLin?.setOnClickListener { viewModel.onSuggestRestaurantClick() }

        binding.list.adapter = searchSuggestionsAdapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.CONDITIONAL)

        // The view model resumes here only while this card is on top; when a card above it is
        // discarded, onCardResumeAfterDiscardAnother resumes it instead.
        if (deck.isFragmentOnTopCard(this)) {
            viewModel.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard from staying open over whatever replaces this screen.
        hideSoftInput(this)
    }

    override fun onCardResumeAfterDiscardAnother() {
        super.onCardResumeAfterDiscardAnother()
        viewModel.onResume()
    }

    private fun initializeToolbar() {
        // Pads the app bar's root view by the status bar height so its content sits below the
        // status bar.
        binding.appBar.rootView addPaddingTop statusBarHeightOverCard()

        binding.toolbar?.let { toolbar ->
            toolbar.cancelButton.setOnClickListener { viewModel.onCancelClick() }
            // Clearing the text goes through the text watcher, so the view model receives an empty
            // query.
            toolbar.clearButton.setOnClickListener { toolbar.input.setText("") }
            toolbar.input.addTextChangedListener(
                    TextChangedWatcher { query -> viewModel.onQueryChanged(query.toString()) })
            // Enter on the keyboard runs the search for the typed text
            toolbar.input.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    // Only ACTION_UP triggers, so one Enter press searches once even though down
                    // and up both reach the listener; returning true consumes it, and false lets
                    // other keys reach the field.
                    clearFocus()
                    viewModel.onSearch(toolbar.input.text.toString())
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun clearFocus() {
        // Hiding the keyboard and dropping focus together keeps the field from reopening the
        // keyboard.
        hideSoftInput(this)
        binding.toolbar?.input?.clearFocus()
    }

    private fun observeChangesInViewModel() {
        // Each action is handled once as it arrives; cases that open a card clear focus first so
        // the keyboard does not cover it.
        viewModel.action.observe(this, Observer { action ->
            when (action) {
                is SearchViewModel.Action.ShowDishCard -> {
                    clearFocus()
                    // run makes the action's properties (restaurant, searchMenuItem, bagOrigin,
                    // requestId, position) directly readable inside the block.
                    deck.showCard(action.run {
                        DishCard.newInstance(
                            restaurantId = restaurant.id,
                            restaurantUuid = restaurant.uuid,
                            restaurantName = restaurant.name,
                            restaurantDescription = restaurant.description,
                            headerUrl = restaurant.headerUrl,
                            menuItemId = searchMenuItem.sr_code,
                            navigateUpOnClose = false,
                            name = searchMenuItem.sr_description,
                            description = searchMenuItem.sr_details,
                            imageUrl = searchMenuItem.sr_logoUrl,
                            origin = DishFragment.Origin.SEARCH,
                            bagOrigin = bagOrigin,
                            requestId = requestId,
                            eventPosition = position)
                    })
                }
                is SearchViewModel.Action.ShowRestaurantCard -> {
                    clearFocus()
                    deck.showCard(action.run {
                        RestaurantCard.newInstance(
                            restaurantEntity,
                            null,
                            restaurantOrigin,
                            bagOrigin,
                            requestId = requestId,
                            eventPosition = position)
                    })
                }
                is SearchViewModel.Action.ShowSeeMore -> {
                    // The See More side screen receives the field's current text as its query.
                    deck.showSideFragment(this, SeeMoreFragment.newInstance(action.searchType, action.size, binding.toolbar?.input?.text.toString()))
                }
                is SearchViewModel.Action.ShowSuggestRestaurant -> {
                    deck.showSideFragment(this, SuggestRestaurantFragment.newInstance(SuggestRestaurantOrigin.SEARCH))
                }
                is SearchViewModel.Action.OnSearchOptionSelected -> {
                    clearFocus()
                    // The field is filled with the picked suggestion and the cursor is placed at
                    // its end; for "sushi" the selection is set to 5.
                    binding.toolbar?.input?.setText(action.suggestion.text)
                    binding.toolbar?.input?.setSelection(action.suggestion.text.length)
                }
                is SearchViewModel.Action.OnCancelClick -> {
                    deck.goBack(this)
                }
            }
        })

        viewModel.suggestions().observe(this, Observer {
            // Null emissions are ignored and leave the list as it was.
            it?.let { searchSuggestions -> searchSuggestionsAdapter.updateSearchList(searchSuggestions) }
        })

        viewModel.searchResult.observe(this, Observer { result ->
            when (result?.status) {
                // Every content and state view is hidden so only the spinner and the toolbar
                // divider remain.
                Status.LOADING -> {
                    binding.viewPager.hide()
                    binding.tabLayout.hide()
                    binding.list.hide()
                    binding.divider.hide()
                    binding.errorState?.root?.hide()
                    binding.emptyState?.root?.hide()
                    binding.loading.show()
                    binding.toolbar?.divider?.show()
                }
                Status.SUCCESS -> {
                    binding.loading.hide()
                    binding.errorState?.root?.hide()
                    binding.emptyState?.root?.hide()
                    // Null and empty data are both shown as the empty state, not as an empty
                    // pager.
                    if (result.data == null || result.data.isEmpty()) {
                        binding.viewPager.hide()
                        binding.tabLayout.hide()
                        binding.list.hide()
                        binding.divider.hide()
                        binding.emptyState?.root?.show()
                        binding.toolbar?.divider?.show()
                    } else {
                        // The home flags are read at this moment, so each new result uses their
                        // current values.
                        searchResultPagerAdapter = SearchResultPagerAdapter(
                            context, imageLoader, this,
                            binding.tabLayout,
                            binding.viewPager,
                            abTestingService,
                            homeViewModel.isExtraDeliveryTimeEnabled(),
                            homeViewModel.showRestaurantPrice(),
                            homeViewModel.showRestaurantDistance())

                        binding.viewPager.adapter = searchResultPagerAdapter
                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                                FixAppBarLayoutBehavior(binding.context)

                        // Results are added only after the adapter is attached to the pager and
                        // the tabs are linked.
                        searchResultPagerAdapter.addSearchResult(result.data)

                        binding.toolbar?.divider?.hide()
                        binding.list.hide()
                        binding.divider.show()
                        binding.tabContainer.show()
                        binding.viewPager.show()
                    }
                }
                // Mirrors LOADING but shows the error state, whose button calls onTryAgainClick.
                Status.ERROR -> {
                    binding.viewPager.hide()
                    binding.tabLayout.hide()
                    binding.list.hide()
                    binding.loading.hide()
                    binding.divider.hide()
                    binding.emptyState?.root?.hide()
                    binding.errorState?.root?.show()
                    binding.toolbar?.divider?.show()
                }
                else -> {
                    // ignore
                }
            }
        })
    }

    /**
     * This and the listener methods below forward adapter clicks to the view model without
     * changing them.
     */
    override fun onSuggestionClick(suggestion: SearchSuggestion) {
        viewModel.onSearchOptionSelected(suggestion)
    }

    override fun onSearchRestaurantClick(restaurantEntity: RestaurantEntity, position: Int) {
        viewModel.onSearchRestaurantClick(restaurantEntity, position)
    }

    override fun onSearchDishClick(searchModel: SearchModel, position: Int) {
        viewModel.onSearchDishClick(searchModel, position)
    }

    override fun onSuggestRestaurantClick() {
        viewModel.onSuggestRestaurantClick()
    }

    override fun onTabSelected(content: SearchResultPagerAdapter.Content) {
        viewModel.onTabSelected(content)
    }
}

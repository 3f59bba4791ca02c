/*
 * Runs the search home screen, which shows either an options list (firstList, filled by a
 * SearchAdapter) or a card list (secondList, driven by a CardStack). Dependencies are injected in
 * onAttach by the parent SearchFragment's component, so that must happen before any view model,
 * adapter or card stack is touched. The shared SearchViewModel owned by the parent supplies query
 * text, submit and loading signals, which are translated into SearchActions for the home view
 * model. The home view model's screen state decides which list is visible, and its events and the
 * adapter's click callbacks are turned back into shared actions.
 */
package br.com.miretec.search.impl.view.home

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import app.card.core.Card2
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.buildCardStack
import app.search4.SearchAction
import app.search4.SearchHomeViewModel
import app.search4.SearchOutputs
import app.search4.SearchOutputs.SearchOutputEvent
import app.search4.SearchOutputs.SearchScreen
import app.search6.SearchHomeScreenArgs
import app.ui.asExhaustive
import app.ui.attrs.hideKeyboardInFragment
import app.ui.binding4.TwoRecyclerViewsBinding
import app.search.viewmodel.SearchViewModel
import app.search.viewmodel.SearchAction as SharedSearchAction
import br.com.miretec.search.impl.view.SearchFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import search.ui.suggestions.SearchAdapter
import search.model.SearchSuggestion
import search.model2.SearchPredictionModel
import search.model3.SearchIntentionItem
import search.model3.SearchItem
import search.model3.SearchQuery
import validation.ArgsProvider

class SearchHomeFragment : Fragment(), SearchAdapter.Callback {

    /**
     * Scoped to this fragment; the factory is a lateinit field, so first access must come after
     * injection in onAttach.
     */
    private val homeViewModel: SearchHomeViewModel by viewModels {
        searchHomeViewModelFactory
    }

    private val args: SearchHomeScreenArgs by ArgsProvider.notNull()

    /**
     * Owned by the parent fragment, so this fragment and the parent share one instance;
     * requireParentFragment throws if there is no parent.
     */
    private val sharedViewModel: SearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { searchSharedViewModelFactory }
    )

    @Inject
    lateinit var searchSharedViewModelFactory: SearchViewModel.Factory

    @Inject
    lateinit var cardStackConfig: CardStackConfig

    @Inject
    lateinit var searchHomeViewModelFactory: SearchHomeViewModel.Factory

    private val binding by viewBinding { _: SearchHomeFragment ->
        TwoRecyclerViewsBinding.inflate(layoutInflater)
    }

    /**
     * Lazy so it is built on first use, after injection; the config and delegate lambdas read the
     * lateinit fields only when invoked.
     */
    private val cardStack: CardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { cardStackDelegate }
        }
    }

    @Inject
    lateinit var cardStackDelegate: CardStackDelegate

    /**
     * Nullable so it can be released in onDestroyView; every use goes through a safe call.
     */
    private var adapter: SearchAdapter? = null

    companion object {
        /**
         * Stores the args in the fragment's arguments bundle under a fixed key, so they survive
         * recreation.
         */
        fun newInstance(args: SearchHomeScreenArgs): SearchHomeFragment =
            SearchHomeFragment().apply { arguments = Bundle().apply { putParcelable("ifood:fragment:arg", args) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the delegate-inflated binding root; the passed inflater and container are not
        // used.
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws IllegalArgumentException when the host is not a SearchFragment, because that
        // parent is the only source of the injecting component.
        require(parentFragment is SearchFragment) { "Parent fragment is not 'SearchFragment', failed to retrieve dependencies" }
        (parentFragment as SearchFragment).searchComponent.injectHome(this)
    }

    override fun onDestroyView() {
        // Drops the adapter references before super so the lists do not hold an adapter past the
        // view's lifetime.
        adapter = null

        binding.apply {
            firstList.adapter = null
            secondList.adapter = null
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerViews()
        // Lists are set up first so the earliest LiveData emissions already find an adapter and an
        // attached card stack.
        observeViewModel(homeViewModel.viewState)
    }

    private fun setupRecyclerViews() {
        adapter = SearchAdapter(callback = this)

        binding.apply {
            firstList.adapter = adapter

            // Keep the options list scrolled to the top whenever its content changes
            adapter?.registerAdapterDataObserver(
                object : RecyclerView.AdapterDataObserver() {
                    // Inserts, changes and removals each reset the scroll; moves do not, since
                    // onItemRangeMoved is not overridden.
                    override fun onItemRangeInserted(
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        firstList.scrollToPosition(0)
                    }

                    override fun onItemRangeChanged(
                        positionStart: Int,
                        itemCount: Int,
                        payload: Any?
                    ) {
                        firstList.scrollToPosition(0)
                    }

                    override fun onItemRangeRemoved(
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        firstList.scrollToPosition(0)
                    }
                })

            // The card list is rendered by the card stack, which receives its items in
            // onListChanged.
            cardStack.attachRecyclerView(secondList)

            // View.setOnScrollChangeListener needs API 23, so on older devices scrolling the cards
            // does not hide the keyboard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                secondList.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            }
        }
    }

    /**
     * The scroll values are ignored; any scroll change of the card list hides the keyboard.
     */
    private fun onScrollChanged(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        hideKeyboardInFragment()
    }

    private fun observeViewModel(viewState: SearchOutputs) {

        // distinctUntilChanged stops a repeated screen value from dispatching Close again and
        // re-toggling visibility.
        viewState.screen.distinctUntilChanged().observe(viewLifecycleOwner, ::onStateChanged)
        viewState.suggestions.observe(viewLifecycleOwner, ::onListChanged)
        homeViewModel.viewState.events.observe(viewLifecycleOwner, ::onActionReceived)

        sharedViewModel.viewState.apply {
            // Parent-side inputs are forwarded into the home view model, so both view models stay
            // in step on query text and submits.
            queryText.observe(viewLifecycleOwner, ::onTermChanged)
            submitEvent.observe(viewLifecycleOwner, ::onInitialSearch)
        }

        viewState.items.observe(viewLifecycleOwner, ::submitListToAdapter)

        sharedViewModel.viewState.apply {
            loading.observe(viewLifecycleOwner, ::onFlagChanged)
            loadingIndicator.observe(viewLifecycleOwner, ::onRefreshed)
        }
    }

    private fun submitListToAdapter(suggestions: List<SearchItem>?) {
        adapter?.submitList(suggestions)
    }

    /**
     * The shared loading flag is passed on as the search input's focus state.
     */
    private fun onFlagChanged(flag: Boolean) {
        homeViewModel.dispatchViewAction(SearchAction.OnChangeSearchInputFocus(flag))
    }

    /**
     * The emitted value is ignored; every emission dispatches EmptyAction.
     */
    private fun onRefreshed(it: Boolean) {
        homeViewModel.dispatchViewAction(SearchAction.EmptyAction)
    }

    /**
     * Each submit event re-initialises the home view model with the access point and search
     * context from the args.
     */
    private fun onInitialSearch(it: Unit) {
        homeViewModel.dispatchViewAction(SearchAction.InitAction(args.accessPoint, args.searchContext))
    }

    /**
     * A null list is ignored, so the previous cards stay on screen.
     */
    private fun onListChanged(it: List<Card2>?) {
        it?.apply {
            cardStack.updateItems(this)
        }
    }

    /**
     * SEARCH_HOME closes the shared search and shows the cards; SEARCH_OPTIONS shows the options;
     * null leaves the views as they are.
     */
    private fun onStateChanged(state: SearchScreen?) {
        when (state) {
            SearchScreen.SEARCH_HOME -> {
                sharedViewModel.dispatchViewAction(SharedSearchAction.Close)
                setCardsVisible(true)
            }
            SearchScreen.SEARCH_OPTIONS -> {
                setOptionsVisible(true)
            }
            null -> Unit
        }
    }

    /**
     * asExhaustive forces the when to cover every event subtype at compile time, so a new event
     * type must be handled here.
     */
    private fun onActionReceived(action: SearchOutputEvent) {
        when (action) {
            is SearchOutputEvent.DispatchSearchQuery -> {
                sendCardIntention(action)
            }
            is SearchOutputEvent.SendViewSearchScreenEvent -> {
                onOptionSelected(action)
            }
            is SearchOutputEvent.NoOpEvent -> dispatchClearAction()
        }.asExhaustive
    }

    private fun onTermChanged(term: String?) {
        term?.let {
            homeViewModel.dispatchViewAction(
                SearchAction.OnQueryTextChanged(term)
            )
        }
    }

    /**
     * Trending terms and history entries both map to the same selection action.
     */
    override fun onClickTrendingTerm(searchTrendingTerm: SearchSuggestion) {
        homeViewModel.dispatchViewAction(SearchAction.SearchSuggestionSelectedAction(searchTrendingTerm))
    }

    override fun onClickHistory(history: SearchSuggestion) {
        homeViewModel.dispatchViewAction(SearchAction.SearchSuggestionSelectedAction(history))
    }

    override fun onClickPrediction(prediction: SearchPredictionModel) {
        homeViewModel.dispatchViewAction(SearchAction.SearchPredictionSelectedAction(prediction))
    }

    override fun onClickIntention(intention: SearchIntentionItem) {
        homeViewModel.dispatchViewAction(SearchAction.SearchIntentionSelectedAction(intention))
    }

    /**
     * Passes the event's view attributes to the shared view model, which owns sending the screen
     * event.
     */
    private fun onOptionSelected(action: SearchOutputEvent.SendViewSearchScreenEvent) {
        sharedViewModel.dispatchViewAction(SharedSearchAction.SetAndSendViewScreenEventSharedAction(action.viewSearchScreenEventAttributes))
    }

    /**
     * Copies the chosen suggestion's fields plus the event's context, redirect tab and result type
     * into one SearchQuery for the shared view model.
     */
    private fun sendCardIntention(action: SearchOutputEvent.DispatchSearchQuery) {
        val searchQuery = SearchQuery(
            text = action.suggestion.text,
            searchMethod = action.suggestion.method,
            intention = action.suggestion.intention,
            suggestionPosition = action.suggestion.predictionPosition,
            originalTerm = action.suggestion.originalTerm,
            suggestionType = action.suggestion.suggestionType,
            searchContext = action.searchContext,
            redirectTab = action.redirectTab,
            resultType = action.resultType
        )

        sharedViewModel.dispatchViewAction(SharedSearchAction.OnWordSelected(searchQuery))
    }

    /**
     * The two lists are mutually exclusive: true shows cards and hides options, false does the
     * reverse.
     */
    private fun setCardsVisible(visible: Boolean) {
        binding.apply {
            secondList.isVisible = visible
            firstList.isVisible = !visible
        }
    }

    private fun setOptionsVisible(visible: Boolean) {
        binding.apply {
            firstList.isVisible = visible
            secondList.isVisible = !visible
        }
    }

    /**
     * A NoOpEvent from the home view model results in an Open action on the shared view model.
     */
    private fun dispatchClearAction() {
        sharedViewModel.dispatchViewAction(SharedSearchAction.Open)
    }
}

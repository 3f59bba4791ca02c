/*
 * Shows a refreshable list of favorite restaurant cards driven by FavoriteViewModel, with a card
 * stack rendering the items into the recycler view. Dependencies are injected in onAttach from the
 * application's dependency graph. onCreate then connects the filter event bridge to the injected
 * card stack delegate, onCreateView binds the layout, and onViewCreated starts observing the view
 * state. Lifecycle and tab visibility events become CardAction dispatches: Retry when resumed or
 * shown, Reset when the view is destroyed or the tab hidden. Every filter and sort callback is
 * forwarded to one FilterEventBridge, and filter actions emitted by the view state go to the
 * injected FilterActionHandler.
 */
package br.com.miretec.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import validation.fragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cards2.CardAction
import app.cards2.CardsViewState
import app.catalog.context.CardStack
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.PageOrigin
import app.catalog.context.buildCardStack
import ui.bindings.RefreshableListBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.filter.dispatch.FilterAction
import app.filter.dispatch.FilterActionHandler
import app.filter.dispatch.FilterEventBridge
import errormessage.ErrorMessageBinder
import app.card.core.Card2
import br.com.miretec.core.resource.Resource
import app.filter.AppliedFilters
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import app.filter.ui.MultiSelectionListener
import app.filter.ui.OptionListener
import app.filter.ui.RangeListener
import app.filter.ui.SliderListener
import app.filter.ui.ValueListener
import filterlisteners.SortSelectionListener
import favorite.FavoriteFragmentArgs
import favorite.injection.FavoritesComponentFactory
import favorite.injection.FavoritesDependencies
import navigation.FeatureToggle
import navigation.Navigator2
import app.payment.waiting.WaitingPaymentStore
import app.resourceids.ColorResIds
import screen.ScreenState
import host.VoucherPagerListener
import app.session10.SessionIdSource
import app.restaurant.menu.DialogCallbacks
import app.restaurant.menu.DefaultDialogCallbacks
import createfolder.FavoriteViewModel

/**
 * Fragment responsible for displaying favorites restaurants.
 */
class FavoriteRestaurantsFragment : Fragment(),
    WaitingPaymentStore,
    MultiSelectionListener,
    OptionListener,
    RangeListener,
    SortSelectionListener,
    ValueListener,
    SliderListener,
    ScreenState,
    VoucherPagerListener,
    FeatureToggle,
    DialogCallbacks by DefaultDialogCallbacks {

    /**
     * These lateinit fields are filled by injectRestaurantsFragment(this) during onAttach, so
     * reading any of them before attachment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory
    lateinit var viewReferenceIdProvider: SessionIdSource

    lateinit var errorMessageHandler: ErrorMessageBinder
    lateinit var cardStackConfig: CardStackConfig
    lateinit var cardStackDelegate: CardStackDelegate

    lateinit var navigator: Navigator2
    lateinit var pririMexFilterActionViewHandler: FilterActionHandler

    private val filterEventBridge = FilterEventBridge()

    /**
     * The factory lambda only runs when viewModel is first read, which happens in onCreateView,
     * after injection has set viewModelProviderFactory.
     */
    private val viewModel: FavoriteViewModel by viewModels { viewModelProviderFactory }
    private val args: FavoriteFragmentArgs by fragmentArgs()

    private val binding: RefreshableListBinding by viewBinding {
        RefreshableListBinding.inflate(layoutInflater) }

    /**
     * Built lazily so that cardStackConfig and cardStackDelegate are read only on first use in
     * setupRecyclerView, by which time injection has assigned both.
     */
    private val cardStack: CardStack by lazy {
        buildCardStack {
            setCardStackConfig {
                cardStackConfig
            }

            setDelegate {
                cardStackDelegate
            }
        }
    }

    override fun isEnabled2(): Boolean = navigator.canGoBack()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before onCreate, because onCreate passes cardStackDelegate
        // to setupCardStack.
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCardStack(cardStackDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view state and the view lifecycle owner lets the layout's data
        // binding observe the state's LiveData and stop when the view is destroyed.
        binding.viewModel = viewModel.viewState
        binding.lifecycleOwner = viewLifecycleOwner

        setupViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends Reset when the view is destroyed, the same action onTabHidden sends.
        viewModel.dispatchViewAction(CardAction.Reset)
    }

    override fun onResume() {
        super.onResume()
        // Retry is sent on every resume and again whenever the tab is shown, so returning to the
        // screen requests the list again.
        viewModel.dispatchViewAction(CardAction.Retry)
    }

    override fun goBack() {
        // The navigator decides whether going back is possible; the result is not needed here.
        isEnabled2()
    }

    override fun onTabShown() {
        viewModel.dispatchViewAction(CardAction.Retry)
    }

    override fun onTabHidden() {
        viewModel.dispatchViewAction(CardAction.Reset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeChangesInViewModel()
    }

    private fun setupViews() {
        setupRecyclerView()
        setupClickListeners()
        setupRefreshLayout()
        setupBackButton()
    }

    private fun setupRefreshLayout() {
        // The refresh spinner takes the primary color, and a pull gesture dispatches
        // CardAction.Clear through onRefresh.
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), ColorResIds.primary))
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh)
    }

    private fun setupBackButton() {
        binding.viewState = this
        // INVISIBLE, unlike GONE, keeps the button's space in the toolbar, so the layout stays the
        // same whether or not the args ask for a back button.
        binding.toolbar.backButton.visibility =
                if (!args.showBackButton) View.INVISIBLE else View.VISIBLE
    }

    private fun handleDiscoveryAction(discoveryAction: FilterAction) {
        // Each action is handled with this fragment's child fragment manager, a fixed search page
        // origin and the current session id.
        pririMexFilterActionViewHandler.handle(
            discoveryAction,
            childFragmentManager,
            this,
            PageOrigin.SearchOrigin,
            viewReferenceIdProvider.sessionId
        )
    }

    private fun injectDependencies() {
        // The args are read from the arguments bundle, so the fragment has to be made through
        // create, or otherwise given that bundle, before it is attached.
        val origin = args.tabOrigin
        val accessPoint = args.listAccessPoint
        val applicationContext = requireContext().applicationContext
        // The application context must expose a dependency graph; otherwise attachment fails with
        // ContextNotSubtypeException.
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val moduleDependencies = applicationContext.dependencies()
        if (moduleDependencies !is FavoritesDependencies) {
            // If dependencies() returns null, the safe call passes a null class to the exception
            // instead of throwing a NullPointerException.
            throw ModuleDependencyException(moduleDependencies?.javaClass, FavoritesDependencies::class.java)
        }
        FavoritesComponentFactory.create(
            origin,
            accessPoint,
            moduleDependencies
        ).injectRestaurantsFragment(this)
    }

    private fun observeChangesInViewModel() {
        val state = viewModel.viewState

        // Every new card list goes to onListChanged together with the state, so the forceRefresh
        // flag is checked after each update.
        state.items.observe(viewLifecycleOwner) { response ->
            onListChanged(state, response)
        }

        errorMessageHandler.bind(this, state.errorMessageSwitcherAction)

        // Each FilterAction emitted by the state is passed to handleDiscoveryAction.
        state.actions.observe(viewLifecycleOwner, Observer(::handleDiscoveryAction))
    }

    private fun setupRecyclerView() {
        cardStack.attachRecyclerView(binding.recyclerView)
    }

    private fun setupClickListeners() {
        binding.closeContainer.closeButton.setOnClickListener(this::onBackClicked)
    }

    private fun onBackClicked(v: View) {
        viewModel.dispatchViewAction(CardAction.Dismiss)
    }

    private fun onRefresh() {
        viewModel.dispatchViewAction(CardAction.Clear)
    }

    private fun onListChanged(state: CardsViewState, response: List<Card2>) {
        // The block runs after the card stack has taken the new items. For example, with
        // forceRefresh true the list scrolls to position 0 and the flag is set to false, so the
        // next update keeps the user's scroll position.
        cardStack.updateItems(response) {
            if (state.forceRefresh) {
                binding.recyclerView.scrollToPosition(0)
                state.forceRefresh = false
            }
        }
    }

    fun setupCardStack(cardStackDelegate: CardStackDelegate) {
        // Sets the delegate as the bridge's host; the listener overrides below all forward to this
        // bridge.
        filterEventBridge.host = cardStackDelegate
    }

    /**
     * The state stream comes straight from the bridge, so it reflects whatever host was set in
     * setupCardStack.
     */
    override fun observeState(): LiveData<Resource<Int>?>? = filterEventBridge.observeState()

    override fun onSortOptionSelected(selectedOption: SortOption, requestCode: String) {
        filterEventBridge.onSingleOptionSelected(selectedOption, requestCode)
    }

    override fun onValueSelected(value: Double, requestCode: String) {
        filterEventBridge.onValueSelected(value, requestCode)
    }

    override fun onOptionSelected(
        selectedOption: SingleFilterOption,
        filterCode: FilterType,
        requestCode: String
    ) {
        filterEventBridge.onOptionSelected(selectedOption, filterCode, requestCode)
    }

    override fun addListener(appliedFilters: AppliedFilters) {
        filterEventBridge.addListener(appliedFilters)
    }

    override fun setEventCallback(selectedFilters: SelectedFilters) {
        filterEventBridge.setEventCallback(selectedFilters)
    }

    override fun onSliderValueChanged(value: Double, requestCode: String) {
        filterEventBridge.onSliderValueChanged(value, requestCode)
    }

    override fun onMultiSelectionChanged(
        selectedOptions: Set<SingleFilterOption>,
        newlySelectedOptions: Set<SingleFilterOption>,
        requestCode: String
    ) {
        filterEventBridge.onMultiSelectionChanged(selectedOptions, newlySelectedOptions, requestCode)
    }

    override fun onRangeSelected(value: Double, requestCode: String) {
        filterEventBridge.onRangeSelected(value, requestCode)
    }

    companion object Factory {
        /**
         * Creates a new [FavoriteRestaurantsFragment] instance.
         * @param args A wrapper with required data to create a Favorite engagement page.
         * @return a new [FavoriteRestaurantsFragment] instance.
         */
        fun create(args: FavoriteFragmentArgs): FavoriteRestaurantsFragment {
            // Places the args in the fragment's arguments bundle, where they are kept across
            // recreation, rather than passing them through a constructor.
            return FavoriteRestaurantsFragment().apply {
                arguments = bundleOf(
                    "ifood:fragment:arg" to args
                )
            }
        }
    }
}

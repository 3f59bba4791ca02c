/*
 * Runs a discovery page screen whose cards come from DiscoveryPageViewModel. In onCreate it pulls
 * its dependency graph from the application context, injects itself, points the filter bridge at
 * the injected CardStackDelegate and dispatches InitAction, all before any view exists.
 * onViewCreated binds the layout to the view state, attaches a card stack to the RecyclerView,
 * subscribes to each LiveData of that state and dispatches Retry to load content. Filter, sort,
 * slider and range callbacks from filter sheets pass unchanged through a FilterEventBridge.
 * One-off events from the view model become snackbars, bottom dialogs or calls to the injected
 * navigators.
 */
package br.com.miretec.discovery.page.view

import app.address.format.AddressFormatter
import app.address.Address2 as Address
import app.address.navigation.AddressNavigator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.bag.BagOrigin
import ui.dialog.createBottomDialog
import br.com.miretec.core.base.CoreFragment
import app.address.databinding.AddressFragmentBinding as DiscoveryPageFragmentBinding
import br.com.miretec.lifecycle.viewLifeCycleAware as lifecycleLazy
import by.kirich1409.viewbindingdelegate.viewBinding
import app.filter.dispatch.FilterAction
import app.filter.dispatch.FilterActionHandler
import app.filter.dispatch.FilterEventBridge
import app.card.core.Card2 as Card
import app.catalog.context.CardStackConfig
import app.catalog.context.CardStackDelegate
import app.catalog.context.PageOrigin
import app.catalog.context.buildCardStack
import altevio.CheckoutNavigator
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.delivery3.DeliveryOption
import discovery.di.DiscoveryPageDependencies
import discovery.di.DiscoveryPageFactory
import discoverypage.R
import errormessage.ErrorMessageBinder
import br.com.miretec.core.resource.Resource
import discovery.navigation.DiscoveryPageArgs
import app.filter.AppliedFilters
import app.filter.FilterType
import app.filter.SelectedFilters
import app.filter.SingleFilterOption
import app.filter.SortOption
import validation.fragmentArgs
import fragmentdelegate.FragmentDelegate
import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import shoppinglist.navigation2.GroceriesNavigator
import imageloader.loadString
import imageloader.viewSize
import image.loading.ImageUrlBuilder
import javax.inject.Inject
import app.merchant.intent.MerchantListListener
import payment.navigation.FeatureNavigator
import payment.navigation.OpeningTimeNavigator
import app.pageaction.Back
import app.pageaction.DiscoveryPageViewModel
import app.pageaction.PageViewModel as DiscoveryPageViewState
import app.pageaction.Dismiss
import app.pageaction.InitAction
import app.pageaction.OrderClick
import app.pageaction.QuickAdd
import app.pageaction.Retry
import ui.pageheader.PageHeaderAnimatorFactory
import app.navigation6.PageId
import discovery2.PageIdentifier as DiscoveryPageIdentifier
import pagelisteners.ActionListener
import pagelisteners.BackPressListener
import app.filter.ui.MultiSelectionListener
import app.filter.ui.OptionListener
import app.filter.ui.RangeListener
import app.filter.ui.SliderListener
import app.filter.ui.ValueListener
import filterlisteners.SortSelectionListener
import filter.navigation.FilterNavigator
import pagelisteners.RetryListener
import pagelisteners.SearchListener
import pagelisteners.ShareListener
import app.quickadd.ClickListener
import ui.snackbar.SnackBarView
import app.navigation.ui.getFragmentStatusBarHeight
import app.collapsing.CollapseMode
import app.tracking6.NavigationSource
import app.ui.UiText
import app.ui.shareText
import app.ui.attrs.setTopPadding as applyTopPadding
import screen.ScreenState
import app.payment.waiting.WaitingPaymentStore

/**
 * Implements many listener interfaces so filter sheets, the error view, dialogs and quick-add rows
 * can call back into the fragment. Most of the filter overrides forward their arguments unchanged
 * to filterEventBridge.
 */
class DiscoveryPageFragment :
    CoreFragment(),
    WaitingPaymentStore,
    SortSelectionListener,
    ValueListener,
    OptionListener,
    SliderListener,
    MultiSelectionListener,
    RangeListener,
    SearchListener,
    ShareListener,
    ActionListener,
    BackPressListener,
    RetryListener,
    ScreenState,
    MerchantListListener,
    ClickListener {

    /**
     * Supplies the answers for hasToolbar and hasBottomNavigation. It is the fixed Default
     * instance, not an injected one.
     */
    private val fragmentDelegate: FragmentDelegate = FragmentDelegate.Default

    /**
     * There is one bridge per fragment instance. registerCardStackDelegate sets its host in
     * onCreate, and every filter callback and observeState go through it.
     */
    private val filterEventBridge = FilterEventBridge()

    @Inject
    internal lateinit var addressFormatter: AddressFormatter

    @Inject
    internal lateinit var addressNavigator: AddressNavigator

    @Inject
    internal lateinit var checkoutNavigator: CheckoutNavigator

    @Inject
    internal lateinit var featureNavigator: FeatureNavigator

    @Inject
    internal lateinit var restaurantClosedNavigator: OpeningTimeNavigator

    @Inject
    internal lateinit var filterNavigator: FilterNavigator

    @Inject
    internal lateinit var cardStackDelegate: CardStackDelegate

    @Inject
    internal lateinit var cardStackConfig: CardStackConfig

    @Inject
    internal lateinit var errorMessageHandler: ErrorMessageBinder

    @Inject
    internal lateinit var pririMexFilterActionViewHandler: FilterActionHandler

    /**
     * This injected value is only passed on to the filter action handler in handleDiscoveryAction.
     */
    @Inject
    internal lateinit var viewReferenceId: String

    @Inject
    internal lateinit var appBarWithToolbarAnimatorFactory: PageHeaderAnimatorFactory

    @Inject
    internal lateinit var groceriesNavigator: GroceriesNavigator

    /**
     * newInstance stores these args in the arguments bundle as a Parcelable, and they are read
     * from there when first accessed.
     */
    private val pageArgs: DiscoveryPageArgs by fragmentArgs()

    /**
     * Inflates with the fragment's own layoutInflater and no parent container. onCreateView just
     * returns this root.
     */
    private val binding by viewBinding { _: DiscoveryPageFragment -> DiscoveryPageFragmentBinding.inflate(layoutInflater) }
    /**
     * The view model is created on first access, which is the dispatch at the end of onCreate.
     */
    private val viewModel: DiscoveryPageViewModel by lazy { getViewModel(DiscoveryPageViewModel::class.java) }
    /**
     * Built on first use. Its scope is viewLifecycleOwner.lifecycleScope, so it must not be
     * touched before a view exists; setupViews in onViewCreated is the first access.
     */
    private val cardStack by lazy {
        buildCardStack {
            setCardStackConfig { cardStackConfig }
            setDelegate { cardStackDelegate }
            setScope { viewLifecycleOwner.lifecycleScope }
            setLifecycle { lifecycle }
        }
    }
    /**
     * Created through viewLifeCycleAware from the binding and the view lifecycle.
     * initToolbarAnimator forces creation during setupToolbar so it exists before
     * updateToolbarCollapse sets scrollMode.
     */
    private val toolbarAnimator by lifecycleLazy {
        appBarWithToolbarAnimatorFactory.createAnimator(binding, viewLifecycleOwner.lifecycle, requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context must implement HasDependencies, otherwise
        // ContextNotSubtypeException is thrown and the fragment cannot be created.
        val applicationContext = requireContext().applicationContext
        (applicationContext as? HasDependencies<*>)?.let { hasDependencies ->
            val dependencies = hasDependencies.dependencies()
            // The dependencies object must be a DiscoveryPageDependencies. Any other type, or
            // null, leads to the exception below.
            if (dependencies is DiscoveryPageDependencies) {
                // Builds the page component from the args: the page id is converted by
                // toAddressArg, and delivery context, notes, list access point and tab origin are
                // passed as they are. The component then injects every @Inject field.
                DiscoveryPageFactory.createDiscoveryPage(
                    dependencies,
                    pageId = pageArgs.discoveryPageId.toAddressArg(),
                    contextSetup = pageArgs.deliveryContext,
                    deliveryNotes = pageArgs.deliveryNotes,
                    listAccessPoint = pageArgs.listAccessPoint,
                    tabOrigin = pageArgs.tabOrigin
                ).inject(this)
            } else {
                // Reports the class that was found, which is null when dependencies() returned
                // null, and the class that was expected.
                throw ModuleDependencyException(dependencies?.javaClass, DiscoveryPageDependencies::class.java)
            }
        } ?: throw ContextNotSubtypeException(applicationContext)

        super.onCreate(savedInstanceState)
        // Has to run after injection, because cardStackDelegate is lateinit and reading it earlier
        // throws UninitializedPropertyAccessException.
        registerCardStackDelegate(cardStackDelegate)
        // Sent once per fragment creation with hasCover, pageTitle and merchantId from the args,
        // before any observer is attached.
        viewModel.dispatchViewAction(InitAction(pageArgs.hasCover, pageArgs.pageTitle, pageArgs.merchantId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before observers are attached, so the binding already has its state and the card
        // stack already has its RecyclerView when the first LiveData value arrives.
        setupViews()
        observeViewModel(viewModel.viewState)
        // Dispatched on every view creation. Coming back from the back stack therefore triggers a
        // new load as well.
        viewModel.dispatchViewAction(Retry)
        observeAddressClick()
        setupRefreshLayout()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view hierarchy is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each call replaces the bridge's host, so the most recent delegate receives the filter
     * events.
     */
    fun registerCardStackDelegate(delegate: CardStackDelegate) {
        filterEventBridge.host = delegate
    }

    /**
     * Returns whatever the bridge exposes, which may be null.
     */
    override fun observeState(): LiveData<Resource<Int>?>? {
        return filterEventBridge.observeState()
    }

    /**
     * Sort choices use the bridge's single-option path. requestCode tells it which filter sheet
     * sent the choice.
     */
    override fun onSortOptionSelected(selectedOption: SortOption, requestCode: String) {
        filterEventBridge.onSingleOptionSelected(selectedOption, requestCode)
    }

    override fun onSliderValueChanged(value: Double, requestCode: String) {
        filterEventBridge.onSliderValueChanged(value, requestCode)
    }

    override fun onOptionSelected(
        selectedOption: SingleFilterOption,
        filterCode: FilterType,
        requestCode: String
    ) {
        filterEventBridge.onOptionSelected(selectedOption, filterCode, requestCode)
    }

    /**
     * Forwards the applied filters to the bridge unchanged.
     */
    override fun addListener(appliedFilters: AppliedFilters) {
        filterEventBridge.addListener(appliedFilters)
    }

    /**
     * Forwards the selected filters to the bridge unchanged.
     */
    override fun setEventCallback(selectedFilters: SelectedFilters) {
        filterEventBridge.setEventCallback(selectedFilters)
    }

    override fun onRangeSelected(value: Double, requestCode: String) {
        filterEventBridge.onRangeSelected(value, requestCode)
    }

    override fun onMultiSelectionChanged(
        selectedOptions: Set<SingleFilterOption>,
        newlySelectedOptions: Set<SingleFilterOption>,
        requestCode: String
    ) {
        filterEventBridge.onMultiSelectionChanged(selectedOptions, newlySelectedOptions, requestCode)
    }

    override fun onValueSelected(value: Double, requestCode: String) {
        filterEventBridge.onValueSelected(value, requestCode)
    }

    override fun hasToolbar(): Boolean {
        return fragmentDelegate.hasToolbar()
    }

    override fun hasBottomNavigation(): Boolean {
        return fragmentDelegate.hasBottomNavigation()
    }

    /**
     * Dismissing refreshes every row through invoke.
     */
    override fun onDismissed() {
        invoke()
    }

    /**
     * Rebinds all rows with notifyDataSetChanged. If no adapter is attached, nothing happens.
     */
    override fun invoke() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onSearchCleared() {
        // Do nothing
    }

    /**
     * This retry opens the address screen, while onRetryClick reloads the page.
     */
    override fun onRetry() {
        openAddressPage()
    }

    override fun onRetryClick() {
        viewModel.dispatchViewAction(Retry)
    }

    private fun openAddressPage() {
        addressNavigator.showAddressScreen(NavigationSource.PAGE)
    }

    private fun setupViews() {
        // Giving the binding both the state and viewLifecycleOwner lets the layout's bindings
        // follow the LiveData in the state.
        binding.run {
            setViewState(viewModel.viewState)
            lifecycleOwner = viewLifecycleOwner
            cardStack.attachRecyclerView(recyclerView)
            setupToolbar()
        }
    }

    private fun setupToolbar() {
        // INVISIBLE rather than GONE keeps the back button's and spacer's width in the toolbar
        // layout even when they are hidden.
        binding.toolbar.backButton.visibility = if (pageArgs.showBackButton) View.VISIBLE else View.INVISIBLE
        binding.toolbar.space.visibility = if (pageArgs.showBackButton) View.VISIBLE else View.INVISIBLE
        binding.toolbar.root.background = ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.white))
        // The status bar height pads the toolbar container and is also added to the collapsing
        // layout's minimum height. For example, a 24 px status bar with a 56 px minimum gives 80
        // px, so the collapsed header still clears the status bar.
        getFragmentStatusBarHeight().run {
            binding.toolbar.container.applyTopPadding(this)
            // Grow the header by the status bar height
            binding.collapsingToolbarLayout.apply { minimumHeight += this@run }
        }
        // Routes the layout's callbacks to this fragment's listener implementations.
        binding.setCallback(this)
        initToolbarAnimator()
    }

    private fun initToolbarAnimator() {
        // This call creates the animator lifecycle bound to the fragment
        toolbarAnimator
    }

    private fun setupRefreshLayout() {
        binding.apply {
            // Pulling to refresh reaches onRefresh below.
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_indicator))
            swipeRefreshLayout.setOnRefreshListener { this@DiscoveryPageFragment.onRefresh() }
        }
    }

    /**
     * A pull-to-refresh dispatches Dismiss to the view model.
     */
    private fun DiscoveryPageFragment.onRefresh() {
        viewModel.dispatchViewAction(Dismiss)
    }

    private fun observeViewModel(state: DiscoveryPageViewState) {
        // Every subscription except the error binder uses viewLifecycleOwner, so it stops when the
        // view is destroyed and is registered again on the next onViewCreated.
        state.apply {
            observeToolbarCollapse(this)
            observeHeaderImage(this)
            observeCards(this)
            observeDiscoveryActions(this)
            observeErrorMessages(this)
            observeViewActions(this)
            observeAddress(this)
            observeDialogs(this)
        }
    }

    private fun observeToolbarCollapse(state: DiscoveryPageViewState) {
        state.contentVisible.observe(viewLifecycleOwner) { isVisible ->
            updateToolbarCollapse(isVisible = isVisible)
        }
    }

    /**
     * While content is visible the header collapses normally. Otherwise it is held collapsed.
     */
    private fun updateToolbarCollapse(isVisible: Boolean) {
        if (isVisible) {
            toolbarAnimator.scrollMode = CollapseMode.DEFAULT
        } else {
            toolbarAnimator.scrollMode = CollapseMode.ALWAYS_COLLAPSED
        }
    }

    private fun observeHeaderImage(state: DiscoveryPageViewState) {
        // Null emissions are skipped. Otherwise the URL is built from the ImageView's current size
        // together with the emitted type, base URL and provider.
        state.dialog.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl?.apply {
                binding.imageView.apply {
                    val imageUrlContent = ImageUrlBuilder.buildUrlFromParts(
                        viewSize(),
                        imageUrlType,
                        baseUrl,
                        provider
                    )
                    this.loadString(imageUrlContent)
                }
            }
        }
    }

    private fun observeAddress(state: DiscoveryPageViewState) {
        // Emits a nullable address that is handed to the empty state view as it is.
        state.banner.observe(viewLifecycleOwner) { address ->
            applyAddress(address)
        }
    }

    private fun applyAddress(address: Address?) {
        binding.emptyState.setAddress(address)
    }

    private fun observeCards(state: DiscoveryPageViewState) {
        // A null list is ignored by submitCards, so the previously shown cards stay.
        state.items.observe(viewLifecycleOwner) { cards ->
            applyCards(cards)
        }
    }

    private fun observeDiscoveryActions(state: DiscoveryPageViewState) {
        // Each FilterAction goes to handleDiscoveryAction.
        state.actions.observe(viewLifecycleOwner) { action ->
            handleDiscoveryAction(action)
        }
    }

    private fun observeDialogs(state: DiscoveryPageViewState) {
        // Each Launch request opens the groceries page.
        state.requests.observe(viewLifecycleOwner) { state ->
            showDialogState(state)
        }
    }

    private fun observeErrorMessages(state: DiscoveryPageViewState) {
        // The binder receives the fragment itself and the state's error switcher action.
        errorMessageHandler.bind(this, state.errorMessageSwitcherAction)
    }

    private fun observeViewActions(state: DiscoveryPageViewState) {
        state.events.observe(viewLifecycleOwner) { event ->
            handleViewAction(event)
        }
    }

    private fun observeAddressClick() {
        // Binds the formatter to the empty state and sets a tap on it to open the address screen.
        binding.emptyState.bindFormatter(addressFormatter) {
            openAddressPage()
        }
    }

    override fun onShare() {
        // Shares only when the label is a non-null String and the fragment is attached to an
        // activity.
        val actionLabel = viewModel.viewState.actionLabel.value as String?
        actionLabel?.apply {
            activity?.let { this@DiscoveryPageFragment.shareText(this, getString(R.string.send_to)) }
        }
    }

    private fun handleViewAction(event: DiscoveryPageViewState.Event2) {
        when (event) {
            is DiscoveryPageViewState.Event2.ShowToast -> this@DiscoveryPageFragment.showErrorMessage(event.message)
            is DiscoveryPageViewState.Event2.ShowError -> showReorderError(event.message)
            is DiscoveryPageViewState.Event2.MerchantClosed -> {
                restaurantClosedNavigator.showOpeningTime(
                    event.nextOpeningDateTimeStamp, event.merchantType, this@DiscoveryPageFragment
                )
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            is DiscoveryPageViewState.Event2.OrderDetailsClick -> showRestaurantClosedDialog(
                event.orderUuid, event.merchantType, event.clickLocation
            )
            is DiscoveryPageViewState.Event2.Closed -> checkoutNavigator.openCheckoutProcessor()
            is DiscoveryPageViewState.Event2.AddressSelected -> featureNavigator.openOrderList(
                event.addressAndNumber, event.merchantType.orEmpty(), event.neighborhood, this@DiscoveryPageFragment,
                parentFragmentManager
            )
            is DiscoveryPageViewState.Event2.AddItemFromDifferentMerchant ->
                showConfirmDialog(clickQuickAddListener = event.clickQuickAddListener)
            is DiscoveryPageViewState.Event2.OnToFarLocation -> showSendToDialog(event)
        }
    }

    /**
     * The positive button dispatches OrderClick with the order uuid and click location, then
     * dismisses. The "no" button only dismisses.
     */
    private fun showRestaurantClosedDialog(orderUuid: String, merchantType: String?, clickLocation: String) =
        createBottomDialog {
            title = this@DiscoveryPageFragment.getString(R.string.bag_alert_title)
            subtitle = this@DiscoveryPageFragment.getString(R.string.bag_alert_message)
            primaryButton {
                text = this@DiscoveryPageFragment.getString(R.string.bag_alert_positive_button)
                listener = { dialog ->
                    viewModel.dispatchViewAction(OrderClick(orderUuid, clickLocation))
                    dialog.dismiss()
                }
            }
            secondaryButton {
                text = this@DiscoveryPageFragment.getString(R.string.no)
                listener = { dialog -> dialog.dismiss() }
            }
        }.show(parentFragmentManager)

    /**
     * The positive button dispatches Back. Both "no" and the dialog's negative action dismiss the
     * dialog and then call the quick-add listener, if one was given.
     */
    private fun showConfirmDialog(clickQuickAddListener: ClickListener?) = createBottomDialog {
        title = this@DiscoveryPageFragment.getString(R.string.bag_alert_title)
        subtitle = this@DiscoveryPageFragment.getString(R.string.bag_alert_message)
        primaryButton {
            text = this@DiscoveryPageFragment.getString(R.string.bag_alert_positive_button)
            listener = { dialog ->
                viewModel.dispatchViewAction(Back)
                dialog.dismiss()
            }
        }
        secondaryButton {
            text = this@DiscoveryPageFragment.getString(R.string.no)
            listener = { dialog ->
                dialog.dismiss()
                clickQuickAddListener?.invoke()
            }
        }
        negativeAction = { dialog ->
            dialog.dismiss()
            clickQuickAddListener?.invoke()
        }
    }.show(parentFragmentManager)

    /**
     * A null message falls back to a string resource. The error snackbar shows at the top for 3000
     * ms, attached to the activity's content view when an activity exists.
     */
    private fun showErrorMessage(message: String?) {
        SnackBarView.show(
            requireContext(),
            message ?: getString(R.string.orders_unavailable_item),
            activity?.findViewById(android.R.id.content),
            duration = 3000L,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    /**
     * Same snackbar as showErrorMessage, but the message is a UiText resolved against resources,
     * with a different fallback string.
     */
    private fun showReorderError(message: UiText?) {
        SnackBarView.show(
            requireContext(),
            message?.resolve(resources) ?: getString(R.string.reorder_server_error),
            activity?.findViewById(android.R.id.content),
            duration = 3000L,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    /**
     * "Yes" dismisses and then dispatches QuickAdd with the event's content, quantity and
     * listener, plus false as the last argument. "Not now" dismisses and rebinds all rows.
     */
    private fun showSendToDialog(event: DiscoveryPageViewState.Event2.OnToFarLocation) {
        createBottomDialog {
            title = this@DiscoveryPageFragment.getString(R.string.send_to_title)
            subtitle = this@DiscoveryPageFragment.getString(R.string.send_to_subtitle)
            primaryButton {
                text = this@DiscoveryPageFragment.getString(R.string.yes)
                listener = { dialog ->
                    dialog.dismiss()
                    viewModel.dispatchViewAction(
                        QuickAdd(
                            event.quickAddContent,
                            event.quantity,
                            event.clickQuickAddListener,
                            false
                        )
                    )
                }
            }
            secondaryButton {
                text = this@DiscoveryPageFragment.getString(R.string.not_now)
                listener = { dialog ->
                    dialog.dismiss()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * An alias page id maps to the Alias identifier and a numeric id maps to the Id identifier.
     */
    private fun PageId.toAddressArg(): DiscoveryPageIdentifier {
        return when (this) {
            is PageId.PageIdByAlias -> DiscoveryPageIdentifier.Alias(alias)
            is PageId.PageIdById -> DiscoveryPageIdentifier.Id(id)
        }
    }

    private fun handleDiscoveryAction(action: FilterAction) {
        // The handler shows any filter UI in childFragmentManager with this fragment as the
        // filterable target, so the selections come back through the listener overrides above.
        pririMexFilterActionViewHandler.handle(
            action = action,
            childFragmentManager = childFragmentManager,
            filterable = this,
            dynamicContentContext = PageOrigin.SearchOrigin,
            viewReferenceId = viewReferenceId
        )
    }

    private fun applyCards(cards: List<Card>?) {
        submitCards(cards)
    }

    /**
     * Only a non-null list replaces the items in the card stack.
     */
    private fun submitCards(cards: List<Card>?) {
        cards?.apply {
            cardStack.updateItems(this)
        }
    }

    private fun showDialogState(launch: DiscoveryPageViewState.Launch) {
        launch.apply {
            // Null pageId and requestId become empty strings; the other fields are passed on as
            // they are.
            openGroceriesPage(
                merchantId,
                pageId.orEmpty(),
                bagOrigin,
                requestId.orEmpty(),
                deliveryContext,
                accessPoint
            )
        }
    }

    private fun openGroceriesPage(
        merchantId: String,
        pageId: String,
        bagOrigin: BagOrigin,
        requestId: String,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint
    ) {
        // Passes all six values to the navigator unchanged.
        groceriesNavigator.openShoppingListFragment(
            merchantId,
            pageId,
            bagOrigin,
            requestId,
            deliveryContext,
            accessPoint
        )
    }

    companion object {
        /**
         * Creates the fragment and stores args as a Parcelable in a new arguments bundle.
         */
        fun newInstance(args: DiscoveryPageArgs): DiscoveryPageFragment {
            return DiscoveryPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
        }
    }
}

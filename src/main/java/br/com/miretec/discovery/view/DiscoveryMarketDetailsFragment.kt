/*
 * Shows the product catalog of one market inside a discovery collection. It forwards user input to
 * DiscoveryMarketDetailsViewModel as CatalogAction values and reacts to the DiscoveryState events
 * that the view model emits. onViewCreated first dispatches LoadMarket, built from the fragment
 * arguments. It then subscribes to the action, menu, item and discount streams, sets up the
 * header, list and buttons, and attaches paging. handleAction routes each event either to an
 * injected navigator or to a bottom dialog. The dialog buttons then send a confirm, decline or
 * dismiss action back, so each pending decision ends in the view model.
 */
package br.com.miretec.discovery.view

import accessibility.focusForAccessibility
import accessibility.setContentDescriptionRes
import discovery3.CatalogAction
import discovery3.DiscoveryState
import app.address.navigation.AddressNavigator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import validation.fragmentArgs
import behavior.ScreenBehavior
import dialog.simpleBottomDialog
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import br.com.miretec.core.address.data.printAddressAndNumber
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.discovery.data.DiscoveryMarketDetailArgs
import app.menu2.MenuDishList
import br.com.miretec.legacy.R
import br.com.miretec.legacy.databinding.DishListMarketFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import dish.navigation.DishNavigator
import app.campaign4.GamifiedDiscountUiModel
import groceries.GroceriesNavigator
import groceries.SearchOrigin
import app.groceries.navigation.GroceriesSearchNavigator
import javax.inject.Inject
import layout.applyTopPadding
import menu.dish.MenuDishListAdapter
import menuitem.MenuItemUiModel
import navigation.Navigator
import app.banner3.OrderListNavigator
import app.restaurant.menu2.NavigationOrigin
import app.ui.util.PaginationScroller
import payment.navigation.OpeningTimeNavigator
import payment.navigation.RestaurantNavigator
import screen.DefaultScreenBehavior
import app.tracking6.NavigationSource
import app.navigation.ui.setLightStatusBar
import app.navigation.ui.getFragmentStatusBarHeight as statusBarHeight
import viewext.bindingContext
import viewext.setTintColor
import discovery.marketdetails.DiscoveryMarketDetailsViewModel

class DiscoveryMarketDetailsFragment : BaseFragment(), ScreenBehavior, MenuDishListAdapter.Listener {

    companion object {
        /**
         * The arguments object is stored under a fixed bundle key. The discoveryMarketDetailArgs
         * delegate below reads it back, and almost every method of the fragment depends on it.
         */
        fun newInstance(discoveryMarketDetailArgs: DiscoveryMarketDetailArgs) = DiscoveryMarketDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", discoveryMarketDetailArgs)
            }
        }
    }

    /**
     * The injected navigators are lateinit. Injection must finish before handleAction or the click
     * handlers run, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var addressNavigator: AddressNavigator

    @Inject
    lateinit var restaurantClosedNavigator: OpeningTimeNavigator

    @Inject
    lateinit var catalogItemNavigator: DishNavigator

    @Inject
    lateinit var groceriesNavigator: GroceriesNavigator

    @Inject
    lateinit var restaurantNavigator: RestaurantNavigator

    @Inject
    lateinit var orderListNavigator: OrderListNavigator

    @Inject
    lateinit var groceriesSearchNavigator: GroceriesSearchNavigator

    /**
     * hasBottomNavigation and hasToolbar both answer from this shared default object, so this
     * screen takes over its chrome settings unchanged.
     */
    private val stateHolder = DefaultScreenBehavior

    private val discoveryMarketDetailArgs: DiscoveryMarketDetailArgs by fragmentArgs()

    /**
     * The view model is created on first access. The binding initializer and the adapter both
     * touch it, so whichever is built first creates it.
     */
    private val viewModel by lazy {
        getViewModel(DiscoveryMarketDetailsViewModel::class.java)
    }

    /**
     * Inflation uses the fragment's layoutInflater without a parent. The layout receives the view
     * state and this fragment, so bindings inside the layout can read the state and call the
     * fragment.
     */
    private val binding by viewBinding {
        DishListMarketFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            item = viewModel.viewState()
            action = this@DiscoveryMarketDetailsFragment
        }
    }

    /**
     * The fragment passes itself as the adapter's Listener, so row clicks come back through
     * onDishClick, onAddDishClick and onDishDetailsClick. The view model supplies the adapter's
     * configuration.
     */
    private val adapter by lazy {
        MenuDishListAdapter(this, viewModel.adapterConfig())
    }

    override fun hasBottomNavigation(): Boolean = stateHolder.hasBottomNavigation()

    override fun hasToolbar(): Boolean = stateHolder.hasToolbar()

    /**
     * This is the first access to binding, so inflation and the data-binding setup above happen
     * here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The load action is dispatched before the observers attach. Results that arrive later reach
     * this view through the streams subscribed next.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            dispatchLoadArgs()

            observeActions()
            observeViewModel()
            observeDiscount()

            setupHeader()
            setupList()
            setupClickListeners()

            // The paging callback answers only from the view model's loading and last-page flags.
            // This leaves the view model to decide whether a LoadNextPage dispatch is acted on.
            // The visibleThreshold of 4 is handed to the scroller unchanged.
            PaginationScroller(
                recycler = content.list,
                delegate = object : PaginationScroller.PaginationCallback {
                    override fun isLoading(): Boolean = viewModel.isLoadingPage()

                    override fun loadNextPage() {
                        viewModel.dispatchViewAction(CatalogAction.LoadNextPage)
                    }

                    override fun isLastPage(): Boolean = viewModel.isLastPage()
                },
                visibleThreshold = 4
            )
        }
    }

    /**
     * Resumed is sent on every resume, including the return from a dish or restaurant screen. The
     * light status bar matches the white header background set in setupHeader.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatchViewAction(CatalogAction.Resumed)
        activity?.setLightStatusBar(true)
    }

    /**
     * A retry replays the same LoadMarket built from the unchanged arguments, so it repeats the
     * first load exactly.
     */
    override fun onRetryClick() {
        dispatchLoadArgs()
    }

    override fun onDishClick(uiModel: MenuItemUiModel, position: Int) {
        viewModel.dispatchViewAction(CatalogAction.DishClicked(uiModel, position))
    }

    /**
     * The adapter only knows the restaurant and the item. The search term and screen origin come
     * from the arguments, so the view model can attribute the addition to the screen that opened
     * this one.
     */
    override fun onAddDishClick(restaurantModel: RestaurantModel, uiModel: MenuItemUiModel) {
        viewModel.dispatchViewAction(
            CatalogAction.AddDishClicked(
                restaurantModel,
                uiModel,
                discoveryMarketDetailArgs.searchTerm,
                discoveryMarketDetailArgs.screenOrigin
            )
        )
    }

    override fun onDishDetailsClick(
        restaurant: RestaurantEntity,
        uiModel: MenuItemUiModel,
        menuCategoryEntity: MenuCategoryEntity
    ) {
        viewModel.dispatchViewAction(CatalogAction.DishDetailsClicked(restaurant, uiModel, menuCategoryEntity))
    }

    // region private functions
    private fun dispatchLoadArgs() {
        viewModel.dispatchViewAction(
            CatalogAction.LoadMarket(
                cityUuid = discoveryMarketDetailArgs.cityUuid,
                lat = discoveryMarketDetailArgs.lat,
                lng = discoveryMarketDetailArgs.lng,
                errorThreshold = discoveryMarketDetailArgs.errorThreshold,
                collectionInfo = discoveryMarketDetailArgs.collectionInfo,
                merchantType = discoveryMarketDetailArgs.merchantType,
                errorMenuTitle = discoveryMarketDetailArgs.errorMenuTitle,
                errorMenuSubtitle = discoveryMarketDetailArgs.errorMenuSubtitle,
                grvScreenName = discoveryMarketDetailArgs.grvScreenName,
                navigationSource = discoveryMarketDetailArgs.screenOrigin,
                navigationOrigin = discoveryMarketDetailArgs.navigationOrigin,
                recommendationInfo = discoveryMarketDetailArgs.recommendationInfo
            )
        )
    }

    /**
     * Inside with(list), a bare adapter would refer to the RecyclerView's own property. The
     * qualified this@ reference is what assigns the fragment's lazy adapter to the list.
     */
    private fun DiscoveryMarketDetailsFragment.setupList() = with(binding.content.list) {
        adapter = this@DiscoveryMarketDetailsFragment.adapter
        visibility = VISIBLE
    }

    /**
     * The error state offers two ways out: home opens the address screen, and back pops the stack.
     * The header's back button also just pops.
     */
    private fun DiscoveryMarketDetailsFragment.setupClickListeners() = with(binding) {
        content.errorState.run {
            homeButton.setOnClickListener { onHomeClick() }
            backButton.setOnClickListener { onBackClick() }
        }
        header.backButton.setOnClickListener { onCloseClick() }
    }

    /**
     * The address screen is opened with NavigationSource.HOME and a fade transition. It is added
     * through the navigator, not by popping back.
     */
    private fun onHomeClick() {
        getNavigator().navigate(
            fragment = createAddressScreen(),
            transitionType = Navigator.TransitionType.FADE
        )
    }

    private fun createAddressScreen() = addressNavigator.addressScreen(NavigationSource.HOME)

    private fun onBackClick() = getNavigator().back()

    private fun onCloseClick() = getNavigator().back()

    private fun observeActions() {
        viewModel
            .viewState()
            .actionEvent()
            .observe(viewLifecycleOwner, ::handleAction)
    }

    /**
     * Each DiscoveryState event from the action stream maps to one navigator call or one dialog.
     * Where an event carries no origin, dish and grocery openings fall back to
     * NavigationOrigin.RESTAURANT_MENU.
     */
    private fun handleAction(action: DiscoveryState) {
        when (action) {
            is DiscoveryState.OpenCatalogItem -> {
                // campaignId is always null from this screen. The category name comes from the
                // event, and the search term and origin come from the arguments.
                catalogItemNavigator.openDish(
                    dishUuid = action.item.uuid,
                    merchantUuid = action.merchant.id,
                    campaignId = null,
                    navigationOrigin = action.origin ?: NavigationOrigin.RESTAURANT_MENU,
                    searchTerm = discoveryMarketDetailArgs.searchTerm,
                    categoryName = action.category.name,
                    screenOrigin = discoveryMarketDetailArgs.screenOrigin,
                    transitionType = Navigator.TransitionType.FADE
                )
            }
            is DiscoveryState.OpenGroceryItem -> {
                // The item's uuid is passed as storeId. Ad action, response id and the isFitB flag
                // are forwarded from the event unchanged.
                groceriesNavigator.openGroceryItem(
                    storeId = action.item.uuid,
                    merchantUuid = action.merchant.id,
                    navigationOrigin = action.origin ?: NavigationOrigin.RESTAURANT_MENU,
                    screenOrigin = discoveryMarketDetailArgs.screenOrigin,
                    isFitB = action.isFitB,
                    adAction = action.adAction,
                    grvResponseId = action.grvResponseId,
                    searchTerm = discoveryMarketDetailArgs.searchTerm
                )
            }
            is DiscoveryState.ShowRestaurantClosed -> {
                // The closed and unavailable events are handled identically. The opening time is
                // null when either openingHour or its openingTime is missing.
                restaurantClosedNavigator.showClosed(action.openingHour?.openingTime?.time, action.restaurant, this)
            }
            is DiscoveryState.ShowScheduledDishAlert -> {
                showScheduledDishDialog(action)
            }
            is DiscoveryState.ShowRestaurantUnavailable -> {
                restaurantClosedNavigator.showClosed(action.openingHour?.openingTime?.time, action.restaurant, this)
            }
            is DiscoveryState.ShowAddressAlert -> {
                showFirstConfirmDialog(action)
            }
            is DiscoveryState.OpenOrderList -> {
                // A null restaurant, address or location yields an empty marketId through orEmpty
                // and a null grocerySupplier. The address text is always formatted from the
                // event's address.
                orderListNavigator.openOrderList(
                    fragment = this,
                    marketId = action.restaurant?.address?.location?.district.orEmpty(),
                    address = action.address.printAddressAndNumber(),
                    grocerySupplier = action.restaurant?.merchantType
                )
            }
            is DiscoveryState.ShowClearBagAlert -> {
                showClearBagDialog()
            }
            is DiscoveryState.OpenRestaurant -> {
                // The restaurant opens with forceRefresh false. City, search term and delivery
                // option come from this screen's arguments; only the merchant id comes from the
                // event.
                restaurantNavigator.openRestaurant(
                    cityUuid = discoveryMarketDetailArgs.cityUuid,
                    searchTerm = discoveryMarketDetailArgs.searchTerm,
                    deliveryOption = discoveryMarketDetailArgs.deliveryOption,
                    merchantId = action.restaurantUuid,
                    screenOrigin = discoveryMarketDetailArgs.screenOrigin,
                    forceRefresh = false,
                    transitionType = Navigator.TransitionType.FADE
                )
            }
            is DiscoveryState.OpenGroceriesSearch -> {
                openGrocerySearch(action)
            }
            is DiscoveryState.ShowPromoAlert -> {
                showPromoAlert(action)
            }
        }
    }

    private fun observeDiscount() {
        viewModel.viewState()
            .gamifiedDiscount()
            .observe(viewLifecycleOwner, ::updateDiscountProgress)
    }

    /**
     * A null model and a model whose shouldShow is false both hide the progress view. A later null
     * therefore clears a bar that was shown earlier.
     */
    private fun updateDiscountProgress(discount: GamifiedDiscountUiModel?) {
        if (discount != null && discount.shouldShow()) {
            binding.content.gamifiedDiscountProgress.run {
                visibility = VISIBLE
                bind(discount)
            }
        } else {
            binding.content.gamifiedDiscountProgress.visibility = GONE
        }
    }

    /**
     * Two separate streams drive the adapter. menuDishList updates its menu context, and items
     * replaces the visible rows.
     */
    private fun observeViewModel() = with(viewModel) {
        viewState().menuDishList().observe(viewLifecycleOwner, ::onMenuUpdate)
        viewState().items().observe(viewLifecycleOwner, ::onItemsUpdate)
    }

    private fun onMenuUpdate(value: MenuDishList) {
        adapter.updateMenu(value)
    }

    private fun onItemsUpdate(value: List<MenuItemUiModel>) {
        adapter.submitList(value)
    }

    private fun openGrocerySearch(action: DiscoveryState.OpenGroceriesSearch) {
        // The searchOrigin is fixed to HOME_MERCHANT. Response id, top-search, free-delivery and
        // query values come from the event, and the city and search term come from the arguments.
        groceriesSearchNavigator.openSearch(
            cityUuid = discoveryMarketDetailArgs.cityUuid,
            searchTerm = discoveryMarketDetailArgs.searchTerm,
            grvResponseId = action.grvResponseId,
            grvScreenName = action.grvScreenName,
            isTopSearch = action.isTopSearch,
            isFreeDelivery = action.isFreeDelivery,
            queryParameter = action.queryParameter,
            screenOrigin = discoveryMarketDetailArgs.screenOrigin,
            searchOrigin = SearchOrigin.HOME_MERCHANT
        )
    }

    /**
     * Confirming sends ClearBagConfirmed. Both the "no" button and any other dismissal send
     * DialogDismissed, so the view model hears about every exit from the dialog.
     */
    private fun showClearBagDialog() {
        simpleBottomDialog {
            title(getString(R.string.bag_change_alert_title))
            description(getString(R.string.bag_change_alert_message))
            positiveButton {
                text(getString(R.string.bag_change_alert_positive_button))
                onClick {
                    viewModel.dispatchViewAction(CatalogAction.ClearBagConfirmed)
                    it.dismiss()
                }
            }
            negativeButton {
                text(getString(R.string.no))
                onClick {
                    viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                    it.dismiss()
                }
            }
            onDismiss {
                viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                it.dismiss()
            }
        }.showDialogWithBuilder()
    }

    /**
     * The dialog is shown on the parent fragment manager, not the child manager.
     */
    private fun SimpleBottomDialog.Builder.showDialogWithBuilder() {
        show(parentFragmentManager)
    }

    /**
     * The positive button rebuilds the pending addition from the restaurant and item carried by
     * the event. The fragment keeps no state of its own about which dish was being added.
     */
    private fun showFirstConfirmDialog(action: DiscoveryState.ShowAddressAlert) {
        simpleBottomDialog {
            title(getString(R.string.address_confirmation_alert_title))
            description(getString(R.string.address_confirmation_alert_message))
            positiveButton {
                text(getString(R.string.yes))
                // Here the dialog is dismissed before the confirmation is dispatched. The
                // clear-bag dialog does it the other way round.
                onClick {
                    it.dismiss()
                    viewModel.dispatchViewAction(
                        CatalogAction.ConfirmAddressAddition(
                            action.restaurant,
                            action.item,
                            discoveryMarketDetailArgs.searchTerm,
                            discoveryMarketDetailArgs.screenOrigin
                        )
                    )
                }
            }
            negativeButton {
                text(getString(R.string.address_confirmation_alert_negative_button))
                onClick {
                    viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                    it.dismiss()
                }
            }
            onDismiss {
                viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                it.dismiss()
            }
        }.showDialogWithBuilder()
    }

    /**
     * Declining sends PromoDeclined with the event's restaurant, not DialogDismissed. Only a
     * dismissal without a button press reports DialogDismissed.
     */
    private fun showPromoAlert(action: DiscoveryState.ShowPromoAlert) {
        simpleBottomDialog {
            title(getString(R.string.promo_offer_alert_title))
            description(getString(R.string.promo_offer_alert_message))
            positiveButton {
                text(getString(R.string.promo_offer_alert_positive_button))
                onClick {
                    it.dismiss()
                    viewModel.dispatchViewAction(
                        CatalogAction.ConfirmPromoAddition(
                            action.restaurant,
                            action.item,
                            discoveryMarketDetailArgs.searchTerm,
                            discoveryMarketDetailArgs.screenOrigin
                        )
                    )
                }
            }
            negativeButton {
                text(getString(R.string.promo_offer_alert_negative_button))
                onClick {
                    viewModel.dispatchViewAction(CatalogAction.PromoDeclined(action.restaurant))
                    it.dismiss()
                }
            }
            onDismiss {
                viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                it.dismiss()
            }
        }.showDialogWithBuilder()
    }

    /**
     * Confirming re-sends the event's restaurant and item as ConfirmScheduledAddition. Cancel and
     * any other dismissal both report DialogDismissed.
     */
    private fun showScheduledDishDialog(action: DiscoveryState.ShowScheduledDishAlert) {
        simpleBottomDialog {
            title(getString(R.string.restaurant_menu_dish_scheduled_title))
            description(getString(R.string.restaurant_menu_dish_scheduled_message))
            positiveButton {
                text(getString(R.string.restaurant_menu_dish_scheduled_add))
                onClick {
                    it.dismiss()
                    viewModel.dispatchViewAction(
                        CatalogAction.ConfirmScheduledAddition(
                            action.restaurant,
                            action.item,
                            discoveryMarketDetailArgs.searchTerm,
                            discoveryMarketDetailArgs.screenOrigin
                        )
                    )
                }
            }
            negativeButton {
                text(getString(R.string.cancel))
                onClick {
                    viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                    it.dismiss()
                }
            }
            onDismiss {
                viewModel.dispatchViewAction(CatalogAction.DialogDismissed)
                it.dismiss()
            }
        }.showDialogWithBuilder()
    }
    //endregion

    //region Header

    private fun DiscoveryMarketDetailsFragment.setupHeader() = with(binding.header) {
        // The focus request is posted to the button's queue, so it runs after the current setup
        // pass instead of during it. The header icon is tinted from R.color.header_icon.
        backButton.run {
            setContentDescriptionRes(R.string.back_button_content_description)
            post { focusForAccessibility() }
            setTintColor(R.color.header_icon)
        }

        actionButton.setOnClickListener { onHeaderClick() }

        // The root is padded by the status bar height, so the header content sits below the status
        // bar instead of under it.
        binding.root.applyTopPadding(statusBarHeight())

        subtitle.visibility = GONE

        // The title is the collection name from the arguments. The subtitle, hidden just above, is
        // never filled in.
        title.text = discoveryMarketDetailArgs.collectionInfo.name

        // A plain rectangle drawable is used as the background. If bindingContext returns null, no
        // color is set on it.
        binding.root.background = GradientDrawable()
            .apply {
                shape = GradientDrawable.RECTANGLE
                bindingContext()?.let {
                    setColor(ContextCompat.getColor(it, android.R.color.white))
                }
            }

        divider.visibility = VISIBLE
    }

    /**
     * The header action passes only the delivery option from the arguments. The view model decides
     * what the action leads to.
     */
    private fun onHeaderClick() {
        viewModel.dispatchViewAction(CatalogAction.HeaderActionClicked(discoveryMarketDetailArgs.deliveryOption))
    }
    //endregion
}

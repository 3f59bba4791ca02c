package app.delivery.action

import androidx.lifecycle.viewModelScope
import analytics5.SplashEventSink
import api.request.ViewActionDelegateFactory
import address3.SessionRepository2
import app.action.CardAction
import app.action.handler.CardActionDispatcher
import app.analytics.events.AccessPointTracking
import app.bag.BagOrigin
import app.card.core.Card2
import app.card.core.CardModel
import app.cardstack.error.CardstackError
import app.cardstack.error.CardstackErrorSink
import app.cart.tracking.ItemActionHandler
import app.cart.tracking.ItemTrackingListener
import app.catalog.context.CardStackAttributes
import app.catalog.context.CardStackDelegate
import app.common.orFalse
import app.di.providers4.DialogDisplayPolicy
import app.di.providers4.SuspendBooleanQuery
import app.di.singletons.MenuFactory
import app.di.usecase.IxreToUseCase
import app.discovery.section.SectionListMapper
import app.express.HeaderComponent
import app.factories3.MerchantAllowlistChecker
import app.factories3.MerchantItemsFetcher
import app.factory.payment.MerchantAnalyticsApi
import app.favorite.click.FavoriteClickData
import app.favorite.click.FavoriteViewState
import app.favorite.click.OnFavoriteClick
import lanvito.featureflag.FeatureFlagService
import app.groceries.catalog.IxreToModel
import app.groceries.catalog.IxreToState
import app.groceries.mapper2.DeliveryInputMapper
import app.groceries.mapper2.ErrorReporter
import app.groceries.mapper2.ItemInfoMapper
import app.groceries.mapper2.MerchantInfoMapper
import app.home.factories.UpdateDeliveryModeUseCase
import app.injection.delivery.RestaurantUrlProvider
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.mibemex.RestaurantEventTracker
import app.order.commerce.CommerceType
import app.result2.Result2
import app.scheduling2.SlotScheduler
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView.DeliveryState
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import checkout.items2.ItemsWarningProvider
import delivery.DeliveryMethodObserver
import grocery.menu.mapper.GroceriesMenuHeaderContentMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import merchant.model.MerchantModel
import validation.BaseViewModel

/**
 * The groceries catalog screen: loads the merchant's catalog, publishes its cards, categories,
 * header and delivery state through [LanviToViewModel], and turns the screen's actions into
 * one-off events.
 */
@Suppress("LongParameterList", "TooManyFunctions", "UnusedPrivateMember")
internal class IxreToViewModel(
    private val viewActionDelegateFactory: ViewActionDelegateFactory,
    private val actionHandlerProvider: CardActionDispatcher,
    private val viewReferenceId: String,
    private val attributesFactory: MenuFactory,
    private val getIxreTo: IxreToUseCase,
    private val discoverySectionModelToUiCardMapper: SectionListMapper,
    private val merchantItemsFetcher: MerchantItemsFetcher,
    private val addCheckoutItems: AddCheckoutItemsUseCase,
    private val itemsWarningProvider: ItemsWarningProvider,
    private val updateItemQuantity: UpdateItemQuantity,
    private val restaurantUrlProvider: RestaurantUrlProvider,
    private val onFavoriteClick: OnFavoriteClick,
    private val categoryTabMapper: ItemInfoMapper,
    private val headerContentMapper: GroceriesMenuHeaderContentMapper,
    private val refreshCheckout: RefreshCheckoutAction,
    private val sessionRepository: SessionRepository2,
    private val itemTrackingListener: ItemTrackingListener,
    private val cardstackErrorSink: CardstackErrorSink,
    private val errorReporter: ErrorReporter,
    private val merchantAnalytics: MerchantAnalyticsApi,
    private val restaurantEventTracker: RestaurantEventTracker,
    private val expressEvents: SplashEventSink,
    private val merchantInfoMapper: MerchantInfoMapper,
    private val listenSelectedDeliveryMethod: DeliveryMethodObserver,
    private val updateDeliveryMode: UpdateDeliveryModeUseCase,
    private val updateDeliveryMethodTimeSlot: SlotScheduler,
    private val isBagEmpty: SuspendBooleanQuery,
    private val itemActionHandler: ItemActionHandler,
    private val accessPointTracking: AccessPointTracking,
    private val merchantAllowlistChecker: MerchantAllowlistChecker,
    private val dialogDisplayPolicy: DialogDisplayPolicy,
    private val deliveryInputMapper: DeliveryInputMapper,
    private val featureFlagService: FeatureFlagService
) : BaseViewModel<LanviToViewModel, DeliveryMethodAction>(), CardStackDelegate {

    override val viewState = LanviToViewModel()

    private var merchantId: String = ""
    private var merchantName: String = ""
    private var merchantFlowType: CommerceType = CommerceType.GROCERIES
    private var merchant: MerchantModel? = null
    private var attributes: CardStackAttributes? = null
    private var loadJob: Job? = null
    private var deliveryMethodsJob: Job? = null

    fun viewState(): LanviToViewModel = viewState

    override fun onCardAction(cardAction: CardAction, cardModel: CardModel?) {
        // Card actions before Init have no attributes to go with them and are dropped.
        val cardAttributes = attributes ?: return
        actionHandlerProvider.dispatch(
            action = cardAction,
            cardModel = cardModel,
            viewModel = this,
            viewReferenceId = viewReferenceId,
            actionFactory = viewActionDelegateFactory,
            attributes = cardAttributes
        )
    }

    override fun dispatchViewAction(viewAction: DeliveryMethodAction) {
        when (viewAction) {
            is DeliveryMethodAction.Init -> init(
                viewAction.merchantId,
                viewAction.bagOrigin,
                viewAction.restaurantAccessPoint,
                viewAction.origin,
                viewAction.merchantFlowType
            )
            is DeliveryMethodAction.Retry -> init(
                viewAction.merchantId,
                viewAction.bagOrigin,
                viewAction.restaurantAccessPoint,
                viewAction.origin,
                merchantFlowType
            )
            is DeliveryMethodAction.Start -> trackScreenView()
            is DeliveryMethodAction.QuickAddItem -> updateQuantity(viewAction.quickAddContent.quantity, viewAction.quantity)
            is DeliveryMethodAction.QuickAddUpdate -> updateQuantity(viewAction.quickAddContent.quantity, viewAction.quantity)
            is DeliveryMethodAction.OpenDeliveryTimeSlotAction -> viewState.events.value = LanviToViewModel.Event.OpenDeliveryTimeSlot(
                viewAction.deliveryMethodInputData,
                viewAction.isGroceriesExpressDelivery
            )
            is DeliveryMethodAction.OpenDeliveryModeAction ->
                viewState.events.value = LanviToViewModel.Event.OpenDeliveryMode(viewAction.evneVoDialogInputData)
            is DeliveryMethodAction.UpdateSelectedDeliveryMethodMode -> updateMode(viewAction)
            is DeliveryMethodAction.UpdateSelectedDeliveryMethod -> updateTimeSlot(viewAction)
            is DeliveryMethodAction.FavoriteToggle -> toggleFavorite(viewAction.shouldFavorite)
            is DeliveryMethodAction.OnCatalogCategoriesChanged -> selectCategoryTab(viewAction.cardId)
            is DeliveryMethodAction.OnCatalogCategoriesClick -> scrollToSection(viewAction.cardId)
            is DeliveryMethodAction.SetInitialTab -> scrollToSection(viewAction.cardId)
            is DeliveryMethodAction.MerchantProfileClick -> merchantAnalytics.trackProfileClick(
                viewAction.merchantUuid,
                viewAction.merchantName,
                viewAction.merchantProfileClickType
            )
            is DeliveryMethodAction.SendClickExpressCatalogHeaderMenu ->
                expressEvents.logItemClick(viewAction.merchantUuid, viewAction.itemCatalogHeaderMenu)
            is DeliveryMethodAction.SendClickExpressCatalogHeader ->
                expressEvents.logComponent(viewAction.merchantUuid, HeaderComponent.TITLE)
            is DeliveryMethodAction.OpenShoppingListAction ->
                viewState.events.value = LanviToViewModel.Event.OpenShoppingList(viewAction.merchantId, viewAction.bagOrigin)
            is DeliveryMethodAction.ShoppingListCreated ->
                viewState.events.value = LanviToViewModel.Event.HandleShoppingListCreated(viewAction.shoppingListPluginResult)
            is DeliveryMethodAction.DeliveryMethodLanviToClicked -> onDeliveryStateClick(viewAction.state)
            is DeliveryMethodAction.OpenLanviToDralaFenAction ->
                viewState.events.value = LanviToViewModel.Event.OpenLanviToDralaFen(viewAction.merchantId)
            is DeliveryMethodAction.OpenLanviToClosedAction ->
                viewState.events.value = LanviToViewModel.Event.OpenLanviToClosed(viewAction.merchantId)
            is DeliveryMethodAction.Reset -> load()
            is DeliveryMethodAction.Confirm, is DeliveryMethodAction.Skip -> load()
            is DeliveryMethodAction.Acknowledge -> viewState.events.value = LanviToViewModel.Event.ReloadCatalog
            is DeliveryMethodAction.Dismiss, is DeliveryMethodAction.Close ->
                viewState.events.value = LanviToViewModel.Event.DismissSheet
            is DeliveryMethodAction.Back -> viewState.events.value = LanviToViewModel.Event.CloseEvneVoAction
            is DeliveryMethodAction.Share -> shareMerchant()
            is DeliveryMethodAction.OpenDeliveryTime -> openDeliveryTime()
            is DeliveryMethodAction.Idle -> Unit
        }
    }

    private fun init(
        id: String,
        bagOrigin: BagOrigin,
        restaurantAccessPoint: AnalyticsPage,
        origin: ListContext?,
        flowType: CommerceType
    ) {
        merchantId = id
        merchantFlowType = flowType
        attributes = attributesFactory.create(bagOrigin, restaurantAccessPoint, origin)
        listenDeliveryMethods(id)
        load()
    }

    private fun listenDeliveryMethods(id: String) {
        deliveryMethodsJob?.cancel()
        var first = true
        // The first emission is the current method, already part of the catalog being loaded;
        // later ones mean the user changed it, so the catalog is fetched again.
        deliveryMethodsJob = listenSelectedDeliveryMethod.observeDeliveryMethods(id)
            .onEach {
                if (first) first = false else load()
            }.launchIn(viewModelScope)
    }

    private fun load() {
        if (merchantId.isBlank()) return
        loadJob?.cancel()
        viewState.loadingState.value = LanviToViewModel.State.LOADING
        cardstackErrorSink.start()
        loadJob = viewModelScope.launch {
            getIxreTo(merchantId, merchantFlowType).collect { result ->
                when (result) {
                    is Result2.Success -> showCatalog(result.value)
                    is Result2.Failure -> showError(result.value)
                }
            }
            cardstackErrorSink.stop()
        }
    }

    private suspend fun showCatalog(model: IxreToModel) {
        // Sections without cards are dropped before mapping, so they take no place in the list.
        val cards: List<Card2> = model.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { discoverySectionModelToUiCardMapper.mapFrom(it) }
        viewState.sections.value = cards
        viewState.catalogItems.value = model.ixreToCategoriesModel.categories.map { categoryTabMapper.map(it) }
        viewState.promotions.value = merchantFlowType
        model.merchantModel?.let { showMerchant(it) }
        if (cards.isEmpty()) {
            cardstackErrorSink.onContentError(null, CardstackError.CardstackContentEmpty)
            viewState.events.value = LanviToViewModel.Event.ShowEmptyState
        } else {
            // The campaign banner goes above a catalog that has content.
            viewState.events.value = LanviToViewModel.Event.ShowPrivoNex
        }
        viewState.loadingState.value = LanviToViewModel.State.SUCCESS
    }

    private suspend fun showMerchant(model: MerchantModel) {
        merchant = model
        merchantName = model.name.orEmpty()
        viewState.cartState.value = model
        viewState.timeSlots.value = headerContentMapper.mapFrom(model)
        viewState.feedback.value = FavoriteViewState(model.isFavorite.orFalse(), false)
        if (merchantFlowType == CommerceType.QUICK_COMMERCE) {
            viewState.deliveryMethodState.value = if (model.available == false) {
                DeliveryState.Closed()
            } else {
                DeliveryState.OnDemand(model.deliveryTime?.toLong() ?: featureFlagService.deliveryMinutes())
            }
        }
    }

    private fun showError(state: IxreToState) {
        errorReporter.reportError(state)
        cardstackErrorSink.onContentError(state, CardstackError.FetchCardstackContentError)
        viewState.loadingState.value = LanviToViewModel.State.ERROR
    }

    private fun trackScreenView() {
        if (merchantName.isNotEmpty()) merchantAnalytics.trackMerchantDetails(merchantName)
    }

    private fun updateQuantity(previous: Int?, quantity: Int) {
        // The bag is refreshed after a quantity change so its bar shows the new total.
        if (previous != quantity) {
            viewModelScope.launch { refreshCheckout() }
        }
    }

    private fun onDeliveryStateClick(state: DeliveryState) {
        when (state) {
            is DeliveryState.DralaFen -> viewState.events.value = LanviToViewModel.Event.OpenLanviToDralaFen(merchantId)
            is DeliveryState.Closed -> viewState.events.value = LanviToViewModel.Event.OpenLanviToClosed(merchantId)
            is DeliveryState.OnDemand -> {
                val model = merchant ?: return
                viewModelScope.launch {
                    viewState.events.value = LanviToViewModel.Event.OpenDeliveryTimeSlot(
                        deliveryInputMapper.map(model),
                        true
                    )
                }
            }
        }
    }

    private fun shareMerchant() {
        val model = merchant ?: return
        // A merchant without a slug has no public page to share.
        val slug = model.slug ?: return
        val link = restaurantUrlProvider(model.id, slug)
        if (link is Result2.Success) {
            viewState.events.value = LanviToViewModel.Event.OpenShare(merchantName, link.value.toString())
        }
    }

    private fun openDeliveryTime() {
        val model = merchant ?: return
        viewModelScope.launch {
            viewState.events.value = LanviToViewModel.Event.OpenDeliveryTimeSlot(
                deliveryInputMapper.map(model),
                merchantFlowType == CommerceType.QUICK_COMMERCE
            )
        }
    }

    private fun updateMode(action: DeliveryMethodAction.UpdateSelectedDeliveryMethodMode) {
        val output = action.evneVoDialogOutputData
        viewModelScope.launch {
            updateDeliveryMode(
                merchantUuid = merchantId,
                mode = output.mode,
                id = output.id,
                shouldClearDeliveryMethodWhenUpdated = output.shouldClearDeliveryMethodWhenSelected
            )
        }
    }

    private fun updateTimeSlot(action: DeliveryMethodAction.UpdateSelectedDeliveryMethod) {
        val result = action.result
        viewModelScope.launch {
            updateDeliveryMethodTimeSlot.scheduleSlot(
                merchantId,
                slotId = result.selectedSlotId,
                methodId = result.selectedDeliveryOptionId,
                schedulingTime = result.selectedSchedulingTime
            )
        }
    }

    private fun toggleFavorite(shouldFavorite: Boolean) {
        viewModelScope.launch {
            onFavoriteClick.execute(
                FavoriteClickData(
                    shouldFavorite = shouldFavorite,
                    favoriteViewState = viewState.feedback,
                    favoriteErrorAction = viewState.commands,
                    merchantId = merchantId,
                    merchantName = merchantName,
                    accessPoint = "Groceries Catalog"
                )
            )
        }
    }

    private fun selectCategoryTab(cardId: String) {
        val index = viewState.catalogItems.value?.indexOfFirst { it.tag == cardId } ?: return
        if (index >= 0) {
            viewState.events.value = LanviToViewModel.Event.ScrollToCatalogCategoriesSection(index)
        }
    }

    private fun scrollToSection(cardId: String) {
        val index = viewState.sections.value?.indexOfFirst { it.subtitle == cardId } ?: return
        if (index >= 0) {
            viewState.events.value = LanviToViewModel.Event.ScrollToSection(index)
        }
    }
}

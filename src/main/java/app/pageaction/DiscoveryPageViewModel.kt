/*
 * Drives a discovery page. It loads the page and its sections through gateways, keeps the card
 * list and header flags in the view state's live data, and turns user actions into quick-add,
 * quantity, reorder and navigation work. The page is first fetched only once addressState holds a
 * non-null address, which loadSessionAddress sets on Retry. dispatchViewAction routes each
 * PageAction to a handler, and most handlers launch a coroutine in viewModelScope and report
 * outcomes as events on viewState.events. A loaded page sets pageIdState and currentFilter, and
 * later section requests reuse both. The two load-more paths share the loadingMore flag, and a
 * reorder first joins the checkout clear, which may replay a stored initialValuesCheckoutModel.
 */
package app.pageaction

import androidx.lifecycle.viewModelScope
import app.address.Address2
import app.address.formatAddress
import app.cart.InitialCheckoutValuesModel
import app.card.core.Card2
import app.catalog.CatalogItemQuickAddCardData
import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.bag.BagOrigin
import app.bag.ListType
import app.cart.tracking.ItemActionHandler as AddToBag
import app.cart.tracking.AddToBagResult as BagResult
import app.checkout.cart.AddItemParams
import app.checkout.cart.AddItemUseCase
import app.checkout.factories.StoreFilterType
import app.delivery3.DeliveryOption
import app.discovery.page.DiscoveryPageGateway
import app.discovery.page.DiscoverySectionGateway
import app.feature.cards.FavoriteSwitcherDelegate
import app.feed.factory.FetchSession
import app.filter.SelectedFilters
import app.filter.dispatch.PririMexViewModel
import app.filter.dispatch.FilterAction
import app.injection.singleton.DiscoverySectionEditor
import app.injection.singleton.DiscoverySectionModel
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent
import quickadd.QuickQuantityModel
import app.result2.Result2
import app.service.StoreType
import app.tracing.Tracer
import app.ui.UiText
import app.ui.debounce
import app.ui.exhaustive
import app.order.status2.PlaceOrderResult
import app.purchase.error.PurchaseError
import br.com.miretec.core.domain.model.analytics.TabOrigin
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import checkout.result.MerchantError
import discovery.trace.ContentErrorReporter as DiscoveryPageTraceHelper
import discovery.trace.PageLoadError
import discovery.trace.PageLoadTrace
import discovery.trace.SectionLoadTrace
import discovery2.DiscoveryPageContextSetupModel as PageContextSetupModel
import discovery2.PageIdentifier
import discovery2.DiscoveryPageModel
import discovery2.DiscoveryState
import discovery2.ErrorState
import merchant.model.MerchantState
import loading.card.LoadingType
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import reorderevents.ReOrderEventsRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.atomic.AtomicBoolean
import validation.BaseViewModel
import app.dalvorix.PageTracker as DiscoveryPageEventsRouter
import app.di.origin.DiscoveryOriginTracker as DiscoveryPageInfoProvider
import app.emptystate.EmptyStateCard
import discoverypage.R
import favorites2.FavoriteContent
import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import result.map
import result.onFailure
import result.onSuccess
import app.pageaction.PageViewModel.Event2.AddItemFromDifferentMerchant
import app.pageaction.PageViewModel.Event2.AddressSelected
import app.pageaction.PageViewModel.Event2.Closed
import app.pageaction.PageViewModel.Event2.MerchantClosed
import app.pageaction.PageViewModel.Event2.OnToFarLocation
import app.pageaction.PageViewModel.Event2.OrderDetailsClick
import app.pageaction.PageViewModel.Event2.ShowError
import app.pageaction.PageViewModel.Event2.ShowToast
import app.pageaction.PageViewModel.Launch

/**
 * Every collaborator is injected, and initialPageId and contextSetupModel stay fixed for the life
 * of the view model. The page id that section requests use moves to pageIdState once a page loads.
 */
class DiscoveryPageViewModel(
    override val viewState: PageViewModel,
    private val getDiscoveryPage: DiscoveryPageGateway,
    private val discoveryPageEventsRouter: DiscoveryPageEventsRouter,
    private val discoveryPageInfoProvider: DiscoveryPageInfoProvider,
    private val initialPageId: PageIdentifier,
    private val contextSetupModel: PageContextSetupModel,
    private val viewReferenceId: String,
    private val tabOrigin: TabOrigin,
    private val getDiscoverySection: DiscoverySectionGateway,
    private val discoveryPageTraceHelper: DiscoveryPageTraceHelper,
    private val watchdog: Tracer,
    private val dynamicContentPresentationService: DiscoverySectionEditor,
    private val reOrderUseCase: PerformReOrderUseCase,
    private val getSessionAddress: FetchSession,
    private val reOrderEventRouter: ReOrderEventsRouter,
    private val setReorderId: OrderUuidUseCase,
    private val clearCheckoutUseCase: RefreshCheckoutAction,
    private val favoriteSwitcherDelegate: FavoriteSwitcherDelegate,
    private val updateCheckoutItemQuantity: UpdateItemQuantity,
    private val addItemsToCheckoutUseCase: AddCheckoutItemsUseCase,
    private val addItemToCheckoutProcessor: AddItemUseCase,
    private val sendClickAddEvent: AddToBag
) : BaseViewModel<PageViewModel, PageAction>(), PririMexViewModel {

    /**
     * Empty until a page loads. updateFilterItems(pageModel) then sets it to the page's
     * baseImageUrl, and every section request passes it on as the base image url.
     */
    private var currentFilter = ""
    /**
     * Overwritten by each processItemAddition. It is kept so handleBagResult can hand the same
     * listener back in AddItemFromDifferentMerchant.
     */
    private var quickAddListener: ClickListener? = null
    /**
     * Starts null, and handleAddressChange ignores null, so nothing is fetched before a session
     * address arrives. StateFlow does not re-emit a value equal to the current one, so storing an
     * equal address again does not refetch the page.
     */
    private val addressState = MutableStateFlow<Address2?>(null)
    /**
     * Set when an add is refused as an InitialValuesState. clearCheckout replays it after
     * clearing. handleInitialModelValueSuccess resets it to null unless the replay times out.
     */
    private var initialValuesCheckoutModel: InitialCheckoutValuesModel? = null
    /**
     * Shared guard for handleLoadMoreSections and handleLoadMoreCards. It is set true before the
     * request and reset in both the success and failure callbacks.
     */
    private var loadingMore = AtomicBoolean(false)
    /**
     * Starts at initialPageId and is replaced by PageIdentifier.Id of each loaded page. Section
     * requests and trace parameters read the latest value.
     */
    private val pageIdState = MutableStateFlow(initialPageId)
    /**
     * Holds one debounced updater per item id while a quantity change is pending. The updater
     * removes its own entry after it runs.
     */
    private val delayedBagUpdates: MutableMap<String, (QuickQuantityModel) -> Unit> = mutableMapOf()

    /**
     * A full page fetch with the current subtitle passed as merchantId. The subtitle was filled
     * from InitAction.merchantId by updateFilterState. After that, the address is posted to the
     * banner.
     */
    private fun handleAddressChange(address: Address2?) {
        address ?: return
        fetchContents(
            initialPageId = initialPageId,
            subtitle = viewState.subtitle.value,
            contextSetupModel = contextSetupModel,
            accessPoint = discoveryPageInfoProvider.listAccessPoint.label
        )
        viewState.banner.postValue(address)
    }

    /**
     * Collects for as long as viewModelScope lives. StateFlow delivers its current value first, so
     * the initial null reaches handleAddressChange and is dropped.
     */
    init {
        addressState
            .onEach {
                handleAddressChange(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The cards currently shown, or an empty list before any list has been posted.
     */
    override val filterItems: List<Card2> get() = viewState.items.value.orEmpty()

    /**
     * Filter actions are passed to the view untouched through the actions live data.
     */
    override fun dispatchAction(filterAction: FilterAction) {
        viewState.actions.postValue(filterAction)
    }

    /**
     * The when is turned into an expression by exhaustive, so the compiler requires a branch for
     * every PageAction case. A new action type must be handled here.
     */
    override fun dispatchViewAction(viewAction: PageAction) {
        when (viewAction) {
            is InitAction -> handleInitAction(viewAction)
            is FavoriteAction -> handleFavoriteAction(viewAction)
            is OpenBag -> handleOpenBagAction(viewAction)
            is QuickAdd -> handleQuickAddAction(viewAction)
            is UpdateQuickAddQuantity -> handleUpdateQuickAddQuantity(viewAction)
            is Dismiss -> handleDismissAction()
            // Retry fetches the session address, which refetches the page through addressState,
            // and then records a page view.
            Retry -> handleRetryAction()
            is TryAgain -> handleTryAgainAction(viewAction)
            is LoadMoreCards -> handleLoadMoreCardsAction(viewAction)
            is LoadMoreSections -> handleLoadMoreSectionsAction(viewAction)
            is MerchantOrderSelected -> handleMerchantOrderSelectedAction(viewAction)
            is OrderClick -> handleOrderClickAction(viewAction)
            is Back -> handleBackAction()
        }.exhaustive
    }

    /**
     * Copies the QuickAdd fields into processItemAddition. No debounce applies here, unlike
     * UpdateQuickAddQuantity.
     */
    private fun handleQuickAddAction(quickAdd: QuickAdd) {
        processItemAddition(
            quickAdd.quickAddContent,
            quickAdd.quantity,
            quickAdd.clickQuickAddListener,
            quickAdd.needProcessMerchantStatus
        )
    }

    /**
     * Expects the content to be a CatalogItemQuickAddCardData, since it is cast before the call.
     * The current address (possibly null) goes into AddItemParams with the listener and the
     * merchant-status flag.
     */
    private fun processItemAddition(
        quickAddContent: QuickAddContent,
        quantity: Int,
        clickQuickAddListener: ClickListener?,
        needProcessMerchantStatus: Boolean
    ) {
        viewModelScope.launch {
            // Stored before the add so handleBagResult can return this listener if the add fails
            // for a different merchant.
            quickAddListener = clickQuickAddListener
            val state = addItemToCheckoutProcessor.execute(
                AddItemParams(
                    item = quickAddContent as CatalogItemQuickAddCardData,
                    address = addressState.value,
                    quantity = quantity,
                    listener = clickQuickAddListener,
                    needProcessMerchantStatus = needProcessMerchantStatus
                )
            )
            // Success needs no extra work here. A failure carries a MerchantState, which picks the
            // event the view receives.
            state
                .onSuccess { }
                .onFailure { handleBagResult(it) }
        }
    }

    /**
     * Maps each MerchantState to exactly one view event. Only InitialValuesState also changes
     * stored state.
     */
    private fun handleBagResult(result: MerchantState) {
        when (result) {
            is MerchantState.MerchantTypeState -> {
                // The merchant type is reported as the Market store filter name, whichever item
                // was added.
                viewState.events.postValue(MerchantClosed(StoreFilterType.Market.name))
            }
            is MerchantState.InitialValuesState -> {
                // The model is kept so a later clearCheckout can add these items once the current
                // checkout is emptied.
                initialValuesCheckoutModel = result.initialValuesCheckoutModel
                viewState.events.postValue(AddItemFromDifferentMerchant(quickAddListener))
            }
            is MerchantState.AddressState -> {
                // Both values fall back to empty strings when no address is held.
                val district = addressState.value?.district.orEmpty()
                val formattedAddress = addressState.value?.formatAddress().orEmpty()
                postAddressNavigation(district, formattedAddress, StoreFilterType.Market.name)
            }
            is MerchantState.HiddenState -> {
                viewState.events.postValue(ShowError())
            }
            is MerchantState.QuickAddState -> {
                viewState.events.postValue(
                    OnToFarLocation(
                        quickAddContent = result.quickAddContent,
                        quantity = result.quantity,
                        clickQuickAddListener = result.clickQuickAddListener
                    )
                )
            }
        }
    }

    /**
     * Adds the stored items to the checkout. On success it reports the add event through
     * addItemToBag. That report does nothing when uiModel is null, which is the case for the
     * clearCheckout call.
     */
    private suspend fun handleInitialModelValueSuccess(
        initialValuesCheckoutModel: InitialCheckoutValuesModel,
        clickQuickAddListener: ClickListener? = null,
        uiModel: CatalogItemQuickAddCardData? = null,
        quantity: Int? = null
    ) {
        // Cleared before the call so a later clearCheckout does not replay the same items. Only
        // the timeout branch below restores it.
        this.initialValuesCheckoutModel = null
        // map runs addItemToBag only when addItems succeeds, so a failed add sends no click event.
        val result = addItemsToCheckoutUseCase.addItems(initialValuesCheckoutModel)
            .map { addItemToBag(uiModel, quantity) }
        // Keep the model so the items can be added again once the current checkout is cleared
        if (result is Result2.Failure<*> && result.value is PurchaseError.TimeoutError) {
            this.initialValuesCheckoutModel = initialValuesCheckoutModel
            // From the clearCheckout path the listener is null, so the event carries no listener.
            viewState.events.postValue(AddItemFromDifferentMerchant(clickQuickAddListener))
        }
    }

    /**
     * Dismiss refetches as a refresh: the current cards stay and the refreshing flag shows instead
     * of a placeholder list.
     */
    private fun handleDismissAction() {
        reloadPageByFilter()
    }

    /**
     * Gives the trace key and value for a page identifier. For example, Alias("home") gives
     * "pageAlias" to "home", and Id("7") gives "pageId" to "7".
     */
    private fun pageIdentifierParams(pageId: PageIdentifier): Pair<String, String> = when (pageId) {
        is PageIdentifier.Alias -> "pageAlias" to pageId.alias
        is PageIdentifier.Id -> "pageId" to pageId.id
    }

    /**
     * Unlike OrderClick, this reorders without clearing the checkout first and keeps newOrderUuid
     * false.
     */
    private fun handleMerchantOrderSelectedAction(merchantOrderClick: MerchantOrderSelected) {
        doReOrder(merchantOrderClick.orderUuid, merchantOrderClick.clickLocation)
    }

    private fun handleRetryAction() {
        loadSessionAddress()
        trackPageView()
    }

    /**
     * handleSectionReload returns Unit, so the elvis branch runs only when sectionId is null. That
     * case refetches the whole page, not as a refresh.
     */
    private fun handleTryAgainAction(tryAgain: TryAgain) {
        tryAgain.sectionId
            ?.let { handleSectionReload(it) }
            ?: reloadPage()
    }

    private fun handleOrderClickAction(action: OrderClick) {
        // OrderClick takes the path that empties the checkout before reordering.
        reOrder(action.orderUuid, action.clickLocation)
    }

    private fun reOrder(orderUuid: String, clickLocation: String) {
        // The checkout clear is awaited, so the reorder starts only after the bag is cleared.
        viewModelScope.launch {
            // join waits for the clear and for any replay of stored items inside clearCheckout
            // before the reorder request is sent.
            clearCheckout().join()
            doReOrder(orderUuid, clickLocation, true)
        }
    }

    /**
     * Only seeds header and visibility flags. The page fetch itself waits for addressState.
     */
    private fun handleInitAction(action: InitAction) {
        updateFilterState(action)
    }

    private fun handleBackAction() {
        // The returned Job is not awaited, so the back action does not wait for the clear to
        // finish.
        clearCheckout()
    }

    private fun handleLoadMoreCardsAction(action: LoadMoreCards) {
        handleLoadMoreCards(action.sectionId, action.cursor, action.fromFallback)
    }

    /**
     * A null or blank message, such as "  ", hides the retry control and clears the action label.
     * Any other text shows both.
     */
    private fun updateEmptyState(shareMessage: String?) {
        if (shareMessage != null && shareMessage.isBlank().not()) {
            viewState.retryVisible.postValue(true)
            viewState.actionLabel.postValue(shareMessage)
        } else {
            viewState.retryVisible.postValue(false)
            viewState.actionLabel.postValue(null)
        }
    }

    private fun handleFavoriteAction(action: FavoriteAction) {
        // The delegate gets viewModelScope and the items live data, so it can update the cards and
        // report through errorMessageSwitcherAction on its own.
        showSnackbar(action.content)
    }

    private fun handleUpdateQuickAddQuantity(action: UpdateQuickAddQuantity) {
        handleQuickAddClick(action.quickAddContent, action.quantity)
    }

    /**
     * Wraps the new quantity in a QuickQuantityModel and hands it to the per-item debounce instead
     * of updating the checkout at once.
     */
    private fun handleQuickAddClick(
        content: QuickAddContent,
        quantity: Int
    ) {
        val quantityModel = QuickQuantityModel(
            quickAddContent = content,
            quantity = quantity
        )
        val quickAdd = content as CatalogItemQuickAddCardData
        scheduleDelayedBagUpdate(
            itemContent = quickAdd,
            quantityModel = quantityModel
        )
    }

    /**
     * Does nothing when no cards are shown. The error detail is passed only when the state is an
     * ErrorState and is null otherwise.
     */
    private fun updateCardsAfterError(discoveryState: DiscoveryState, sectionId: String) {
        val currentCards = viewState.items.value ?: return
        val cardsAfterError = dynamicContentPresentationService.addErrorSection(
            sectionId, currentCards, (discoveryState as? ErrorState)?.error
        )
        viewState.items.postValue(cardsAfterError)
    }

    /**
     * Not a refresh, so showLoading swaps the whole list for one placeholder card. No subtitle is
     * passed, so merchantId is null.
     */
    private fun reloadPage() {
        fetchContents(
            initialPageId = initialPageId,
            contextSetupModel = contextSetupModel,
            accessPoint = discoveryPageInfoProvider.listAccessPoint.label
        )
    }

    /**
     * Same request as reloadPage, but marked as a refresh so the existing cards stay while the
     * refreshing flag is shown.
     */
    private fun reloadPageByFilter() {
        fetchContents(
            initialPageId = initialPageId,
            contextSetupModel = contextSetupModel,
            isRefresh = true,
            accessPoint = discoveryPageInfoProvider.listAccessPoint.label
        )
    }

    /**
     * Always reports initialPageId, not the id of the page that was loaded.
     */
    private fun trackPageView() {
        discoveryPageEventsRouter.trackPageView(
            pageId = initialPageId,
            viewReferenceId = viewReferenceId,
            origin = tabOrigin,
            accessPoint = discoveryPageInfoProvider.listAccessPoint.label
        )
    }

    /**
     * Posts the given cards first, then requests the section only when buildSectionMessage yields
     * filters. A null result leaves just the posted list.
     */
    override fun updateFilterItems(sectionId: String, sectionCards: List<Card2>) {
        viewState.items.postValue(sectionCards)
        val message = buildSectionMessage(sectionId, sectionCards)

        if (message != null) {
            viewModelScope.launch {
                // The trace starts before the request and is finished after whichever callback
                // ran.
                val trace = watchdog.startTrace(SectionLoadTrace, buildRequestParams(sectionId))
                // Uses the latest page id and currentFilter, so the request reflects the most
                // recently loaded page.
                getDiscoverySection.getDiscoverySection(pageIdState.value, sectionId, message, currentFilter)
                    .onSuccess {
                        discoveryPageTraceHelper.reportContentErrors(trace)
                        updateCardsFromSection(it)
                        trackSectionSuccess(message, it.cardCount)
                    }.onFailure { error ->
                        discoveryPageTraceHelper.reportError(error, trace, PageLoadError.GetSectionContentError)
                        updateCardsAfterError(error, sectionId)
                        trackSectionError(message, error)
                    }
                trace.finish()
            }
        }
    }

    /**
     * Reports a failed quick filter with zero cards and the section error attached.
     */
    private fun trackSectionError(filters: SelectedFilters, error: DiscoveryState) {
        discoveryPageEventsRouter.trackQuickFilter(
            succeed = false,
            name = viewState.headerTitle.value,
            quantity = 0,
            sectionError = error,
            selectedFilters = filters
        )
    }

    /**
     * Reports a successful quick filter with the section's card count and no error.
     */
    private fun trackSectionSuccess(filters: SelectedFilters, cardCount: Int) {
        discoveryPageEventsRouter.trackQuickFilter(
            succeed = true,
            name = viewState.headerTitle.value,
            quantity = cardCount,
            sectionError = null,
            selectedFilters = filters
        )
    }

    /**
     * Adds the initial and current page pairs in that order, so a shared key keeps the later
     * value. For example, initial Alias("home") and current Id("7") give pageAlias=home and
     * pageId=7. Two Ids give a single pageId holding the current one. sectionId is added when
     * present.
     */
    private fun buildRequestParams(sectionId: String?): Map<String, String> {
        val params = mapOf<String, String>()
            .plus(pageIdentifierParams(initialPageId))
            .plus(pageIdentifierParams(pageIdState.value))
        return if (sectionId != null) {
            params.plus("sectionId" to sectionId)
        } else {
            params
        }
    }

    /**
     * Replaces the section matching section.id with its display cards. Nothing changes when no
     * cards are shown.
     */
    private fun updateCardsFromSection(section: DiscoverySectionModel) {
        val currentCards = viewState.items.value
        if (currentCards != null) {
            val updatedCards =
                dynamicContentPresentationService.replaceSection(section.id, section.displayCards, currentCards)
            viewState.items.postValue(updatedCards)
        }
    }

    private fun showSnackbar(content: FavoriteContent) {
        favoriteSwitcherDelegate.switchFavorites(
            coroutineScope = viewModelScope,
            favoriteResultLiveData = viewState.errorMessageSwitcherAction,
            cardsLiveData = viewState.items,
            content = content
        )
    }

    /**
     * subtitle receives the merchant id, which handleAddressChange later sends as merchantId. The
     * loading-related flags are all reset to false here.
     */
    private fun updateFilterState(initAction: InitAction) {
        with(viewState) {
            headerTitle.postValue(initAction.title)
            subtitle.postValue(initAction.merchantId)
            contentVisible.postValue(initAction.hasCover)
            progressVisible.postValue(false)
            retryVisible.postValue(false)
            emptyStateVisible.postValue(false)
        }
    }

    /**
     * Inserts a placeholder for the section, then goes through updateFilterItems. That posts the
     * list and re-requests the section when filters can be built. No cards means no reload.
     */
    private fun handleSectionReload(sectionId: String) {
        val currentCards = viewState.items.value
        if (currentCards != null) {
            val updatedCards = dynamicContentPresentationService.addPlaceholderSection(sectionId, currentCards)
            updateFilterItems(sectionId, updatedCards)
        }
    }

    /**
     * Uses setValue, so the Launch request is delivered at once and must be issued on the main
     * thread. The parameter names differ from the Launch fields they fill.
     */
    private fun postViewState(
        merchantId: String,
        merchantName: String?,
        bagOrigin: BagOrigin,
        catalogId: String?,
        deliveryOption: DeliveryOption,
        accessPoint: AccessPoint
    ) {
        viewState.requests.setValue(
            Launch(
                merchantId = merchantId,
                pageId = merchantName,
                bagOrigin = bagOrigin,
                requestId = catalogId,
                deliveryContext = deliveryOption,
                accessPoint = accessPoint
            )
        )
    }

    /**
     * Opening the bag is pure navigation: the action's fields become a Launch request with no
     * checkout work.
     */
    private fun handleOpenBagAction(openBag: OpenBag) {
        postViewState(
            merchantId = openBag.merchantId,
            merchantName = openBag.pageId,
            bagOrigin = openBag.bagOrigin,
            catalogId = openBag.requestId,
            deliveryOption = openBag.deliveryContext,
            accessPoint = openBag.accessPoint
        )
    }

    /**
     * True only for a list of exactly one card that is an EmptyStateCard.
     */
    private fun isSingleWidgetSection(cards: List<Card2>): Boolean {
        return cards.size == 1 && cards.any { it is EmptyStateCard }
    }

    /**
     * A lone empty-state card still gets empty filters so the section is requested again.
     * Otherwise the editor derives filters, and a null result means no request.
     */
    private fun buildSectionMessage(
        sectionId: String,
        cards: List<Card2>
    ): SelectedFilters? {
        if (isSingleWidgetSection(cards)) {
            return SelectedFilters()
        }
        return dynamicContentPresentationService.getFilters(sectionId, cards)
    }

    // Quantity changes are debounced per item before the checkout is updated
    private fun scheduleDelayedBagUpdate(itemContent: CatalogItemQuickAddCardData, quantityModel: QuickQuantityModel) {
        // getOrPut keeps a single debounced function per item id. Each change passes the newest
        // model into it, and DEBOUNCE_TIME_MS sets the delay at 1000 ms.
        delayedBagUpdates.getOrPut(itemContent.id) {
            viewModelScope.debounce(DEBOUNCE_TIME_MS) { quickAdd: QuickQuantityModel ->
                val item = quickAdd.quickAddContent as CatalogItemQuickAddCardData

                // Sends only the final quantity from the model the debounced function received.
                updateQuantityToCheckout(
                    itemMetadata = item.itemMetadata,
                    quantity = quickAdd.quantity,
                )
                // The entry is dropped after the update, so the next change for this item builds a
                // new debouncer.
                delayedBagUpdates.remove(item.id)
                Unit
            }
        }(quantityModel)
    }

    private fun updateQuantityToCheckout(itemMetadata: CatalogItemQuickAddItemMetadataModel, quantity: Int) {
        // Each update runs in its own coroutine. The item code is the metadata id, not the card
        // id.
        viewModelScope.launch {
            updateCheckoutItemQuantity(
                itemCode = itemMetadata.id,
                quantity = quantity
            )
        }
    }

    /**
     * After a failed load of more sections, the trailing loading indicator becomes a see-more
     * button the user can tap to try again.
     */
    private fun addSeeMoreButton() {
        val currentCards = viewState.items.value.orEmpty()
        viewState.items.setValue(
            dynamicContentPresentationService.updateTrailingLoadingState(
                newLoadingState = LoadingType.SEE_MORE_BUTTON,
                cards = currentCards,
            )
        )
    }

    /**
     * Returns the launched Job. The second argument is the click location, used as the tracking
     * section. newOrderUuid is true only on the reOrder path.
     */
    private fun doReOrder(
        orderUuid: String,
        quoteItemsHash: String,
        newOrderUuid: Boolean = false
    ) = viewModelScope.launch {
        reOrderEventRouter.trackSection(quoteItemsHash)
        val result = reOrderUseCase(orderUuid, "DISCOVERY_PAGE", newOrderUuid)
        handleClearCheckoutResult(result, orderUuid, quoteItemsHash)
    }

    /**
     * Appends the cards of sections that have cards. The filter checks cards while the list is
     * built from displayCards.
     */
    private fun handleSectionsSuccess(pageModel: DiscoveryPageModel) {
        val currentCards = viewState.items.value.orEmpty()
        val itemCards = pageModel.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { it.displayCards }
        viewState.items.setValue(
            dynamicContentPresentationService.appendCards(cards = currentCards, newCards = itemCards)
        )
    }

    /**
     * Stores the page's baseImageUrl and id for later section requests and names the discovery,
     * falling back to the header title when name is null.
     */
    private fun updateFilterItems(pageModel: DiscoveryPageModel) {
        this.currentFilter = pageModel.baseImageUrl
        pageIdState.value = PageIdentifier.Id(pageModel.id)
        discoveryPageInfoProvider.updateDiscovery(
            discoveryName = pageModel.name ?: pageModel.header.title,
            discoveryId = pageModel.id,
        )

        val header = pageModel.header
        viewState.headerTitle.postValue(header.title)
        viewState.errorMessage.postValue(header.subtitle)
        // Each header field drives one flag. A blank subtitle sets progressVisible false, a null
        // imageUrl hides content, and non-blank rules show emptyStateVisible.
        viewState.progressVisible.postValue(!header.subtitle.isNullOrBlank())
        viewState.errorVisible.postValue(header.titleAlwaysVisible)
        viewState.dialog.postValue(header.imageUrl)
        viewState.contentVisible.postValue(header.imageUrl != null)
        viewState.title.postValue(header.rules)
        viewState.emptyStateVisible.postValue(header.rules.isNullOrBlank().not())

        val cards = pageModel.sections
            .filter { it.cards.isNotEmpty() }
            .flatMap { it.displayCards }
        viewState.items.postValue(cards)

        // loading is true only when no section produced cards. Refreshing always ends here.
        viewState.loading.postValue(cards.isEmpty())
        viewState.refreshing.postValue(false)
        updateEmptyState(shareMessage = header.shareMessage)
    }

    private fun addItemToBag(
        quickAddContent: CatalogItemQuickAddCardData?,
        quantity: Int?,
        addToBagResult: BagResult = BagResult.SUCCESS
    ) {
        // The elvis return inside the argument list leaves the function before invoke when no item
        // is given, so no event is sent. The origin area, feature and cuisine are fixed.
        sendClickAddEvent.invoke(
            uiModel = quickAddContent ?: return,
            quantity = quantity,
            result = addToBagResult,
            originArea = ListType.MERCHANT_MENU.value.orEmpty(),
            originFeature = BagOrigin.discovery(),
            cuisine = StoreType.MARKET.value
        )
    }

    /**
     * Records an ADDRESS_ERROR result, then asks the view to go to address selection with the
     * formatted current address, or an empty string if none is held.
     */
    private fun showAddressError(objectName: String, merchantName: String?, orderUuid: String) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.ADDRESS_ERROR,
            section = orderUuid
        )
        postAddressNavigation(
            orderObjectName = objectName,
            address = addressState.value?.formatAddress().orEmpty(),
            merchantName = merchantName
        )
    }

    /**
     * Carries three plain strings into AddressSelected, with the object name used as the
     * neighborhood.
     */
    private fun postAddressNavigation(orderObjectName: String, address: String, merchantName: String?) {
        viewState.events.postValue(
            AddressSelected(
                neighborhood = orderObjectName,
                addressAndNumber = address,
                merchantType = merchantName
            )
        )
    }

    /**
     * Reads the reorder result, where message is the click location. Success records the result
     * and closes. Every error records a result and posts one event. For example,
     * MerchantNotFoundError shows the general_error string, and an unlisted error posts ShowError
     * with a null message.
     */
    private fun handleClearCheckoutResult(
        result: Result2<Unit, MerchantError>,
        orderUuid: String,
        message: String
    ) {
        result.onSuccess {
            trackOrderSuccess(orderUuid, message)
        }.onFailure { error ->
            when (error) {
                is MerchantError.ItemsUnavailableError -> {
                    showItemsError(
                        clickLocation = message,
                        message = error.message
                    )
                }

                is MerchantError.InvalidAddressError -> {
                    showAddressError(
                        objectName = error.neighborhood,
                        merchantName = error.merchantType,
                        orderUuid = message
                    )
                }

                is MerchantError.MerchantUnavailableError -> {
                    showMerchantClosed(
                        error = error,
                        clickLocation = message
                    )
                }

                is MerchantError.CheckoutNotEmptyError -> {
                    showBagNotEmpty(
                        error = error,
                        clickLocation = message
                    )
                }

                is MerchantError.GenericServerError -> {
                    showServerError(
                        error = UiText(error.message),
                        clickLocation = message
                    )
                }

                is MerchantError.MerchantNotFoundError -> {
                    showServerError(
                        error = UiText(R.string.general_error),
                        clickLocation = message
                    )
                }

                else -> {
                    showServerError(
                        clickLocation = message
                    )
                }
            }
        }
    }

    /**
     * Records MERCHANT_CLOSED and forwards the next opening time, which is null when the error has
     * none.
     */
    private fun showMerchantClosed(
        error: MerchantError.MerchantUnavailableError,
        clickLocation: String
    ) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.MERCHANT_CLOSED,
            section = clickLocation
        )
        viewState.events.postValue(
            MerchantClosed(
                merchantType = error.merchantType,
                nextOpeningDateTimeStamp = error.nextOpeningHour?.time
            )
        )
    }

    /**
     * Records BAG_NOT_EMPTY and asks the view to show the order from the error, keeping the click
     * location.
     */
    private fun showBagNotEmpty(
        error: MerchantError.CheckoutNotEmptyError,
        clickLocation: String
    ) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.BAG_NOT_EMPTY,
            section = clickLocation
        )
        viewState.events.postValue(
            OrderDetailsClick(
                orderUuid = error.orderUuid,
                merchantType = error.merchantType,
                clickLocation = clickLocation
            )
        )
    }

    /**
     * Records SERVER_ERROR. A null error text reaches ShowError unchanged.
     */
    private fun showServerError(
        clickLocation: String,
        error: UiText? = null
    ) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.SERVER_ERROR,
            section = clickLocation
        )
        viewState.events.postValue(ShowError(error))
    }

    /**
     * Records ITEMS_ERROR and shows the error message as a toast, which may be null.
     */
    private fun showItemsError(
        clickLocation: String,
        message: String?
    ) {
        reOrderEventRouter.trackResult(
            result = PlaceOrderResult.ITEMS_ERROR,
            section = clickLocation
        )
        viewState.events.postValue(
            ShowToast(message = message)
        )
    }

    /**
     * Returns the Job so reOrder can wait for it. After clearing, any items stored from a refused
     * add are added again in the same coroutine.
     */
    private fun clearCheckout(): Job {
        return viewModelScope.launch {
            clearCheckoutUseCase()

            initialValuesCheckoutModel?.let {
                handleInitialModelValueSuccess(it)
            }
        }
    }

    /**
     * The SUCCESS result is recorded only when a click location exists. The reorder id is saved in
     * either case before Closed is posted.
     */
    private fun trackOrderSuccess(orderUuid: String, clickLocation: String?) = viewModelScope.launch {
        clickLocation?.let {
            reOrderEventRouter.trackResult(
                result = PlaceOrderResult.SUCCESS,
                section = it
            )
        }
        setReorderId(orderUuid)
        viewState.events.postValue(Closed)
    }

    /**
     * Only a success updates addressState. A failure posts nothing, so no page fetch starts.
     */
    private fun loadSessionAddress() {
        viewModelScope.launch {
            val result = getSessionAddress()
            result.onSuccess {
                addressState.value = it
            }
        }
    }

    /**
     * A first load replaces every card with one placeholder, setting the value at once. A refresh
     * keeps the cards and raises refreshing. Either way, loading is cleared.
     */
    private fun showLoading(isRefresh: Boolean) {
        if (!isRefresh) {
            viewState.items.value = listOf(dynamicContentPresentationService.createPlaceholderCard())
        } else {
            viewState.refreshing.postValue(true)
        }
        viewState.loading.postValue(false)
    }

    private fun fetchContents(
        initialPageId: PageIdentifier,
        contextSetupModel: PageContextSetupModel,
        isRefresh: Boolean = false,
        accessPoint: String? = null,
        subtitle: String? = null
    ) {
        // Loading state is shown before the coroutine starts, so the placeholder or refresh
        // indicator appears before the request runs.
        showLoading(isRefresh)
        viewModelScope.launch {
            // Page traces carry only the page identifier parameters, with no section id.
            val trace = watchdog.startTrace(PageLoadTrace, buildRequestParams(null))
            getDiscoveryPage.getDiscoveryPage(
                id = initialPageId,
                contextSetup = contextSetupModel,
                accessPoint = accessPoint,
                merchantId = subtitle
            ).onSuccess {
                discoveryPageTraceHelper.reportContentErrors(trace)
                updateFilterItems(it)
            }.onFailure {
                discoveryPageTraceHelper.reportError(it, trace, PageLoadError.GetPageContentError)
                // A failed page load replaces the whole list with a single error card and clears
                // both loading flags.
                handleSectionFetchFailure(it)
            }
            trace.finish()
        }
    }

    /**
     * Records the page error against initialPageId. The error detail reaches the card only for an
     * ErrorState.
     */
    private fun handleSectionFetchFailure(error: DiscoveryState) {
        viewState.loading.postValue(false)
        viewState.refreshing.postValue(false)

        discoveryPageEventsRouter.trackPageError(initialPageId, error)
        viewState.items.postValue(
            listOf(dynamicContentPresentationService.createErrorCard(null, (error as? ErrorState)?.error))
        )
    }

    private fun handleLoadMoreSectionsAction(action: LoadMoreSections) {
        handleLoadMoreSections(action.sectionId)
    }

    /**
     * Returns at once while any load-more is running. The section id is sent as the cursor for the
     * next page of sections.
     */
    private fun handleLoadMoreSections(sectionId: String) {
        if (loadingMore.get()) return

        loadingMore.set(true)

        viewModelScope.launch {
            val currentCards = viewState.items.value.orEmpty()
            // The trailing loading animation is set before the request so the list shows progress
            // during the fetch.
            viewState.items.setValue(
                dynamicContentPresentationService.updateTrailingLoadingState(
                    newLoadingState = LoadingType.LOADING_ANIMATION,
                    cards = currentCards
                )
            )

            val trace = watchdog.startTrace(PageLoadTrace, buildRequestParams(null))
            getDiscoveryPage.getDiscoveryPage(
                id = initialPageId,
                cursor = sectionId
            ).onSuccess { discoveryPage ->
                loadingMore.set(false)
                discoveryPageTraceHelper.reportContentErrors(trace)
                handleSectionsSuccess(discoveryPage)
            }.onFailure { error ->
                loadingMore.set(false)
                discoveryPageTraceHelper.reportError(error, trace, PageLoadError.GetPageContentError)
                addSeeMoreButton()
            }
        }
    }

    /**
     * Returns at once while any load-more is running. Filters are read from the current cards
     * before launching and default to empty SelectedFilters.
     */
    private fun handleLoadMoreCards(
        sectionId: String,
        cursor: String,
        fromFallback: Boolean
    ) {
        if (loadingMore.get()) return

        loadingMore.set(true)

        val currentCards = viewState.items.value.orEmpty()
        val filters = dynamicContentPresentationService.getFilters(sectionId, currentCards) ?: SelectedFilters()

        viewModelScope.launch {
            // Only this section's loading slot switches to the animation, and the rest of the list
            // stays as it was.
            viewState.items.setValue(
                dynamicContentPresentationService.updateLoadingState(
                    newLoadingState = LoadingType.LOADING_ANIMATION,
                    sectionId = sectionId,
                    allCards = currentCards
                )
            )
            val trace = watchdog.startTrace(SectionLoadTrace, buildRequestParams(sectionId))
            // Uses the latest page id and currentFilter with the paging cursor and the fallback
            // flag from the action.
            getDiscoverySection.getDiscoverySection(
                pageId = pageIdState.value,
                sectionId = sectionId,
                selectedFilters = filters,
                baseImageUrl = currentFilter,
                cursor = cursor,
                fromFallback = fromFallback
            ).onSuccess { section ->
                loadingMore.set(false)
                discoveryPageTraceHelper.reportContentErrors(trace)
                replaceSectionCards(section)
            }.onFailure { error ->
                loadingMore.set(false)
                discoveryPageTraceHelper.reportError(error, trace, PageLoadError.GetSectionContentError)
                removeSeeMoreButton(sectionId)
            }
            trace.finish()
        }
    }

    /**
     * On failure the section's slot goes back to the see-more button so the user can request the
     * cards again. Nothing changes when no cards are shown.
     */
    private fun removeSeeMoreButton(sectionId: String) {
        val currentCards = viewState.items.value
        if (currentCards != null) {
            viewState.items.setValue(
                dynamicContentPresentationService.updateLoadingState(
                    newLoadingState = LoadingType.SEE_MORE_BUTTON, sectionId = sectionId, allCards = currentCards
                )
            )
        }
    }

    /**
     * Puts the fetched display cards into the section that matches section.id. Nothing changes
     * when no cards are shown.
     */
    private fun replaceSectionCards(section: DiscoverySectionModel) {
        val currentCards = viewState.items.value

        if (currentCards != null) {
            val updatedCards = dynamicContentPresentationService.replaceSectionContent(
                sectionId = section.id, allCards = currentCards, newCards = section.displayCards
            )

            viewState.items.setValue(updatedCards)
        }
    }

    companion object {
        /**
         * Delay given to viewModelScope.debounce for quantity updates, in milliseconds.
         */
        private const val DEBOUNCE_TIME_MS = 1000L
    }
}

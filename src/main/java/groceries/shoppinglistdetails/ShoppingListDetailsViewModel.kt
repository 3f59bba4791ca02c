/*
 * Drives a shopping list details screen. Each UI action comes in through dispatchViewAction and
 * goes to a private helper. Depending on the screen mode, the list is loaded from one of two
 * loaders chosen by a feature flag, or read from a cached temporary list flow. Results are
 * published as LiveData on viewState: title, items, badge count, state and one-off events. The
 * last loaded ShoppingListCheckout is kept in viewState.snackbar, and the checkout actions read it
 * from there, so they do nothing until a load has succeeded. The temporary list is synced in edit
 * mode and reset after a save, a clear or a back press without edits.
 */
package groceries.shoppinglistdetails

import androidx.lifecycle.viewModelScope
import app.analytics.events.AccessPointTracking
import app.analytics.events.ResultStatus
import app.analytics.events.AccessPoint2 as ValidationAccessPoint
import app.binding.providers.GroceriesFeatureFlagService
import app.cart.InitialCheckoutValuesModel
import app.catalog.mapping.CartItemDtoMapper
import app.catalog.mapping.CartItemUiMapper
import app.catalog.mapping.CartListDtoMapper
import app.catalog.mapping.ItemDomainMapper
import app.catalog.mapping.ItemDtoMapper
import app.catalog.mapping.ItemUiMapper
import app.factories3.AlternateCatalogItemsLoader
import app.factories3.CartItemsSync
import app.factories3.CatalogItemsSupplier
import app.factories3.GroceryItemsFlow
import app.factories3.MerchantItemsFetcher
import app.factories3.ShoppingListDescriptionSaver
import app.factories3.ShoppingListDescriptionUpdater2
import app.factories3.ShoppingListMerchantSource
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListDetailsModel
import app.groceries.model.ShoppingListModel
import app.groceries.model.ShoppingListState
import app.groceries.model.toErrorType
import shoppinglist.navigation2.ScreenMode
import app.list2.ListStatus
import app.model.OrderItemMapper
import app.purchase.error.PurchaseError
import address3.SessionRepository2 as SessionRepository
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import alrenix.AccessPoint2 as AccessPoint
import alrenix.ShoppingItem as ItemUiModel
import app.result2.fold
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2 as ShoppingListDetailsViewState
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2.ViewEvent as ShoppingListDetailsEvent
import groceries.shoppinglistdetails.ShoppingListDetailsViewModel2.ViewState as State
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.onFailure
import result.onSuccess
import validation.BaseViewModel

/**
 * Apart from the items cache, all state lives in viewState. Every dependency is reached only from
 * the private helpers that dispatchViewAction fans out to.
 */
class ShoppingListDetailsViewModel(
    private val shoppingListEvents: AccessPointTracking,
    private val getAvailableShoppingListItems: ShoppingListDescriptionSaver,
    private val getAllShoppingListItems: ShoppingListDescriptionUpdater2,
    private val shoppingListItemUiMapper: ItemDomainMapper,
    private val shoppingListItemMapper: ItemUiMapper,
    private val shoppingListItemDetailsUiMapper: CartItemUiMapper,
    private val shoppingListItemDetailsMapper: ItemDtoMapper,
    private val getShoppingListFlow: GroceryItemsFlow,
    private val createTempShoppingList: CartItemsSync,
    private val updatingTempShoppingList: AlternateCatalogItemsLoader,
    private val shoppingListDetailsItemsUiModelToShoppingListDetailsModelMapper: CartItemDtoMapper,
    private val shoppingListDetailsModelToShoppingListModelMapper: CartListDtoMapper,
    private val saveShoppingList: ShoppingListMerchantSource,
    private val clearTempShoppingList: CatalogItemsSupplier,
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService,
    private val addItemsToCheckout: AddCheckoutItemsUseCase,
    private val getInitialCheckoutValues: MerchantItemsFetcher,
    private val shoppingListCheckoutItemModelToItemsModelMapper: OrderItemMapper,
    private val clearCurrentCheckoutItems: RefreshCheckoutAction,
    private val sessionRepository: SessionRepository,
) : BaseViewModel<ShoppingListDetailsViewState, ShoppingListDetailsAction>() {
    /**
     * One state holder shared by every handler. title carries the list name used when saving,
     * snackbar holds the last loaded checkout model, and editionHasStarted records that a quantity
     * change succeeded.
     */
    override val viewState = ShoppingListDetailsViewState()
    /**
     * Latest emission cached from the temp-list flow. It stays null until a collector started by
     * observeTempShoppingListFlow has received a value, so a read before that sees null. It is
     * passed as-is, possibly null, in ItemsLoaded events.
     */
    private var items: List<ShoppingListDetailsItemsModel>? = null

    /**
     * Maps each action subtype to exactly one handler. Loads and saves run in viewModelScope
     * coroutines, so this returns without waiting for their results.
     */
    override fun dispatchViewAction(viewAction: ShoppingListDetailsAction) {
        when (viewAction) {
            is ShoppingListDetailsAction.MerchantAccessPointAction -> {
                addListToCheckoutFromState(
                    viewAction.merchantId,
                    viewAction.accessPoint
                )
            }
            is ShoppingListDetailsAction.EditListAction -> {
                // Null description and id become empty strings. A null listName makes the load a
                // no-op, because loadAvailableItemsByDescription ignores a null description.
                loadAvailableItemsByDescription(
                    viewAction.listName,
                    viewAction.listDescription.orEmpty(),
                    viewAction.listId.orEmpty()
                )
            }
            is ShoppingListDetailsAction.MerchantAction -> {
                // Only posts ItemsLoaded with the cached temp items; nothing is loaded here.
                openCreateListNavigation(viewAction.merchantId)
            }
            is ShoppingListDetailsAction.AddItemAction -> {
                onItemTempShoppingListQuantityChange(viewAction.item, viewAction.quantity)
            }
            is ShoppingListDetailsAction.ListPageAction -> {
                saveEditedList(
                    viewAction.listId,
                    viewAction.merchantUuId,
                    viewAction.pageId
                )
            }
            is ShoppingListDetailsAction.ListDescriptionAction -> {
                handleBackPressed(viewAction.listId, viewAction.listDescription)
            }
            is ShoppingListDetailsAction.ClearAction -> {
                resetTempShoppingList()
            }
            is ShoppingListDetailsAction.MerchantUuidAction -> {
                // Needs a list loaded earlier: with no snackbar value the action is dropped.
                viewState.snackbar.value?.let {
                    // Clears the current checkout and the session before adding this list.
                    setTempShoppingListClearing(viewAction.merchantUuid, it)
                }
            }
            is ShoppingListDetailsAction.OpenShoppingList -> {
                loadShoppingList(
                    viewAction.screenMode,
                    viewAction.listDescription,
                    viewAction.accessPoint,
                    viewAction.merchantId,
                    viewAction.cameFromDialog,
                    viewAction.pageId,
                    viewAction.listId
                )
            }
        }
    }

    /**
     * The bottom-sheet access point reads the cached temp list; any other access point loads from
     * the backend. Arguments are forwarded positionally, so they reach
     * loadAvailableItemsByDescription as description, merchant id and list id, whatever the
     * parameter names here.
     */
    private fun loadItemsForAccessPoint(
        accessPoint: AccessPoint,
        description: String?,
        listDescription: String,
        merchantId: String
    ) {
        if (isBottomSheetAccessPoint(accessPoint)) {
            loadTempShoppingListItems()
        } else {
            loadAvailableItemsByDescription(description, listDescription, merchantId)
        }
    }

    private fun isBottomSheetAccessPoint(accessPoint: AccessPoint): Boolean {
        return accessPoint == AccessPoint.SHOPPING_LIST_BOTTOM_SHEET
    }

    /**
     * Collects in viewModelScope until the ViewModel is cleared. Each call starts a separate
     * collector, and the collector only updates the cache, it never publishes.
     */
    private fun observeTempShoppingListFlow() {
        getShoppingListFlow()
            .onEach {
                items = it
            }.launchIn(viewModelScope)
    }

    /**
     * Reads the cache once; later flow emissions are not re-published by this call.
     */
    private fun loadTempShoppingListItems() {
        viewModelScope.launch {
            items?.let {
                viewState.state.postValue(State.SUCCESS)
                publishTempShoppingListItems(it)
            } ?: run {
                viewState.state.postValue(State.ERROR)
            }
        }
    }

    /**
     * Badge counts quantities of available items only, and a null isAvailable counts as
     * unavailable. For example, quantities 2 (available), 3 (unavailable) and 1 (available) give
     * "3".
     */
    private fun publishTempShoppingListItems(listItems: List<ShoppingListDetailsItemsModel>) {
        val items = shoppingListItemDetailsUiMapper.mapFrom(listItems)
        viewState.run {
            this.items.postValue(items)
            badgeCount.postValue(
                items.filter { it.isAvailable == true }.sumOf { it.quantity }.toString()
            )
        }
    }

    /**
     * Entry point for opening the screen. It marks the state LOADING, records the mode and then
     * starts the mode-specific work.
     */
    private fun loadShoppingList(
        screenMode: ScreenMode,
        listDescription: String?,
        accessPoint: AccessPoint,
        merchantId: String,
        cameFromDialog: Boolean,
        pageId: String?,
        listId: String
    ) {
        viewState.state.postValue(State.LOADING)
        // Set synchronously with value, so isListEdit and isListApplication read this mode in the
        // callbacks that follow.
        viewState.screenMode.value = screenMode

        when (screenMode) {
            ScreenMode.LIST_APPLICATION -> {
                viewState.events.value = ShoppingListDetailsEvent.ShowLoading
                loadAvailableItemsByDescription(listDescription, merchantId, listId)
            }

            ScreenMode.LIST_CREATION -> {
                // Observation starts before the cache is read, but the read may still find items
                // null if the flow has not emitted yet.
                observeTempShoppingListFlow()
                loadTempShoppingListItems()
                viewState.events.value = ShoppingListDetailsEvent.ShowError
                // When cameFromDialog is true, handleListOrigin below posts ItemsLoaded again for
                // this mode.
                if (cameFromDialog) {
                    openCreateListNavigation(merchantId)
                }
            }

            ScreenMode.LIST_EDIT -> {
                // In bottom-sheet edits, the title comes from the passed description, because no
                // backend load sets it on this path.
                if (isBottomSheetAccessPoint(accessPoint)) {
                    setListId(listDescription)
                    observeTempShoppingListFlow()
                }
                viewState.events.value =
                    ShoppingListDetailsEvent.EditionStarted(isBottomSheetAccessPoint(accessPoint))
                loadItemsForAccessPoint(accessPoint, listDescription, merchantId, listId)
            }
        }
        // Chains the mode's follow-up action right after the loads start. Since the loads are
        // asynchronous, the follow-up reads whatever viewState holds at this moment, such as the
        // items or the snackbar from an earlier load.
        if (cameFromDialog) {
            handleListOrigin(screenMode, merchantId, pageId, listId, accessPoint)
        }
    }

    private fun handleListOrigin(
        screenMode: ScreenMode,
        merchantId: String,
        pageId: String?,
        listId: String,
        accessPoint: AccessPoint
    ) {
        when (screenMode) {
            ScreenMode.LIST_APPLICATION -> addListToCheckoutFromState(merchantId, accessPoint)
            ScreenMode.LIST_CREATION -> openCreateListNavigation(merchantId)
            ScreenMode.LIST_EDIT -> saveEditedList(listId, merchantId, pageId)
        }
    }

    /**
     * Saves only when both the items and the title are non-empty; otherwise it posts ERROR and
     * nothing is sent. The title becomes the listName of the built model.
     */
    private fun saveEditedList(listId: String, merchantId: String, pageId: String?) {
        viewState.let {
            val listItems = it.items.value
            val listDescription = it.title.value
            if (listItems.isNullOrEmpty() || listDescription.isNullOrEmpty()) {
                it.state.postValue(State.ERROR)
            } else {
                saveShoppingListChanges(
                    listDescription = shoppingListDetailsItemsUiModelToShoppingListDetailsModelMapper.toDtoList(
                        id = listId,
                        from = listItems,
                        listName = listDescription
                    ),
                    merchantUuid = merchantId,
                    pageId = pageId,
                )
            }
        }
    }

    /**
     * A null model launches nothing visible: no state or event is posted. On success or failure,
     * the temp list is reset by the helper that runs.
     */
    private fun saveShoppingListChanges(
        listDescription: ShoppingListDetailsModel?,
        merchantUuid: String,
        pageId: String?
    ) {
        viewModelScope.launch {
            listDescription?.let {
                val model = shoppingListDetailsModelToShoppingListModelMapper.toListModel(it)
                saveShoppingList.fetchMerchant(merchantUuid, model).fold(
                    success = { showSaveResult(model, pageId) },
                    failure = { showGenericError() }
                )
            }
        }
    }

    /**
     * A null, empty or blank pageId, such as "  ", reports ListStatusChanged with SUCCESS; any
     * other pageId reports ListNameChanged for that page.
     */
    private fun showSaveResult(model: ShoppingListModel, pageId: String?) {
        resetTempShoppingList()
        if (pageId.isNullOrBlank()) {
            viewState.events.postValue(
                ShoppingListDetailsEvent.ListStatusChanged(
                    model.description,
                    ListStatus.SUCCESS
                )
            )
        } else {
            viewState.events.postValue(
                ShoppingListDetailsEvent.ListNameChanged(
                    model.description,
                    pageId
                )
            )
        }
    }

    /**
     * Resets the temp list even though the save failed, then reports ERROR as a list status event.
     */
    private fun showGenericError() {
        resetTempShoppingList()
        viewState.events.postValue(
            ShoppingListDetailsEvent.ListStatusUpdated(
                ListStatus.ERROR
            )
        )
    }

    /**
     * With a null description nothing runs, so the state set by the caller, for example LOADING,
     * stays as it was.
     */
    private fun loadAvailableItemsByDescription(
        listDescription: String?,
        merchantId: String,
        listId: String
    ) {
        viewModelScope.launch {
            listDescription?.let {
                // The feature flag decides between loading every item or only the available ones
                if (groceriesFeatureFlagService.isGroceryEnableUnavailableItemsGetItemsByEanEnabled()) {
                    loadAllShoppingListItems(
                        listDescription = it,
                        merchantUuid = merchantId,
                        listId = listId
                    )
                } else {
                    loadAvailableShoppingListItems(
                        listDescription = it,
                        merchantUuid = merchantId,
                        listId = listId
                    )
                }
            }
        }
    }

    /**
     * On success the steps run in order: title, tracking, publish, temp sync, then
     * updateListState. The last step must come after publishShoppingList, because it reads the
     * items just set with value.
     */
    private suspend fun loadAllShoppingListItems(
        listDescription: String,
        merchantUuid: String,
        listId: String
    ) {
        getAllShoppingListItems.updateDescription(
            merchantUuid = merchantUuid,
            shoppingListId = listId,
            description = listDescription
        ).fold(
            success = {
                setListId(it.listName)
                reportListSuccess(merchantUuid, listDescription)
                publishShoppingList(it)
                syncTempShoppingList(it)
                updateListState()
            },
            failure = {
                viewState.state.postValue(State.ERROR)
                reportListError(it, merchantUuid, listDescription)
            }
        )
    }

    /**
     * Unlike the full load, this path posts SUCCESS without checking for available items.
     */
    private suspend fun loadAvailableShoppingListItems(
        listDescription: String,
        merchantUuid: String,
        listId: String
    ) {
        getAvailableShoppingListItems.saveDescription(
            merchantUuid = merchantUuid,
            shoppingListId = listId,
            description = listDescription
        ).fold(
            success = {
                setListId(it.listName)
                viewState.state.postValue(State.SUCCESS)
                reportListSuccess(merchantUuid, listDescription)
                publishShoppingList(it)
                syncTempShoppingList(it)
            },
            failure = {
                viewState.state.postValue(State.ERROR)
                reportListError(it, merchantUuid, listDescription)
            }
        )
    }

    /**
     * Writes into title with value, so it must run on the main thread. saveEditedList later reads
     * this value as the list name.
     */
    private fun setListId(listId: String?) {
        viewState.title.value = listId
    }

    /**
     * snackbar keeps the raw checkout model for the later checkout actions. items is set with
     * value rather than posted, so code in the same coroutine sees it at once.
     */
    private fun publishShoppingList(shoppingList: ShoppingListCheckout) {
        val items = shoppingListItemUiMapper.mapFrom(shoppingList)
        viewState.run {
            snackbar.postValue(shoppingList)
            this.items.value = items
            badgeCount.postValue(
                items.filter { it.isAvailable == true }.sumOf { it.quantity }.toString()
            )
        }
    }

    /**
     * NO_ITEMS_AVAILABLE is chosen only in application mode with zero available items. For
     * example, edit mode with no available items still posts SUCCESS.
     */
    private fun updateListState() {
        if (isListApplication() && !hasSelectedItems()) {
            viewState.state.postValue(State.NO_ITEMS_AVAILABLE)
        } else {
            viewState.state.postValue(State.SUCCESS)
        }
    }

    /**
     * The access point is always HOME_MERCHANT, whatever access point opened the screen.
     */
    private fun reportListSuccess(merchantUuid: String, listDescription: String) {
        shoppingListEvents.trackCallbackResult(
            status = ResultStatus.SUCCESS,
            accessPoint = ValidationAccessPoint.HOME_MERCHANT,
            frnUuid = merchantUuid,
            listName = listDescription
        )
    }

    /**
     * The failure state is converted by toErrorType into the tracked status; the other fields
     * match the success report.
     */
    private fun reportListError(
        error: ShoppingListState,
        merchantUuid: String,
        listDescription: String
    ) {
        shoppingListEvents.trackCallbackResult(
            status = error.toErrorType(),
            accessPoint = ValidationAccessPoint.HOME_MERCHANT,
            frnUuid = merchantUuid,
            listName = listDescription
        )
    }

    private fun isListApplication(): Boolean =
        viewState.screenMode.value == ScreenMode.LIST_APPLICATION

    /**
     * Counts available entries, not their quantities. Null items yield false.
     */
    private fun hasSelectedItems(): Boolean =
        viewState.items.value?.count { it.isAvailable == true }?.let { it > 0 } ?: false

    /**
     * No loading happens here: the cached items, which may be null, travel in the event for the
     * next screen.
     */
    private fun openCreateListNavigation(merchantUuid: String) {
        viewState.events.postValue(ShoppingListDetailsEvent.ItemsLoaded(merchantUuid, items))
    }

    /**
     * Syncs only when the current screen mode is LIST_EDIT, so loads triggered in other modes
     * leave the temp list untouched.
     */
    private fun syncTempShoppingList(shoppingList: ShoppingListCheckout) {
        if (isListEdit()) {
            createTempShoppingList.syncCartItems(
                items = shoppingListItemMapper.mapFrom(shoppingList)
            )
        }
    }

    /**
     * All steps run in one coroutine, so the add starts only after both clears have returned.
     */
    private fun setTempShoppingListClearing(merchantUuid: String, shoppingList: ShoppingListCheckout) {
        viewModelScope.launch {
            clearCurrentCheckoutItems()
            sessionRepository.clear()
            addShoppingListToCheckout(merchantUuid, shoppingList)
        }
    }

    /**
     * Uses the checkout model stored in snackbar by the last successful load; if none was loaded,
     * nothing happens.
     */
    private fun addListToCheckoutFromState(merchantUuid: String, accessPoint: AccessPoint) {
        viewState.snackbar.value?.let {
            addShoppingListToCheckout(merchantUuid, it)
        }
    }

    private fun isListEdit(): Boolean =
        viewState.screenMode.value == ScreenMode.LIST_EDIT

    /**
     * In edit mode the decision is left to applyDescriptionSearch; in every other mode only a
     * Refresh event is posted.
     */
    private fun handleBackPressed(
        listId: String?,
        listDescription: String?
    ) {
        viewModelScope.launch {
            if (isListEdit()) {
                applyDescriptionSearch(
                    listId,
                    listDescription
                )
            } else {
                viewState.events.postValue(ShoppingListDetailsEvent.Refresh)
            }
        }
    }

    /**
     * Sends the item with its new quantity to the temp-list updater, which returns the whole list.
     * Only on success are the state, badge, edition flag and items updated; a failure changes
     * nothing.
     */
    private fun onItemTempShoppingListQuantityChange(item: ItemUiModel, quantity: Int) {
        viewModelScope.launch {
            shoppingListItemDetailsMapper.mapFrom(item).copy(quantity = quantity).let {
                updatingTempShoppingList.loadCatalogItems(
                    param = it
                ).onSuccess { items ->
                    updateItemsEmptyState(items.sumOf { it.quantity })
                    // Set with value, so the badge is current before the items below are replaced.
                    viewState.badgeCount.value = getCheckedItemsQuantity(items)
                    viewState.editionHasStarted.postValue(true)
                    viewState.items.value = shoppingListItemDetailsUiMapper.mapFrom(items)
                }
            }
        }
    }

    /**
     * Compares the summed quantity of all items with zero. For example, quantities [0, 0] give
     * EMPTY_LIST, while [0, 2] give SUCCESS.
     */
    private fun updateItemsEmptyState(itemsNumber: Int) {
        if (itemsNumber == NO_ITEMS_AVAILABLE) {
            viewState.state.postValue(State.EMPTY_LIST)
        } else {
            viewState.state.postValue(State.SUCCESS)
        }
    }

    /**
     * Uses the model's available field and skips zero quantities. For example, available 2,
     * available 0 and unavailable 4 give "2".
     */
    private fun getCheckedItemsQuantity(listItems: List<ShoppingListDetailsItemsModel>) =
        listItems.filter { it.available == true && it.quantity > 0 }
            .sumOf { it.quantity }.toString()

    /**
     * Publishes whatever list the clear returns. The badge and the state are left untouched, and a
     * failure is ignored.
     */
    private fun resetTempShoppingList() {
        viewModelScope.launch {
            clearTempShoppingList().onSuccess {
                shoppingListItemDetailsUiMapper.mapFrom(it).let { items ->
                    viewState.items.value = items
                }
            }
        }
    }

    /**
     * Sets LOADING first. An empty mapped item list ends with NO_ITEMS_AVAILABLE and Back, without
     * contacting checkout. Otherwise the initial values are fetched, and a failed fetch gives
     * ERROR and Back.
     */
    private fun addShoppingListToCheckout(
        merchantUuid: String,
        shoppingList: ShoppingListCheckout
    ) {
        viewModelScope.launch {
            viewState.state.postValue(State.LOADING)
            val items =
                shoppingListCheckoutItemModelToItemsModelMapper.mapFrom(shoppingList.shoppingListCheckoutItem)
            if (items.isEmpty()) {
                viewState.state.postValue(State.NO_ITEMS_AVAILABLE)
                viewState.events.postValue(ShoppingListDetailsEvent.Back)
                return@launch
            }

            getInitialCheckoutValues(
                merchantUuid = merchantUuid,
                itemsModel = items
            ).onSuccess {
                handleInitialValues(it)
            }.onFailure {
                viewState.state.postValue(State.ERROR)
                viewState.events.postValue(ShoppingListDetailsEvent.Back)
            }
        }
    }

    /**
     * Success gives SUCCESS and Dismiss. Any failure posts ERROR; a TimeoutError then asks for
     * Retry, and any other error navigates Back.
     */
    private suspend fun handleInitialValues(initialValuesCheckoutModel: InitialCheckoutValuesModel) {
        addItemsToCheckout.addItems(
            initialValues = initialValuesCheckoutModel
        ).onSuccess {
            viewState.state.postValue(State.SUCCESS)
            viewState.events.postValue(ShoppingListDetailsEvent.Dismiss)
        }.onFailure {
            viewState.state.postValue(State.ERROR)
            when (it) {
                is PurchaseError.TimeoutError -> {
                    viewState.events.postValue(ShoppingListDetailsEvent.Retry)
                }
                else -> {
                    viewState.events.postValue(ShoppingListDetailsEvent.Back)
                }
            }
        }
    }

    /**
     * If a quantity change succeeded, ShowEmpty is posted and the temp list is kept. Otherwise the
     * temp list is reset and ShowSuccess is posted. The arguments are not read.
     */
    private suspend fun applyDescriptionSearch(
        listId: String?,
        listDescription: String?
    ) {
        if (viewState.editionHasStarted.value == true) {
            viewState.events.postValue(ShoppingListDetailsEvent.ShowEmpty)
        } else {
            resetTempShoppingList()
            viewState.events.postValue(ShoppingListDetailsEvent.ShowSuccess)
        }
    }

    companion object {
        /**
         * Total item quantity that updateItemsEmptyState treats as an empty list.
         */
        private const val NO_ITEMS_AVAILABLE = 0
    }
}

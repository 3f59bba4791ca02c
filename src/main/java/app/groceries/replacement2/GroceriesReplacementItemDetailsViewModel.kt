/*
 * Drives a grocery replacement item's detail screen. A Loaded request fetches the item through the
 * menu fetcher, maps it to UI models, and pushes load state, flags and actions into the
 * PageViewModel's LiveData. It then sends a view analytics event. The last successful result is
 * kept in three fields (UI model, catalog details, menu item model), which later requests such as
 * opening details or logging events read, so those calls only carry data after a load has
 * succeeded. Other incoming states route to analytics calls or post navigation actions
 * synchronously.
 */
package app.groceries.replacement2

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.CheckoutTracking
import app.analytics.trackers.ItemOrigin
import app.analytics.trackers.ItemViewEventSink
import app.binding.providers.AbTestingService
import app.catalog.mapping.ProductWithConfigurationsMapper
import app.catalog3.CatalogItemDetailsModel
import app.groceries.replacement2.PageViewModel.ViewAction
import app.groceries.replacement2.PageViewModel.ViewLoadState
import app.listing.adapters.BridaNixArgs
import app.mapping6.BasketItemMapperContract
import app.mapping6.CartItemMapperContract
import app.restaurant.menu2.MenuItemFetcher
import app.result2.Result2
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.MenuItemModel
import alrenix.AlreNixDetail
import alrenix.GroceriesItemDetailUiModel
import app.mealtime.DeliveryRuleProvider
import kotlinx.coroutines.launch
import menu.CatalogItemMapper
import address3.SessionRepository2
import validation.BaseViewModel
import java.util.Calendar

/**
 * Incoming ReplacementItemDetailsState values arrive through dispatchViewAction, and results go
 * out through the PageViewModel exposed as viewState.
 */
class GroceriesReplacementItemDetailsViewModel(
    private val getCatalogItemDetails: MenuItemFetcher,
    private val groceriesUiMapper: ProductWithConfigurationsMapper,
    private val catalogItemDetailsMapper: CatalogItemMapper,
    private val groceriesABTestingService: AbTestingService,
    private val groceriesFlvEventsRouter: CheckoutTracking,
    private val groceriesReplacementItemDetailEventsRouter: ItemViewEventSink,
    private val sessionRepository: SessionRepository2,
    private val groceriesItemDetailUiModelMapper: BasketItemMapperContract,
    private val alreNixDetailUiModelMapper: CartItemMapperContract,
    private val getDayPeriod: DeliveryRuleProvider
) : BaseViewModel<PageViewModel, ReplacementItemDetailsState>() {

    /**
     * Set by handleItemDetailsSuccess on each successful fetch and null until then, so every
     * reader uses safe calls, and the logging and view-state methods pass nulls or post nothing
     * before a load.
     */
    private var currentItem: GroceriesItemDetailUiModel? = null
    /**
     * Assigned after currentItem in the same success branch; postItemDetails posts nothing while
     * this is null.
     */
    private var catalogItemDetails: CatalogItemDetailsModel? = null
    /**
     * Mapped from the same catalog details and read only for the product quantity and unit in the
     * view event.
     */
    private var menuItemModel: MenuItemModel? = null
    val state: PageViewModel = PageViewModel()
    /**
     * Taken once at construction; postLocationInfo reads its current value instead of observing
     * it, so the coordinates are null whenever no address value is held at that moment.
     */
    private var addressLiveData: LiveData<AddressEntity?> = sessionRepository.getAddressAsLiveData()

    override val viewState get() = state

    /**
     * Maps the carousel detail to a cart UI model and posts it with the carousel origin,
     * independent of any loaded item.
     */
    private fun postCarouselItemDetails(alreNixDetail: AlreNixDetail) {
        val alreNixDetailUiModel = alreNixDetailUiModelMapper.mapFrom(alreNixDetail)
        state.actions().postValue(
            ViewAction.OpenItemDetails(alreNixDetailUiModel, ItemOrigin.ITEM_DETAILS_CAROUSEL)
        )
    }

    private fun postItemDetails() {
        // Before the first successful load this field is null and nothing is posted.
        catalogItemDetails?.let { catalogItemDetailsModel ->
            groceriesItemDetailUiModelMapper.mapFrom(catalogItemDetailsModel).let { uiModel ->
                state.actions().postValue(ViewAction.OpenItemDetails(uiModel, ItemOrigin.ITEM_DETAILS))
            }
        }
    }

    private fun postAdded() {
        // The suggestion event is sent before the Added action is posted.
        logReplacementEvent()
        state.actions().postValue(ViewAction.Added)
    }

    private fun logAddEvent() {
        // Nothing is tracked when no item has been loaded.
        currentItem?.apply {
            groceriesFlvEventsRouter.trackOrderEvent(name, code, uuid, merchantUuid)
        }
    }

    private fun logReplacementEvent() {
        // Called even without a loaded item, in which case all four arguments are null.
        groceriesReplacementItemDetailEventsRouter.trackItemSuggestionShown(
            currentItem?.name,
            currentItem?.code,
            currentItem?.uuid,
            currentItem?.merchantUuid
        )
    }

    private fun trackReplacement(
        orderId: String,
        replaceableItemId: String,
        replaceableItemPosition: Int,
        origin: ItemOrigin,
        itemSuggestionId: String?,
        itemSuggestionPosition: Int?,
        searchKeywords: String?,
        merchantType: String?
    ) {
        // Combines the catalog details and menu item model from the last successful fetch, the UI
        // model, and the request's own arguments; values from a failed or missing load are null.
        // hasImage is null without a logo URL, false for an empty one, true otherwise. period is
        // the name of getDayPeriod's classification of the current time.
        groceriesReplacementItemDetailEventsRouter.viewReplacementItem(
            unitPrice = catalogItemDetails?.unitPrice,
            isPromotion = catalogItemDetails?.isPromotion,
            hasImage = catalogItemDetails?.logoUrl?.isNotEmpty(),
            unitMinPrice = catalogItemDetails?.unitMinPrice,
            dishId = catalogItemDetails?.code,
            tag = catalogItemDetails?.tags,
            unitOriginalPrice = catalogItemDetails?.unitOriginalPrice,
            period = getDayPeriod.classify(Calendar.getInstance()).name,
            productClassificationTags = catalogItemDetails?.productTags,
            productInfoQuantity = menuItemModel?.menuItemEntity?.productInfo?.quantity,
            productInfoUnit = menuItemModel?.menuItemEntity?.productInfo?.unit,
            lowStock = currentItem?.isLowStock,
            aisleGroceries = currentItem?.observation,
            itemId = replaceableItemId,
            itemListPosition = replaceableItemPosition,
            itemSuggestionId = itemSuggestionId,
            itemSuggestionPosition = itemSuggestionPosition,
            orderId = orderId,
            origin = origin,
            searchKeywords = searchKeywords,
            merchantId = currentItem?.merchantUuid,
            merchantType = merchantType
        )
    }

    private fun logItemSelected(item: GroceriesItemDetailUiModel) {
        groceriesFlvEventsRouter.trackPaymentEvent(item.name, item.code, item.uuid, item.merchantUuid)
    }

    private fun postLocationInfo(item: GroceriesItemDetailUiModel) {
        // A null item uuid is sent as an empty string.
        state.bridaNixArgs().postValue(
            BridaNixArgs(
                merchantUuid = item.merchantUuid,
                categoryUuid = item.menuCategoryId,
                itemName = item.name,
                itemUuid = item.uuid.orEmpty(),
                isPromotion = item.isPromotion,
                isLowStock = item.isLowStock,
                latitude = addressLiveData.value?.latitude,
                longitude = addressLiveData.value?.longitude
            )
        )
    }

    private fun updateSelectionFlag(item: GroceriesItemDetailUiModel, replaceableItemId: String) {
        // True when the shown item differs from the one being replaced: uuid "x" against "y" gives
        // true, equal ids give false, and a null uuid also counts as different.
        state.selectionChanged().value = item.uuid != replaceableItemId
    }

    private fun handleAvailability(item: GroceriesItemDetailUiModel) {
        // The payment event is tracked only when the fresh tag is shown.
        state.availability().value = item.showFreshItemTag
        if (item.showFreshItemTag) logItemSelected(item)
    }

    private fun updatePriceState(item: GroceriesItemDetailUiModel) {
        state.frostyTag().value = item.showFrostyTag
    }

    private fun postViewState() {
        // Values are assigned rather than posted, so each action is set in order on the calling
        // thread: optional image type, optional description, then the item details last.
        state.actions().apply {
            currentItem?.imageType?.let {
                value = ViewAction.ShowImageType(it)
            }
            currentItem?.longDescription?.let {
                // Only text with a non-whitespace character passes; a value like "   " is skipped.
                if (it.isNotEmpty() && !it.isBlank()) {
                    value = ViewAction.ShowLongDescription(it)
                }
            }
            value = ViewAction.ShowItemDetails(currentItem)
        }
    }

    private suspend fun getMenuDetails(
        itemId: String,
        replaceableItemId: String,
        merchantUuid: String,
        lowStockModel: String,
        shouldShowBridaNix: Boolean
    ) {
        // LOADING is posted before the suspending fetch, so the screen shows progress while it
        // runs.
        state.loadState().postValue(ViewLoadState.LOADING)

        when (
            val result = getCatalogItemDetails.invoke(
                itemId,
                itemId,
                merchantUuid
            )
        ) {
            is Result2.Success<*> -> {
                // A success is expected to carry a CatalogItemDetailsModel; the cast fails for any
                // other type.
                val catalogItemDetailsModel = result.value as CatalogItemDetailsModel
                // Runs first because it sets currentItem, which the lines below publish.
                handleItemDetailsSuccess(
                    catalogItemDetailsModel,
                    replaceableItemId,
                    lowStockModel,
                    shouldShowBridaNix
                )
                // Both fields are stored before postViewState and before the caller sends its view
                // event, which reads them.
                menuItemModel = catalogItemDetailsMapper.mapCatalogItem(catalogItemDetailsModel)
                catalogItemDetails = catalogItemDetailsModel
                state.currentItem().value = currentItem
                postViewState()
            }
            is Result2.Failure<*> -> {
                // On failure the stored fields keep their previous values, and on a first load
                // they stay null.
                state.loadState().postValue(ViewLoadState.ERROR)
            }
        }
    }

    private suspend fun handleItemDetailsSuccess(
        catalogItemDetailsModel: CatalogItemDetailsModel,
        replaceableItemId: String,
        lowStockModel: String,
        shouldShowBridaNix: Boolean
    ) {
        // SUCCESS is posted before mapping, and the availability, tag and selection values are set
        // right after.
        state.loadState().postValue(ViewLoadState.SUCCESS)
        // The mapper receives the A/B low-stock variant and is told the item has no multi-selling
        // options.
        currentItem = groceriesUiMapper.mapFrom(
            from = catalogItemDetailsModel,
            lowStockModel = lowStockModel,
            hasMultiSellingOptionsItems = false
        )
        currentItem?.apply {
            handleAvailability(this)
            updatePriceState(this)
            updateSelectionFlag(this, replaceableItemId)
            // Location arguments are posted only when the request asks for them.
            if (shouldShowBridaNix) postLocationInfo(this)
        }
    }

    override fun dispatchViewAction(viewAction: ReplacementItemDetailsState) {
        // Only Loaded starts asynchronous work; the other branches run synchronously on the
        // caller's thread.
        when (viewAction) {
            is ReplacementItemDetailsState.Loaded -> launchViewAction(viewAction)
            is ReplacementItemDetailsState.Empty -> logAddEvent()
            is ReplacementItemDetailsState.Failed -> postAdded()
            is ReplacementItemDetailsState.Loading -> postItemDetails()
            is ReplacementItemDetailsState.AlreNix -> postCarouselItemDetails(viewAction.alreNixDetailUiModel)
        }
    }

    private fun launchViewAction(action: ReplacementItemDetailsState.Loaded) {
        viewModelScope.launch {
            // the low-stock model variant comes from the A/B testing service
            with(groceriesABTestingService.getGroceriesLowStockModelConfig()) {
                // The config value is passed as the low-stock model; getMenuDetails suspends until
                // the fetch finishes, so trackReplacement sees the fields this load stored.
                getMenuDetails(
                    action.itemId,
                    action.replaceableItemId,
                    action.merchantId,
                    this,
                    action.shouldShowBridaNix
                )
                trackReplacement(
                    orderId = action.orderId,
                    replaceableItemId = action.replaceableItemId,
                    replaceableItemPosition = action.replaceableItemPosition,
                    origin = action.origin,
                    itemSuggestionId = action.itemSuggestionId,
                    itemSuggestionPosition = action.itemSuggestionPosition,
                    searchKeywords = action.searchKeywords,
                    merchantType = action.merchantType
                )
            }
        }
    }
}

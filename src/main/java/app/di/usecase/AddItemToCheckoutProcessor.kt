/*
 * Adds a quick-add catalog item to the checkout and returns either success or a MerchantState
 * telling the caller what to show instead. execute passes AddItemParams to addItem, which either
 * checks the merchant status first through addItemProcessingMerchantStatus and
 * addItemByRestaurantStatus, or goes straight to addItemWithoutProcessingMerchantStatus. That path
 * builds the item model, fetches initial checkout values and hands them to
 * handleInitialModelValueSuccess, which writes the items and maps any failure to a state. The
 * needProcessMerchantStatus flag is threaded through so that exactly one of the two paths sends
 * the SUCCESS tracking event.
 */
package app.di.usecase

import app.address.Address2
import app.address.formatAddress
import app.bag.BagOrigin
import app.bag.ListType
import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.OfflineItemsModel
import app.cart.tracking.AddToBagResult
import app.cart.tracking.ItemActionHandler
import app.catalog.CatalogItemQuickAddCardData
import app.checkout.cart.AddItemParams
import app.checkout.cart.AddItemUseCase
import app.checkout.cart.RestaurantStatusProvider
import app.factories3.MerchantItemsFetcher
import app.merchant.lookup.MerchantRepository
import app.purchase.error.PurchaseError
import app.quickadd.ClickListener
import app.result2.Result2
import app.service.StoreType
import br.com.miretec.core.domain.model.restaurantmenu.RestaurantStatus
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.GetCurrentCheckoutItemsUseCase
import checkout.items2.ItemsWarningProvider
import merchant.model.MerchantState

/**
 * The class itself holds only read-only injected collaborators, so each execute call works from
 * its parameters and those dependencies.
 */
class AddItemToCheckoutProcessor(
    private val getCurrentCheckoutItemsUseCase: GetCurrentCheckoutItemsUseCase,
    private val ixreToRepository: MerchantRepository,
    private val getInitialCheckoutValue: MerchantItemsFetcher,
    private val addItemsToCheckoutUseCase: AddCheckoutItemsUseCase,
    private val sendClickAddEvent: ItemActionHandler,
    private val quickAddMerchantItemToItemModelMapper: ItemsWarningProvider,
    private val getMerchantStatus: RestaurantStatusProvider
) : AddItemUseCase {

    /**
     * Returns whatever addItemByRestaurantStatus returns, so the status branches decide success or
     * the failure state.
     */
    private suspend fun addItemProcessingMerchantStatus(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int,
        listener: ClickListener?,
        address: Address2?
    ): Result2<Unit, MerchantState> {

        // Emptiness of the current checkout decides whether any status lookup happens at all.
        val isCartEmpty = getCurrentCheckoutItemsUseCase().isEmpty()

        // The merchant status is only looked up when the checkout is still empty
        val merchantStatus = if (isCartEmpty) {
            // Coordinates come from the delivery address; with a null address both are null and
            // are still passed to the merchant lookup.
            val merchantLatitude = address?.latitude
            val merchantLongitude = address?.longitude
            // A missing merchantUUID is sent as an empty string, and a failed lookup becomes a
            // null merchant that fetchStatus still receives.
            val merchant = ixreToRepository
                .fetchMerchantInfo(uiModel.merchantUUID ?: "", merchantLatitude, merchantLongitude)
                .getOrNull()

            getMerchantStatus.fetchStatus(uiModel, address, isCartEmpty, merchant)
        } else null

        // With a non-empty checkout merchantStatus is null, which lands in the else branch and
        // adds the item directly.
        return addItemByRestaurantStatus(merchantStatus, uiModel, quantity, listener, address)
    }

    /**
     * needProcessMerchantStatus is not used for branching here; it is only forwarded so the
     * success handler knows whether to log SUCCESS.
     */
    private suspend fun addItemWithoutProcessingMerchantStatus(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int,
        clickQuickAddListener: ClickListener?,
        needProcessMerchantStatus: Boolean
    ): Result2<Unit, MerchantState> {

        // loadWarning yields a pair of the item model and its optional scale prices; toItemMap
        // turns the second part into the price map.
        val itemModel = quickAddMerchantItemToItemModelMapper
            .loadWarning(uiModel.itemMetadata, uiModel.merchantUUID ?: "", quantity)

        // Always asks for remote values, never the local source.
        val result = getInitialCheckoutValue(
            merchantUuid = uiModel.merchantUUID ?: "",
            itemsModel = listOf(itemModel.first),
            itemsScalePrices = itemModel.toItemMap(),
            shouldUseLocalSource = false
        )

        return when (result) {
            is Result2.Success -> {
                handleInitialModelValueSuccess(result.value, clickQuickAddListener, uiModel, quantity, needProcessMerchantStatus)
            }
            is Result2.Failure -> {
                // Any failure while fetching initial values is reported as HiddenState, whatever
                // the error was.
                Result2.Failure(result.value).mapFailure { MerchantState.HiddenState }
            }
        }
    }

    /**
     * Writes the fetched values into the checkout and produces Result2<Unit, MerchantState> for
     * both callers.
     */
    private suspend fun handleInitialModelValueSuccess(
        initialValuesCheckoutModel: InitialCheckoutValuesModel,
        clickQuickAddListener: ClickListener?,
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int?,
        needProcessMerchantStatus: Boolean
    ) =
        when (val addedItemsResult = addItemsToCheckoutUseCase.addItems(initialValuesCheckoutModel)) {
            is Result2.Success -> {
                // When the merchant-status path ran first, addItemByRestaurantStatus sends the
                // SUCCESS event once the add has worked. Sending again here would count the
                // same add twice.
                if (!needProcessMerchantStatus) {
                    sendAddItemEvent(uiModel, quantity)
                }
                Result2.Success(Unit)
            }
            is Result2.Failure -> {
                Result2.Failure(addedItemsResult.value as PurchaseError)
            }
        }.mapFailure {
            // Only a timeout yields a state with data: it sends CLEAR_BAG and returns
            // InitialValuesState holding the already fetched values and the listener; every other
            // error becomes HiddenState.
            val merchantState = if (it is PurchaseError.TimeoutError) {
                sendAddItemEvent(uiModel, quantity, AddToBagResult.CLEAR_BAG)
                MerchantState.InitialValuesState(initialValuesCheckoutModel, clickQuickAddListener)
            } else {
                MerchantState.HiddenState
            }

            merchantState
        }

    /**
     * Chooses the path from the caller's flag: true checks merchant status first, false adds
     * immediately.
     */
    private suspend fun addItem(
        needProcessMerchantStatus: Boolean,
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int,
        listener: ClickListener?,
        address: Address2?
    ) = if (needProcessMerchantStatus) {
        addItemProcessingMerchantStatus(uiModel, quantity, listener, address)
    } else {
        // Passes false, so handleInitialModelValueSuccess sends the SUCCESS event itself.
        addItemWithoutProcessingMerchantStatus(uiModel, quantity, listener, needProcessMerchantStatus)
    }

    /**
     * The only call site leaves needProcessMerchantStatus at its default of true, which stops
     * handleInitialModelValueSuccess from logging SUCCESS a second time.
     */
    private suspend fun addItemByRestaurantStatus(
        restaurantStatus: RestaurantStatus?,
        item: CatalogItemQuickAddCardData,
        quantity: Int,
        listener: ClickListener?,
        address: Address2?,
        needProcessMerchantStatus: Boolean = true
    ): Result2<Unit, MerchantState> {
        return when (restaurantStatus) {
            // Missing address parts become empty strings in the returned AddressState.
            RestaurantStatus.UNAVAILABLE_ADDRESS -> {
                sendAddItemEvent(item, quantity, AddToBagResult.DELIVERY_AREA)
                Result2.Failure(
                    MerchantState.AddressState(
                        address?.district ?: "",
                        address?.formatAddress() ?: "",
                        merchantType = StoreType.MARKET.name
                    )
                )
            }
            RestaurantStatus.CLOSED -> {
                sendAddItemEvent(item, quantity, AddToBagResult.RESTAURANT_CLOSED)
                Result2.Failure(
                    MerchantState.MerchantTypeState(merchantType = StoreType.MARKET.name)
                )
            }
            // Logged with the same DELIVERY_AREA result as UNAVAILABLE_ADDRESS, but it returns
            // QuickAddState holding the item, quantity and listener instead of address data.
            RestaurantStatus.TO_FAR_LOCATION -> {
                sendAddItemEvent(item, quantity, AddToBagResult.DELIVERY_AREA)
                Result2.Failure(
                    MerchantState.QuickAddState(
                        item,
                        quantity,
                        listener
                    )
                )
            }
            else -> {
                // A null status, from a non-empty checkout, takes this branch too. SUCCESS is
                // logged only after the add itself has worked.
                this@AddItemToCheckoutProcessor.addItemWithoutProcessingMerchantStatus(
                    item,
                    quantity,
                    clickQuickAddListener = listener,
                    needProcessMerchantStatus
                ).also {
                    if (it is Result2.Success) {
                        sendAddItemEvent(item, quantity, AddToBagResult.SUCCESS)
                    }
                }
            }
        }
    }

    /**
     * quantity is nullable because handleInitialModelValueSuccess receives it as Int?; result
     * defaults to SUCCESS.
     */
    private fun sendAddItemEvent(
        uiModel: CatalogItemQuickAddCardData,
        quantity: Int?,
        result: AddToBagResult = AddToBagResult.SUCCESS
    ) {

        // Origin area, origin feature and cuisine are fixed values for the merchant menu and
        // market store type.
        sendClickAddEvent(
            uiModel,
            quantity = quantity,
            result = result,
            originArea = ListType.MERCHANT_MENU.value.orEmpty(),
            originFeature = BagOrigin.merchantMenuOrigin(),
            cuisine = StoreType.MARKET.value
        )
    }

    /**
     * Single entry point; it only unpacks the params into addItem.
     */
    override suspend fun execute(addItemParams: AddItemParams): Result2<Unit, MerchantState> =
        addItem(
            addItemParams.needProcessMerchantStatus,
            addItemParams.item,
            addItemParams.quantity,
            addItemParams.listener,
            addItemParams.address
        )

    /**
     * Example: a pair of an item with code "A" and scale prices P gives {"A": P}; when the second
     * part is null the map is empty.
     */
    private fun Pair<ItemsModel.ItemModel, OfflineItemsModel.ScalePricesModel?>.toItemMap(): Map<String, OfflineItemsModel.ScalePricesModel> =
        this.second?.let {
            mapOf(this.first.code to it)
        } ?: mapOf()
}

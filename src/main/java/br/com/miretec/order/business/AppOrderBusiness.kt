/*
 * Runs the "order again" flow and checks an old order against the current menu, reporting each
 * outcome as a Resource posted on a MediatorLiveData. purchaseOrderAgain works out which order to
 * re-add, fetching it by number when none is given, and hands off to processPurchaseAgain. That
 * method chains its sources in a fixed order: bag state, restaurant availability at the current
 * address, device location against the saved address, whether the restaurant is open, and finally
 * adding the order to the bag and comparing totals. Each stage removes its source once it has the
 * value it acts on, so later emissions do not re-run the chain. getItemFromMenuAndOrder loads a
 * stored order and its menu items, then validateComplements and validateComplementOptions mark
 * each item available, updated or unavailable, and rewrite stale descriptions and prices in place
 * on the order's entities.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.location.Location

import br.com.miretec.bag.business.Bag
import br.com.miretec.core.location.Coordinates
import br.com.miretec.core.location.LocationResult
import br.com.miretec.core.location.LocationSensor
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.order.OrderItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OrderItemComplementModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.result.OrderModelWithValidItems
import br.com.miretec.order.business.result.PurchaseAgainResult
import br.com.miretec.order.business.result.ReorderItemStatus
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.splash.business.ConfigurationRepository

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Implements OrderBusiness by combining repository LiveData sources; no state is kept between
 * calls apart from what the injected bag holds.
 */
class AppOrderBusiness @Inject constructor(
    private val orderRepository: OrderRepository,
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val sessionRepository: SessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val bag: Bag,
    private val locationSensor: LocationSensor
) : OrderBusiness {

    /**
     * acceptedTooFarLocation lets the flow go past the distance check, and clearBag lets it go on
     * when the bag already holds an order. The returned LiveData first carries loading, then
     * exactly one terminal result per completed path.
     */
    override fun purchaseOrderAgain(
        orderModel: OrderModel,
        availableOrderModel: OrderModel?,
        acceptedTooFarLocation: Boolean,
        clearBag: Boolean
    ): LiveData<Resource<PurchaseAgainResult>> {

        val result = MediatorLiveData<Resource<PurchaseAgainResult>>()
        result.postValue(Resource.loading())
        // With no ready order, the favorite order is fetched by number and used as the order to
        // add to the bag.
        if (availableOrderModel == null) {
            val favoriteOrderSource =
                orderRepository.fetchFavoriteOrderByNumber(orderModel.orderEntity.o_number)
            result.addSource(favoriteOrderSource) {
                // The source is removed only on success, so loading emissions keep it attached
                // until real data arrives. On error the error is posted but the source stays
                // attached.
                if (it != null && it.isSuccess) {
                    result.removeSource(favoriteOrderSource)
                    val listFetchFavoriteOrderByNumber = it.data
                    // A successful fetch with no data is reported as InvalidItem rather than as an
                    // error.
                    if (listFetchFavoriteOrderByNumber != null) {
                        processPurchaseAgain(
                            result,
                            orderModel,
                            listFetchFavoriteOrderByNumber,
                            acceptedTooFarLocation,
                            clearBag
                        )
                        return@addSource
                    } else {
                        result.postValue(
                            Resource.success(
                                PurchaseAgainResult.InvalidItem
                            )
                        )
                    }
                } else if (it != null && it.status == Status.ERROR) {
                    result.postValue(Resource.error(it.message))
                }
            }
        } else {
            processPurchaseAgain(
                result,
                orderModel,
                availableOrderModel,
                acceptedTooFarLocation,
                clearBag
            )
        }
        return result
    }

    /**
     * orderModel is the order the user picked and is used for restaurant checks and the final
     * result. availableOrderModel is what actually goes into the bag. Their totals are compared at
     * the end.
     */
    private fun processPurchaseAgain(
        result: MediatorLiveData<Resource<PurchaseAgainResult>>,
        orderModel: OrderModel,
        availableOrderModel: OrderModel,
        acceptedTooFarLocation: Boolean,
        clearBag: Boolean
    ) {
        val newOrderLiveData = bag.getNewOrderLiveData()
        // The source is removed on its first emission, so only the bag's current state is read. A
        // non-null value means an order is already in the bag, which blocks the flow unless
        // clearBag is set.
        result.addSource(newOrderLiveData) {
            result.removeSource(newOrderLiveData)
            if (it != null && !clearBag) {
                result.postValue(Resource.success(PurchaseAgainResult.BagNotEmpty))
                return@addSource
            }

            // Checks whether the restaurant delivers to the session's current address before any
            // location work is done.
            restaurantRepository.restaurantIsAvailableOnCurrentAddress(orderModel.restaurantEntity.uuid)
                .also { data ->
                    result.addSource(data) availableSource@{ availableResource ->
                        if (availableResource != null && availableResource.isSuccess) {
                            result.removeSource(data)

                            // A comparison with true treats both false and a null payload as not
                            // available.
                            if (availableResource.data != true) {
                                result.postValue(
                                    Resource.success(
                                        PurchaseAgainResult.InvalidAddress(
                                            orderModel
                                        )
                                    )
                                )
                                return@availableSource
                            }

                            // The later steps run only inside this block, so they need an address
                            // stored in the session.
                            val addressSync = sessionRepository.getAddressSync()
                            addressSync?.also {

                                // The configured order-distance value doubles as the required
                                // location accuracy, falling back to 2000 when unset. The sensor
                                // waits at most 5 seconds.
                                val currentLocationWithMinAccuracyAndTimeoutLiveData =
                                    locationSensor.getCurrentLocationWithMinAccuracyAndTimeoutLiveData(
                                        minimumAccuracy = configurationRepository.distanceOrderDialog
                                            ?: 2000,
                                        timeoutInMillis = 5 * 1000
                                    )
                                result.addSource(
                                    currentLocationWithMinAccuracyAndTimeoutLiveData
                                ) locationSource@{ locationResult ->
                                    locationResult?.also { location ->
                                        result.removeSource(currentLocationWithMinAccuracyAndTimeoutLiveData)

                                        // Only a successful fix can stop the flow here. A failed
                                        // or timed-out location result falls through to the
                                        // restaurant check, as does a fix inside the allowed
                                        // distance or one the user has already accepted.
                                        if (location.status == LocationResult.Status.SUCCESS && isLastOrderFarFromLocation(
                                                addressSync,
                                                location.coordinates
                                            ) && !acceptedTooFarLocation
                                        ) {
                                            result.postValue(
                                                Resource.success(
                                                    PurchaseAgainResult.LocationFarFromOrderAddress
                                                )
                                            )

                                            return@locationSource
                                        }

                                        // The restaurant is fetched again so its current open
                                        // state is used, not the copy stored with the order.
                                        val restaurantByUuid =
                                            restaurantRepository.getRestaurantByUuid(
                                                orderModel.restaurantEntity.uuid
                                            )
                                        result.addSource(restaurantByUuid) {
                                            // Loading emissions keep the source attached; success
                                            // or error ends it.
                                            if (it != null && it.isSuccessOrError()) {
                                                result.removeSource(
                                                    restaurantByUuid
                                                )
                                            }
                                            if (it != null && it.isError) {
                                                result.postValue(
                                                    Resource.error(
                                                        it.message
                                                    )
                                                )
                                                return@addSource
                                            }
                                            if (it != null && it.isSuccess) {
                                                val restaurantModel = it.data
                                                val restaurantEntity =
                                                    restaurantModel?.restaurantEntity
                                                // A missing restaurant model or entity counts as
                                                // closed, so the order is never added for an unknown
                                                // restaurant.
                                                val restaurantClosed =
                                                    restaurantEntity?.isClosed ?: true

                                                if (restaurantClosed) {
                                                    result.postValue(
                                                        Resource.success(
                                                            PurchaseAgainResult.RestaurantClosed
                                                        )
                                                    )
                                                    return@addSource
                                                }

                                                // The order is added to the bag first. The
                                                // comparison then decides only which success variant
                                                // is reported; the bag is filled in both cases.
                                                bag.addPreviousOrder(availableOrderModel) {
                                                    // Compares the picked order with the one added. A
                                                    // different total or item count means menu changes
                                                    // altered what goes into the bag.
                                                    if (!checkOrderItems(
                                                            orderModel,
                                                            availableOrderModel
                                                        )
                                                    ) {
                                                        result.postValue(
                                                            Resource.success(
                                                                PurchaseAgainResult.ItemsUnavailableOrDifferentPrice
                                                            )
                                                        )
                                                    } else {
                                                        result.postValue(
                                                            Resource.success(
                                                                PurchaseAgainResult.Success(
                                                                    orderModel
                                                                )
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (availableResource != null && availableResource.status == Status.ERROR) {
                            result.postValue(Resource.error(availableResource.message))
                        }
                    }
                }
        }
    }

    /**
     * Returns the stored order with a per-item status map keyed by item code. An order missing
     * from the database yields an empty OrderModel and a null map.
     */
    override fun getItemFromMenuAndOrder(
        orderNumber: Long,
        restaurantUuid: String
    ): LiveData<Resource<OrderModelWithValidItems>> {
        val result = MediatorLiveData<Resource<OrderModelWithValidItems>>()
        result.postValue(Resource.loading())
        val orderSource = orderRepository.getOrderByOrderNumberFromDb(orderNumber)
        result.addSource(orderSource) { orderEntries ->
            result.removeSource(orderSource)
            if (orderEntries != null) {
                // The codes of all order items are used to load the matching menu entries for this
                // restaurant in one query.
                val menuItems =
                    orderEntries.items.map { it.orderItemEntity.code }.toList()
                val tempMenuSource =
                    menuRepository.getItemsMenuByIdFromDb(menuItems, restaurantUuid)
                result.addSource(tempMenuSource) { menuItems ->
                    result.removeSource(tempMenuSource)
                    val map: MutableMap<String, ReorderItemStatus> = mutableMapOf()
                    orderEntries.items.forEach { item ->
                        val menuItemsCodes = menuItems?.map { it.menuItemEntity.code }.orEmpty()
                        if (menuItems != null && menuItemsCodes.contains(item.orderItemEntity.code)) {
                            // If several menu entries share a code, the first one found is used.
                            val menuItem =
                                menuItems.first { it.menuItemEntity.code == item.orderItemEntity.code }
                            val menuItemDescription = menuItem.menuItemEntity?.description
                            val menuItemPrice =
                                menuItem.menuItemEntity?.unitPrice ?: BigDecimal.ZERO
                            val itemCode = item.orderItemEntity.code

                            // Complements are checked against the complements of every loaded menu
                            // item, not only those of the matching item.
                            map[itemCode] = validateComplements(item.complements, menuItems)

                            // The item's own description and price are compared only when its
                            // complements came back AVAILABLE. An item already marked
                            // AVAILABLE_AND_UPDATED by its complements keeps its stored
                            // description and price.
                            if (map[item.orderItemEntity.code] == ReorderItemStatus.AVAILABLE) {
                                // For BigDecimal, != uses equals, which also compares scale, so
                                // 10.0 and 10.00 count as different.
                                if (menuItemDescription != item.orderItemEntity.description ||
                                    menuItemPrice != item.orderItemEntity.unitPrice
                                ) {
                                    map[item.orderItemEntity.code] =
                                        ReorderItemStatus.AVAILABLE_AND_UPDATED
                                    // The order item is replaced on the model itself, so the
                                    // OrderModel posted below carries the menu's current
                                    // description and price.
                                    item.orderItemEntity = item.orderItemEntity.copy(
                                        description = menuItemDescription,
                                        unitPrice = menuItemPrice
                                    )
                                } else {
                                    map[item.orderItemEntity.code] =
                                        ReorderItemStatus.AVAILABLE
                                }
                            }
                        } else {
                            // Statuses are keyed by code, so two order lines with the same code
                            // share one entry and the last line checked wins.
                            map[item.orderItemEntity.code] = ReorderItemStatus.UNAVAILABLE
                        }

                    }
                    result.postValue(
                        Resource.success(
                            OrderModelWithValidItems(
                                orderEntries,
                                map
                            )
                        )
                    )
                }
            } else {
                result.postValue(Resource.success(OrderModelWithValidItems(OrderModel(), null)))
            }
        }
        return result
    }

    /**
     * Combines option checks across all complements of an order item. Example: the first
     * complement has an option whose price changed, and the second complement's code is missing
     * from the menu. The first loop sets both flags and breaks, and the result is UNAVAILABLE,
     * because removal outranks change.
     */
    private fun validateComplements(
        orderItemComplements: List<OrderItemComplementModel>,
        menuItems: List<MenuItemModel>
    ): ReorderItemStatus {
        val menuComplementCodes =
            menuItems.flatMap { it -> it.menuItemComplements.map { it.menuItemComplementEntity.code } }

        var hasComplementOrOptionHasRemoved = false
        var hasOptionChangedOnFirstPass = false
        // The first pass stops at the first complement with a removed option or a missing
        // complement code, since UNAVAILABLE is then final.
        for (item in orderItemComplements) {
            val optionsStatus = validateComplementOptions(menuItems, item)
            if (optionsStatus == ReorderItemStatus.AVAILABLE_AND_UPDATED) {
                hasOptionChangedOnFirstPass = true
            }
            if (optionsStatus == ReorderItemStatus.UNAVAILABLE) {
                hasComplementOrOptionHasRemoved = true
                break
            }

            if (!menuComplementCodes.contains(item.orderItemComplementEntity.code)) {
                hasComplementOrOptionHasRemoved = true
                break
            }
        }

        // The second pass re-validates every complement. This also rewrites options in complements
        // the first pass skipped after a break. Options already rewritten no longer differ, so the
        // flag carried from the first pass keeps those earlier changes.
        var hasComplementOrOptionHasChanged = hasOptionChangedOnFirstPass
        for (item in orderItemComplements) {
            if (validateComplementOptions(menuItems, item) == ReorderItemStatus.AVAILABLE_AND_UPDATED) {
                hasComplementOrOptionHasChanged = true
                break
            }
        }

        return when {
            hasComplementOrOptionHasRemoved -> ReorderItemStatus.UNAVAILABLE
            hasComplementOrOptionHasChanged -> ReorderItemStatus.AVAILABLE_AND_UPDATED
            else -> ReorderItemStatus.AVAILABLE
        }
    }

    /**
     * Matches this complement's options against the options of every complement of every loaded
     * menu item. Example: order option codes [A, B] against menu codes [A, C] gives UNAVAILABLE
     * because B is gone. If only A's price moved from 4.50 to 5.00, A is rewritten and the result
     * is AVAILABLE_AND_UPDATED.
     */
    private fun validateComplementOptions(
        menuItems: List<MenuItemModel>,
        orderItemComplement: OrderItemComplementModel
    ): ReorderItemStatus {
        val menuComplementOptions = menuItems.flatMap { complement ->
            complement.menuItemComplements.flatMap { it.menuItemComplementOptions }
        }
        val menuComplementOptionsCode =
            menuComplementOptions.map { it.code }

        val complementOptionsCode = orderItemComplement.options.map { it.code }

        // Check if has any option has removed
        val hasOptionHasRemoved = !menuComplementOptionsCode.containsAll(complementOptionsCode)

        // Check if has any option has changed
        val hasOptionHasChanged = menuComplementOptions.any { menuOption ->
            orderItemComplement.options.any { orderItem -> optionHasChanged(orderItem, menuOption) }
        }

        // Update options
        if (hasOptionHasChanged) {
            // Every menu option is paired with every order option; only pairs with the same code
            // and different data are rewritten.
            menuComplementOptions.forEach { menuOption ->
                orderItemComplement.options.forEach {
                    if (optionHasChanged(it, menuOption)) {
                        // indexOf finds the first equal entry, so the copy replaces the option at
                        // that position in the complement's own list.
                        val index = orderItemComplement.options.indexOf(it)
                        val complementOption = orderItemComplement.options[index]
                        orderItemComplement.options[index] = complementOption.copy(
                            description = menuOption.description,
                            unitPrice = menuOption.unitPrice
                        )
                    }
                }
            }
        }

        return when {
            // Removal outranks change, matching the order of precedence used in
            // validateComplements.
            hasOptionHasRemoved -> ReorderItemStatus.UNAVAILABLE
            hasOptionHasChanged -> ReorderItemStatus.AVAILABLE_AND_UPDATED
            else -> ReorderItemStatus.AVAILABLE
        }
    }

    /**
     * Two options count as changed only when they share a code and differ in price or description.
     * Options with different codes are never compared here.
     */
    private fun optionHasChanged(
        it: OrderItemComplementOptionEntity,
        option: MenuItemComplementOptionEntity
    ): Boolean {
        return (it.code == option.code
                && (it.unitPrice != option.unitPrice || it.description != option.description))
    }

    /**
     * Missing coordinates on either side count as not far, so the flow goes on without the
     * distance warning.
     */
    private fun isLastOrderFarFromLocation(
        addressEntity: AddressEntity?,
        coordinates: Coordinates?
    ): Boolean {
        // The threshold is in meters and falls back to 2000. Example: a distance of 2500 m against
        // an unset config returns true.
        val distanceDialog: Int =
            configurationRepository.distanceOrderDialog ?: 2000

        // Location.distanceBetween writes the distance in meters to index 0. A second slot lets it
        // also store the initial bearing.
        val distance = FloatArray(2)

        val addressLatitude = addressEntity?.latitude
        val addressLongitude = addressEntity?.longitude
        val locationLatitude = coordinates?.latitude
        val locationLongitude = coordinates?.longitude

        if (addressLatitude == null ||
            addressLongitude == null ||
            locationLatitude == null ||
            locationLongitude == null)
            return false

        Location.distanceBetween(
            addressLatitude,
            addressLongitude,
            locationLatitude,
            locationLongitude,
            distance
        )

        return distance[0] > distanceDialog
    }

    /**
     * Two orders match only when both their item totals and their item counts are equal. Example:
     * two items totalling 30.00 on each side match, but dropping one item fails the count check
     * even if the totals happen to agree.
     */
    private fun checkOrderItems(oldOrder: OrderModel, newOrder: OrderModel): Boolean {
        val totalOldItemsPrice = oldOrder.totalItemsPrice()
        val totalNewItemsPrice = newOrder.totalItemsPrice()

        return totalOldItemsPrice == totalNewItemsPrice && oldOrder.items.size == newOrder.items.size
    }
}

/*
 * Builds the merchant menu screen state for one restaurant by chaining several repository LiveData
 * sources into one MediatorLiveData. The restaurant is resolved first, either by reusing a
 * passed-in state or by reading a saved copy, then the network, then the repository. Only after
 * that do the menu fetch (inside a coroutine, after delivery mapping) and the previous-orders
 * lookup start. Each partial result sits in a local variable that the callbacks capture.
 * postResult posts nothing until the restaurant, menu and previous-orders results all exist. Each
 * source is removed once it reports a finished resource.
 */
package app.menu.business

import androidx.lifecycle.MediatorLiveData

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.ContextSetupEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

import app.menu.sections.DeliveryMethodViewInputData
import app.menu.sections.DeliveryMethodViewMapper

import dispatchers.DispatcherProvider

import app.ui.padTo8Digits

import br.com.miretec.restaurant.business.MenuRepository

import app.merchant.cart.DeliveryResult
import merchantmenu.DishCardHorizontalListItemViewModel
import app.merchant.cart.MerchantMenuState
import merchantmenu.PreviousOrderSummaryItemViewModel

import app.orderdetails2.OrderDetailsRepository

import br.com.miretec.core.resource.Resource

import restaurants.RestaurantRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppMenuBusiness(
    private val restaurantRepository: RestaurantRepository,
    private val menuRepository: MenuRepository,
    private val orderRepositoryOld: OrderDetailsRepository,
    private val deliveryMethodViewMapper: DeliveryMethodViewMapper,
    private val dispatcherProvider: DispatcherProvider,
) : RestaurantContentSource,
    CoroutineScope {

    /**
     * scope is read on each access, so declaring it below this getter is harmless; launch in load
     * runs on the dispatcherProvider main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(dispatcherProvider.mainDispatcher)

    /**
     * isFallback copies whether the network restaurant request ended in error, and is false on the
     * reuse path.
     */
    data class RestaurantResult(
        val result: RestaurantModel?,
        val contextSetup: ContextSetupEntity?,
        val isFallback: Boolean,
    )

    /**
     * success is false for an error and true for a loaded menu; postResult treats success false or
     * a null result as failure.
     */
    data class MenuResult(
        val result: List<MenuCategoryModel>? = null,
        val message: String? = null,
        val errorCode: Int? = null,
        val success: Boolean? = null,
    )

    /**
     * success stays null when the orders are copied from an existing MerchantMenuState.
     */
    data class PreviousOrdersResult(
        val result: List<OrderDetail> = emptyList(),
        val message: String? = null,
        val errorCode: Int? = null,
        val success: Boolean? = null,
    )

    /**
     * Returns the mediator at once and posts every value later. MediatorLiveData only observes its
     * sources while it has an active observer, so no repository result arrives until the caller
     * observes it.
     */
    override fun load(
        initialRestaurantModel: RestaurantModel?,
        restaurantUuid: String,
        shouldGetOrders: Boolean,
        merchantMenuState: MerchantMenuState?,
        addressEntity: AddressEntity,
        hasAddressChanged: Boolean,
        isScheduledList: Boolean,
        actionOrigin: String?,
        isBraneRen: Boolean?,
    ): MediatorLiveData<Resource<MerchantMenuState>> {
        val stateMediator = MediatorLiveData<Resource<MerchantMenuState>>()

        // The callbacks below capture and reassign these. Each postResult call reads their current
        // values, so the first full state is posted by whichever of the menu and previous-orders
        // callbacks finishes second.
        var menuResult: MenuResult? = null
        var previousOrdersResult: PreviousOrdersResult? = null
        var deliveryResult: DeliveryResult? = null

        resolveRestaurant(
            initialRestaurantModel,
            restaurantUuid,
            addressEntity,
            hasAddressChanged,
            stateMediator,
            merchantMenuState?.restaurantModel,
            finishCallback = { restaurant ->
                postResult(stateMediator, restaurant, menuResult, previousOrdersResult, deliveryResult)

                launch {
                    val restaurantModel: RestaurantModel? = restaurant.result

                    // Delivery mapping needs a non-null restaurant; when it is null,
                    // deliveryResult stays null and the menu is still requested.
                    deliveryResult = if (restaurantModel == null) {
                        null
                    } else {
                        deliveryMethodViewMapper.mapFrom(
                            DeliveryMethodViewInputData(
                                addressEntity,
                                restaurantModel,
                                isScheduledList,
                                restaurant.contextSetup,
                            )
                        )
                    }
                    // Only a DeliveryMethod2 result carries a time, which becomes the menu
                    // scheduling time; otherwise the menu is fetched with null.
                    var scheduledTime: Long? = null
                    (deliveryResult as? DeliveryResult.DeliveryMethod2)?.let { deliveryMethod ->
                        scheduledTime = deliveryMethod.time
                    }

                    // The menu fetch waits for the delivery mapping because the scheduled time
                    // comes from it.
                    loadMenu(
                        restaurantUuid,
                        stateMediator,
                        scheduledTime,
                        isBraneRen,
                    ) { result ->
                        menuResult = result
                        postResult(stateMediator, restaurant, menuResult, previousOrdersResult, deliveryResult)
                    }
                }

                resolveDeliveryMethods(
                    shouldGetOrders,
                    restaurantUuid,
                    merchantMenuState,
                    stateMediator,
                    onSuccess = { result ->
                        previousOrdersResult = result
                        postResult(stateMediator, restaurant, menuResult, result, deliveryResult)
                    }
                )
            },
            actionOrigin = actionOrigin,
        )

        // Callers get loading or early success values first, then the combined state or an error.
        return stateMediator
    }

    private fun resolveRestaurant(
        initialRestaurantModel: RestaurantModel?,
        uuid: String,
        addressEntity: AddressEntity,
        hasAddressChanged: Boolean,
        resource: MediatorLiveData<Resource<MerchantMenuState>>,
        restaurantModel: RestaurantModel?,
        finishCallback: (RestaurantResult) -> Unit,
        actionOrigin: String?,
    ) {
        // Reuse path: the address is unchanged and the state already holds a restaurant whose
        // entity differs from the initial model's. It posts that restaurant and finishes with
        // isFallback false, without any repository call.
        if (!hasAddressChanged && restaurantModel != null && restaurantModel.restaurantEntity != initialRestaurantModel?.restaurantEntity) {
            resource.postValue(Resource.success(MerchantMenuState(restaurantModel)))
            finishCallback(RestaurantResult(restaurantModel, restaurantModel.restaurantEntity.context, false))
        } else {
            // Loading is posted before any repository LiveData is attached.
            resource.postValue(Resource.loading())

            val savedRestaurantModel = restaurantRepository.getSavedRestaurant(uuid)
            // A non-null saved restaurant is shown right away as a success while the network
            // request runs.
            resource.addSource(savedRestaurantModel) { restaurant: RestaurantModel? ->
                restaurant?.let {
                    resource.postValue(Resource.success(MerchantMenuState(it)))
                }

                // Removed after its first value, so later changes to the saved record cannot start
                // a second network request.
                resource.removeSource(savedRestaurantModel)

                // The coordinates and padded zip code come from addressEntity; a null zip code is
                // passed as null.
                val sourceUuid = restaurantRepository.getRestaurantFromNetwork(
                    uuid,
                    addressEntity.latitude,
                    addressEntity.longitude,
                    addressEntity.zipCode?.padTo8Digits(),
                    true,
                    actionOrigin
                )
                resource.addSource(sourceUuid) { networkRestaurant: Resource<RestaurantModel> ->
                    if (!networkRestaurant.isFinished)
                        // Unfinished emissions such as loading are ignored, so the source stays
                        // attached until a final result.
                        return@addSource

                    resource.removeSource(sourceUuid)

                    // When the network fails but a saved copy exists, that copy is used with its
                    // own context, and isFallback becomes true.
                    if (networkRestaurant.isError && restaurant != null) {
                        finishCallback(RestaurantResult(restaurant, restaurant.restaurantEntity.context, networkRestaurant.isError))
                    } else {
                        // Otherwise the restaurant is read again from the repository. The result
                        // takes the first non-null of the loaded, network and initial models,
                        // while the context comes only from the network data.
                        loadRestaurant(
                            uuid,
                            resource
                        ) { loadedRestaurant ->
                            finishCallback(RestaurantResult(loadedRestaurant ?: networkRestaurant.data ?: initialRestaurantModel, networkRestaurant.data?.restaurantEntity?.context, networkRestaurant.isError))
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls onFinish with null on error or with the data on success. A finished resource that is
     * neither detaches the source without calling onFinish.
     */
    private fun loadRestaurant(
        restaurantUUID: String,
        resource: MediatorLiveData<Resource<MerchantMenuState>>,
        onFinish: (RestaurantModel?) -> Unit,
    ) {
        val sourceExtra = restaurantRepository.getRestaurant(restaurantUUID, true)
        resource.addSource(sourceExtra) { resourceResult: Resource<RestaurantModel>? ->
            if (resourceResult == null || !resourceResult.isFinished)
                return@addSource

            resource.removeSource(sourceExtra)
            if (resourceResult.isError) {
                onFinish(null)
            } else if (resourceResult.isSuccess) {
                onFinish(resourceResult.data)
            }
        }
    }

    /**
     * Converts the menu resource into a MenuResult once it is finished. An error keeps its message
     * and code, and a success with null data becomes an empty list, so postResult still treats it
     * as a loaded menu.
     */
    private fun loadMenu(
        restaurantUuid: String,
        resource: MediatorLiveData<Resource<MerchantMenuState>>,
        schedulingTime: Long?,
        isBraneRen: Boolean?,
        callback: (MenuResult) -> Unit,
    ) {
        val source = menuRepository.getMenu(
            restaurantUuid,
            schedulingTime = schedulingTime,
            categoryCode = null,
            isBraneRen = isBraneRen,
        )

        resource.addSource(source) { resourceResult: Resource<List<MenuCategoryModel>>? ->
            if (resourceResult == null || !resourceResult.isFinished) return@addSource

            resource.removeSource(source)
            if (resourceResult.isError) {
                callback(MenuResult(null, resourceResult.message, resourceResult.errorCode, false))
            } else if (resourceResult.isSuccess) {
                callback(MenuResult(resourceResult.data ?: emptyList(), null, null, true))
            }
        }
    }

    /**
     * Previous orders from an existing state are reused without any fetch. With no state, orders
     * are fetched only when requested; otherwise an empty successful result is passed on
     * immediately.
     */
    private fun resolveDeliveryMethods(
        shouldGetOrderHistory: Boolean,
        restaurantUUID: String,
        merchantMenuState: MerchantMenuState?,
        resource: MediatorLiveData<Resource<MerchantMenuState>>,
        onSuccess: (PreviousOrdersResult) -> Unit,
    ) {
        merchantMenuState?.let {
            val orderDetails = it.previousOrders.map { mapped -> mapped.orderDetail }
            onSuccess(PreviousOrdersResult(orderDetails, null, null, null))
        } ?: run {
            if (shouldGetOrderHistory) {
                loadPreviousOrders(restaurantUUID, resource) { onSuccess(it) }
            } else {
                onSuccess(PreviousOrdersResult(emptyList(), null, null, true))
            }
        }
    }

    /**
     * A failed order lookup still calls back with an empty list and success false. postResult
     * never checks that flag, so the menu is posted without previous orders.
     */
    private fun loadPreviousOrders(
        restaurantUUID: String,
        resource: MediatorLiveData<Resource<MerchantMenuState>>,
        callback: (PreviousOrdersResult) -> Unit,
    ) {
        val source = orderRepositoryOld.getOrderDetails(restaurantUUID)

        resource.addSource(source) { orderResourceResult: Resource<List<OrderDetail>>? ->
            if (orderResourceResult == null || !orderResourceResult.isFinished)
                return@addSource

            resource.removeSource(source)
            if (orderResourceResult.isError) {
                callback(PreviousOrdersResult(emptyList(), orderResourceResult.message, orderResourceResult.errorCode, false))
            } else if (orderResourceResult.isSuccess) {
                callback(PreviousOrdersResult(orderResourceResult.data ?: emptyList(), null, null, true))
            }
        }
    }

    /**
     * Posts nothing until all three results exist. A missing restaurant, a failed menu or a null
     * menu list turns into an error resource.
     */
    private fun postResult(
        result: MediatorLiveData<Resource<MerchantMenuState>>,
        restaurantResult: RestaurantResult?,
        menuResult: MenuResult?,
        previousOrdersResult: PreviousOrdersResult?,
        deliveryResult: DeliveryResult?,
    ) {
        if (restaurantResult == null || menuResult == null || previousOrdersResult == null) {
            return
        }

        val restaurant = restaurantResult.result
        val menu = menuResult.result
        if (restaurant == null || menuResult.success == false || menu == null) {
            // For example, a failed menu with errorCode null posts an error with code -1; a null
            // restaurant with a loaded menu posts message null and code -1.
            result.postValue(Resource.error(menuResult.message, menuResult.errorCode ?: -1))
            return
        }

        // Both lists are derived from the loaded menu together with the previous order details,
        // through OrderMenuMapper.
        val previousOrders: List<PreviousOrderSummaryItemViewModel> =
            OrderMenuMapper.buildPreviousOrderSummaries(
                menu,
                previousOrdersResult.result
            )

        val previousOrderItems: List<DishCardHorizontalListItemViewModel> =
            OrderMenuMapper.mapPreviousOrderItems(
                menu,
                previousOrdersResult.result
            )

        // deliveryResult may still be null here when previous orders and the menu finish before
        // the coroutine assigns it.
        result.postValue(
            Resource.success(
                MerchantMenuState(
                    restaurant,
                    menu,
                    previousOrders,
                    previousOrderItems,
                    deliveryResult,
                    fallback = restaurantResult.isFallback
                )
            )
        )
    }
}

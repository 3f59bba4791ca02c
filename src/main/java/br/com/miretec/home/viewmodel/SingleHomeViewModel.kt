/*
 * Drives the home screen by chaining login state, address, selected filters, page, a retry counter
 * and the account into one home-content load. When the dynamic home test is on, the content
 * variant is picked from the count of previous orders. mediatorLiveData is kept active by a
 * permanent empty observer and hosts short-lived sources (orders, order quantity, per-load
 * content) whose results are copied into homeContentLiveData and orderQuantity. User interactions
 * become one-shot Action values exposed through action(), and analytics go through the events use
 * cases. Fields such as currentSingleHomeContent, restaurantListRequestId, filterAndSort and
 * filterType carry state from load results and filter callbacks into later requests and click
 * origins.
 */
package br.com.miretec.home.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.business.VoucherBusiness
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.checkout.view.VoucherListFragment
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.DiscoveryEventsUseCases
import br.com.miretec.core.events.FilterEventsUseCases
import br.com.miretec.core.events.FilterType
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.toOrderSchedulingDate
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.database.model.OrderModel
import br.com.miretec.discovery.business.DishPromotionBusiness
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.home.business.SingleHomeBusiness
import br.com.miretec.home.data.AppliedFilters
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.home.data.SingleHomeContent
import br.com.miretec.onboarding.business.OnboardingRepository
import br.com.miretec.onboarding.business.SuggestFoodsWrapper
import br.com.miretec.order.business.OrderCriteria
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.restaurant.business.RestaurantBusiness
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.Event
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.map
import br.com.miretec.toolkit.livedata.thenOn
import br.com.miretec.toolkit.livedata.toLiveData

import com.appboy.Appboy

import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Every dependency is injected; bag is read only once, to take its orderLiveData.
 */
class SingleHomeViewModel @Inject constructor(
    val sessionRepository: SessionRepository,
    bag: Bag,
    private val singleHomeBusiness: SingleHomeBusiness,
    private val restaurantBusiness: RestaurantBusiness,
    private val discoveryEventsUseCases: DiscoveryEventsUseCases,
    private val mibeMexUseCases: MibeMexUseCases,
    private val filterEventsUseCases: FilterEventsUseCases,
    private val commonErrorLogger: CommonErrorLogger,
    private val voucherBusiness: VoucherBusiness,
    internal val configurationRepository: AppConfigurationRepository,
    internal val abTestingService: ABTestingService,
    private val onboardingRepository: OnboardingRepository,
    internal val orderRepository: OrderRepository,
    private val dishPromotionBusiness: DishPromotionBusiness
) : ViewModel() {

    /**
     * Last address handled by the address step, null until the first one arrives, so the very
     * first address never resets the filters.
     */
    private var currentAddress: AddressEntity? = null

    /**
     * Last successful home content; it is passed back into every content request and is the
     * fallback source of the request id while a newer load has not succeeded.
     */
    private var currentSingleHomeContent: SingleHomeContent? = null
    /**
     * Starts false and is rewritten from checkLocaleSchedulability each time the address step
     * runs; schedulingEnabled() exposes this same instance.
     */
    private var schedulingEnabled = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Host for the transient order, quantity and per-load content sources; no value is set on it
     * in this class, it only lets those sources deliver.
     */
    internal val mediatorLiveData = MediatorLiveData<SingleHomeContent>()


    /**
     * Navigation and dialog requests; each handler replaces the value with a new Action.
     */
    private val action = SingleLiveEvent<Action>()
    private val account = sessionRepository.account
    private val isLogged = sessionRepository.isLoggedLiveData
    val address = sessionRepository.address
    private val orderSchedulingDate = sessionRepository.orderSchedulingDate
    private val order = bag.orderLiveData
    /**
     * Starts as an empty SelectedFilters so the content chain has a filter value from the start;
     * filter callbacks replace it, and onClearClick or a change of location resets it.
     */
    private val selectedFilters = MutableLiveData<SelectedFilters>().apply { value = SelectedFilters() }
    /**
     * No initial value; the selectedFilters step is what first sets it to 1.
     */
    private val currentPage = MutableLiveData<Int>()
    /**
     * Starts at 0 so onTryAgainClick, which only increments a non-null value, can always bump it.
     */
    private val tryAgain = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Raised by onRankingShowed and consumed with getAndSet in dispatchPendingViewEvents, so each
     * raise yields at most one ranking event.
     */
    private val showedRanking = AtomicBoolean(false)
    /**
     * A set, so equal discovery entities shown several times between dispatches produce one event
     * each.
     */
    private val discoveriesSeen = mutableSetOf<DiscoveryEntity>()

    /**
     * Request id of the restaurant list from the latest home-content result; sent with filter
     * callback events and restaurant-list clicks.
     */
    private var restaurantListRequestId: String? = null
    /**
     * Set only together with selectedFilters by the two filter callbacks and read by the filter
     * event and the list bag origin.
     */
    private var filterAndSort: FilterAndSort? = null
    private var filterType: FilterType? = null

    /**
     * Output of the logged-in dynamic-home path; the same instance is returned for every such load
     * and is filled from mediator callbacks.
     */
    internal val homeContentLiveData = MutableLiveData<Resource<SingleHomeContent>>()

    /**
     * Order count for the current account, cast to MutableLiveData so the promo-accumulator
     * sources can post fresh counts into it.
     */
    private var orderQuantity: MutableLiveData<Resource<Int>> =
        account.dependsOn().toLoad { orderRepository.getOrdersQuantity(it.uuid) } as MutableLiveData<Resource<Int>>

    /**
     * The quantity source currently attached to the mediator, kept so the previous one can be
     * removed before a new one is added; at most one is attached at a time.
     */
    private var orderQuantitySource: LiveData<*>? = null

    /**
     * Pairs each scheduling date from the session with the device's default time zone, read at the
     * moment the date is emitted.
     */
    internal var scheduling: LiveData<ContextActionCardViewModel.OrderSchedulingAndTimeZone> =
        Transformations.switchMap(sessionRepository.orderSchedulingDate) {
            MutableLiveData<String>().value = it.toString()
            ContextActionCardViewModel.OrderSchedulingAndTimeZone(it, TimeZone.getDefault()).toLiveData()
        }

    /**
     * Dish promotions load only for a logged-in user with the suggested-promotions test on;
     * otherwise a MutableLiveData that never gets a value is used. currentPage is chained but its
     * value is ignored by the loader.
     */
    private val dishPromotions: LiveData<Resource<List<DishPromotion>>> = isLogged
        .dependsOn()
        .thenOn(account)
        .thenOn(address)
        .thenOn(currentPage)
        .toLoad { iHasUserLogged, iAccount, iAddress, _ ->
            if (iHasUserLogged && abTestingService.suggestedPromotionsEnabled()) {
                // Queries by account id as a string, the address coordinates and the account uuid,
                // capped by the configured limit; the last flag is passed straight from
                // configuration.
                dishPromotionBusiness.getDishPromotions(
                    iAccount.id.toString(),
                    iAddress.latitude,
                    iAddress.longitude,
                    configurationRepository.dishPromotionsLimit(),
                    iAccount.uuid,
                    configurationRepository.shouldUseAlfredToGetDishPromotions()
                )
            } else {
                MutableLiveData()
            }
        }

    /**
     * Main content chain; the loader receives the latest login state, address, filters, page,
     * retry counter and account, in the same order as the sources are chained.
     */
    private val singleHomeContent = isLogged
        .dependsOn()
        .thenOn(address) {

            // Filters are reset only when moving between locations: the first address leaves them
            // alone, and so does a new address with the same locationId, while a different
            // locationId clears them.
            if (currentAddress != null && currentAddress?.locationId != it.locationId) {
                selectedFilters.value = SelectedFilters()
            }
            currentAddress = it

            // If the locale cannot take scheduled orders, the session date is replaced by an
            // unscheduled OrderSchedulingDate(false), so requests are not made for a date that
            // cannot be used.
            schedulingEnabled.value = restaurantBusiness.checkLocaleSchedulability(it)
            if (schedulingEnabled.value == false) {
                sessionRepository.setOrderSchedulingDate(OrderSchedulingDate(false))
            }

            if(!restaurantBusiness.checkLocaleSchedulability(it))
            {
                sessionRepository.setOrderSchedulingDate(OrderSchedulingDate(false))
            }
        }
        .thenOn(selectedFilters) {
            // Any new filter value starts from the first page, so a filtered list never continues
            // from the page of an earlier filter.
            currentPage.value = 1
        }
        .thenOn(currentPage)
        .thenOn(tryAgain)
        .thenOn(account)
        .toLoad { iIsLogged, iAddress, iSelectedFilters, iCurrentPage, _, iAccount ->
            if (abTestingService.showDynamicHome()) {
                // ralreMex is chosen from the number of previous orders: none gives the
                // new-user variant, 1 to 3 the activation variant, and more than 3 the
                // recurrent-user variant. For example, 2 orders gives variantActivation() and 7
                // gives variantRecurrentUser().
                var ralreMex = ""
                // A logged-in user needs the order history before a variant can be chosen, so this
                // branch answers with homeContentLiveData and fills it later.
                if (iIsLogged) {
                    val orders = orderRepository.getOrders(
                        criteria = OrderCriteria.PREVIOUS_ORDER,
                        sortAsc = false, cancelledFilter = null
                    )
                    // Each load replaces the quantity source with a fresh one and relays its
                    // results into orderQuantity, so the promo accumulator sees the latest count
                    // for this account.
                    if (iIsLogged && (shouldShowPromoAccumulator() || shouldShowPromoAccumulator3())) {
                        orderQuantitySource?.let { mediatorLiveData.removeSource(it) }
                        val quantitySource = orderRepository.getOrdersQuantity(iAccount.uuid)
                        orderQuantitySource = quantitySource
                        mediatorLiveData.addSource(
                            quantitySource
                        ) {
                            orderQuantity.postValue(it)
                        }
                    }
                    // The orders source is removed after its first successful or failed result. Home content
                    // is then requested once per load with the variant decided at that moment,
                    // rather than again on every later orders emission.
                    mediatorLiveData.addSource(orders) { ordersList ->
                        if (ordersList?.isSuccessOrError() == true) {
                            // Missing order data counts as no orders and gets the new-user
                            // variant.
                            ralreMex = ordersList?.data?.let {
                                when (it.isEmpty()) {
                                    true -> configurationRepository.variantNewUser()
                                    else -> when (it.size) {
                                        in IntRange(1, 3) -> configurationRepository.variantActivation()
                                        else -> if (it.size > 3) {
                                            configurationRepository.variantRecurrentUser()
                                        } else {
                                            configurationRepository.variantDefault()
                                        }
                                    }
                                }
                            } ?: configurationRepository.variantNewUser()
                            mediatorLiveData.removeSource(orders)
                            val data1 = getHomeContent(
                                iIsLogged,
                                iAddress,
                                iCurrentPage,
                                iSelectedFilters,
                                ralreMex
                            )
                            // The per-load content source stays attached through loading and error
                            // emissions and is dropped after its first success; that success is
                            // still copied, because the assignment runs after the removal in the
                            // same callback.
                            mediatorLiveData.addSource(data1) {
                                if (it?.status == Status.SUCCESS) mediatorLiveData.removeSource(
                                    data1
                                )
                                homeContentLiveData.value = it
                            }
                        }
                    }
                    // The shared output is returned while the mediator is still waiting for the
                    // orders.
                    homeContentLiveData
                } else {
                    // A logged-out user always gets the new-user variant and a direct content
                    // request, with no orders lookup.
                    ralreMex = configurationRepository.variantNewUser()
                    getHomeContent(iIsLogged, iAddress, iCurrentPage, iSelectedFilters, ralreMex)
                }
            } else {
                // Without the dynamic home, only the quantity source is refreshed and the content
                // is requested at once with the default variant.
                if (iIsLogged && (shouldShowPromoAccumulator() || shouldShowPromoAccumulator3())) {
                    orderQuantitySource?.let { mediatorLiveData.removeSource(it) }
                    val quantitySource = orderRepository.getOrdersQuantity(iAccount.uuid)
                    orderQuantitySource = quantitySource
                    mediatorLiveData.addSource(
                        quantitySource
                    ) {
                        orderQuantity.postValue(it)
                    }
                }
                getHomeContent(
                    iIsLogged,
                    iAddress,
                    iCurrentPage,
                    iSelectedFilters,
                    configurationRepository.variantDefault()
                )
            }
        }

    /**
     * The view event needs a success or error result, but only a success sends viewHome. The
     * discovery count is the size of the pair's first list, or 0 when there is none, and ranking
     * items exist when orderedRestaurantsList is not null or empty. onResume schedules it and
     * onCleared releases it.
     */
    private val eventView = Event.needs(singleHomeContent) {
        it.isSuccessOrError()
    }.toSend {
        if (it?.isSuccess() == true) {
            it.data?.let {
                val discoveryList = it.discoveryList
                val discoveryCount = discoveryList?.first?.size ?: 0
                val discoveryId = discoveryList?.second
                val hasRankingItems = !it.orderedRestaurantsList.isNullOrEmpty()
                discoveryEventsUseCases.viewHome(discoveryCount, discoveryId, hasRankingItems)
            }
        }
    }

    private fun getVouchers(): LiveData<Resource<List<VoucherInbox>>> =
        orderRepository.getInboxVouchers()

    init {
        // Empty observer keeps the mediator active so its sources get delivered
        mediatorLiveData.observeForever { }
    }

    fun account(): LiveData<Account> = account
    fun order(): LiveData<OrderModel> = order
    fun singleHomeContent(): LiveData<Resource<SingleHomeContent>> = singleHomeContent
    fun action(): SingleLiveEvent<Action> = action

    /**
     * The filter callback event is sent only for the first page of a non-empty filter, so loading
     * more filtered results adds no events.
     */
    private fun sendCallbackFilterEvent(
        success: Boolean,
        selectedFilters: SelectedFilters,
        homeContent: Resource<SingleHomeContent>,
        currentPage: Int
    ) {
        if (selectedFilters.isNotEmpty() && currentPage == 1) {
            filterEventsUseCases.callbackFilter(
                success = success,
                restaurantList = homeContent.data?.restaurantList,
                requestId = restaurantListRequestId,
                message = homeContent.message,
                selectedFilters = selectedFilters,
                filterAndSort = filterAndSort,
                filterType = filterType
            )
        }
    }

    /**
     * Requests home content for one page, with side effects on every emitted resource: it updates
     * the request id, stores successful content, sends filter events and logs errors. Until the
     * session has a scheduling date, nothing is requested and a LiveData that never gets a value
     * is returned.
     */
    internal fun getHomeContent(
        isLogged: Boolean,
        address: AddressEntity,
        currentPage: Int,
        selectedFilters: SelectedFilters,
        ralreMex: String
    ): LiveData<Resource<SingleHomeContent>> {
        val currentOrderSchedulingDate = orderSchedulingDate.value
        return if (currentOrderSchedulingDate != null) {
            singleHomeBusiness.getHomeContent(
                isLogged = isLogged,
                locationId = address.locationId,
                latitude = address.latitude,
                longitude = address.longitude,
                currentPage = currentPage,
                selectedFilters = selectedFilters,
                orderSchedulingDate = currentOrderSchedulingDate,
                currentSingleHomeContent = currentSingleHomeContent,
                ralreMex = ralreMex
            ).map { homeContent ->
                restaurantListRequestId = (if (homeContent.isSuccess()) homeContent.data else currentSingleHomeContent)?.restaurantList?.requestId

                when {
                    homeContent.isSuccess() -> {
                        // Stored before the event is sent, so the next request receives this
                        // content as its previous content.
                        currentSingleHomeContent = homeContent.data
                        sendCallbackFilterEvent(true, selectedFilters, homeContent, currentPage)
                    }
                    homeContent.isError() -> {
                        sendCallbackFilterEvent(false, selectedFilters, homeContent, currentPage)
                        // First-page failures and next-page failures go to different loggers, so a
                        // failed load-more can be told apart from a failed home load.
                        if (currentPage == 1) {
                            commonErrorLogger.logError(AppCommonErrorLogger.SingleHomeLogger.HomeContent(homeContent.message))
                        } else {
                            commonErrorLogger.logError(
                                AppCommonErrorLogger.SingleHomeLogger.HomeContentNextPage(
                                    homeContent.message
                                )
                            )
                        }
                    }
                }

                homeContent.mapStatusForPage(currentPage)
            }
        } else {
            MutableLiveData()
        }
    }

    /**
     * Releases the view event when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        eventView.release()
    }

    /**
     * Each resume schedules another viewHome event for the next success or error result.
     */
    fun onResume() {
        eventView.scheduleEvent()
    }

    fun onSearchContainerClick(query: String? = null) {
        action.value = Action.OpenSearchScreen(query)
    }

    fun onFilterButtonClick() {
        // Falls back to empty filters when a callback has set the value to null.
        action.value = Action.OpenFilterScreen(selectedFilters.value ?: SelectedFilters())
    }

    fun onRestaurantListLoadMore() {
        // Moves to the next page, for example from 2 to 3; if no page was set yet, it stays null.
        currentPage.value = currentPage.value?.inc()
    }

    fun onSwipeToRefresh() {
        // Setting the page back to 1 restarts the list from its first page.
        currentPage.value = 1
    }

    fun onTryAgainClick() {
        // Bumping the counter changes one of the chained inputs, which is how a failed load is
        // requested again.
        tryAgain.value?.let { tryAgain.value = it + 1 }
    }

    fun onSuggestClick() {
        action.value = Action.OpenSuggestRestaurantScreen
    }

    fun onOpenVoucherListClick() {
        // Opened from the home with no preselected voucher.
        action.value = Action.OpenVoucherListView(null, VoucherListFragment.AccessPoint.HOME)
    }

    fun onOpenMgMBannerClick() {
        action.value = Action.OpenMgMScreen()
    }

    fun openPromoAccumulatorDetails(orders: Int) {
        action.value = Action.OpenPromoAccumulatorDetails(orders)
    }

    fun openPromoAccumulatorDetails3(orders: Int) {
        action.value = Action.OpenPromoAccumulatorDetails3(orders)
    }

    /**
     * Each order count is shown at most once: the shared alert cache is checked and then updated.
     * A count is cached even when no alert matches; for example, 3 orders is recorded without any
     * action. Requires a logged-in user (a null login state counts as not logged) and the non-3
     * accumulator. Alerts from here carry renderType 0.
     */
    fun checkToShowPromoAccumulatorDialog(orders: Int) {
        if (!orderRepository.getPromoAccumulatorAlertCache().contains(orders) && isLogged() == true && shouldShowPromoAccumulator()) {
            when (orders) {
                1 -> action.value = Action.ShowPromoAccumulatorFirstAccumulationAlert(
                    orders,
                    0
                )
                5 -> action.value =
                    Action.ShowPromoAccumulatorFirstFiveAccumulationAlert(orders, 0)
            }
            orderRepository.setPromoAccumulatorAlertCache(orders)
        }
    }

    /**
     * Same once-per-count rule for the accumulator3 variant, with alerts at 1 and 3 orders and
     * renderType 1; because the cache is shared, a count already recorded by the other variant is
     * skipped here.
     */
    fun checkToShowPromoAccumulatorDialog3(orders: Int) {
        if (!orderRepository.getPromoAccumulatorAlertCache().contains(orders) && isLogged() == true && shouldShowPromoAccumulator3()) {
            when (orders) {
                1 -> action.value = Action.ShowPromoAccumulatorFirstAccumulationAlert(
                    orders,
                    1
                )
                3 -> action.value =
                    Action.ShowPromoAccumulatorFirstThreeAccumulationAlert(orders, 1)
            }
            orderRepository.setPromoAccumulatorAlertCache(orders)
        }
    }

    fun onApplyFiltersFromDeepLink(appliedFilters: AppliedFilters) {
        // copy that keeps every field except the fourth, which is cleared
        selectedFilters.value = appliedFilters.selectedFilters?.run { copy(component1(), component2(), component3(), null) }
        // Kept for the filter callback event and for the bag origin of list clicks; a missing
        // selectedFilters in appliedFilters sets the filter value to null.
        filterAndSort = appliedFilters.filterAndSort
        filterType = appliedFilters.filterType
    }

    fun onFilterResult(appliedFilters: AppliedFilters) {
        // copy that keeps every field except the fourth, which is cleared
        selectedFilters.value = appliedFilters.selectedFilters?.run { copy(component1(), component2(), component3(), null) }
        filterAndSort = appliedFilters.filterAndSort
        filterType = appliedFilters.filterType
    }

    fun onAvailableSchedulingDatesResult(restaurantSchedulingRange: RestaurantSchedulingRange) {
        // The new date and the previous address are saved only when the session has a
        // synchronously available address; otherwise the result is ignored.
        sessionRepository.addressSync?.let {
            sessionRepository.setOrderSchedulingDate(restaurantSchedulingRange.toOrderSchedulingDate())
            sessionRepository.savePreviousAddress(it)
        }
    }

    fun onDiscoveryItemClick(discoveryEntity: DiscoveryEntity, displayType: DiscoveryDisplayType, position: Int) {
        // NORMEMEX and PROMO content have their own screens; every other content type opens the
        // generic discovery details.
        when(discoveryEntity.contentType) {
            DiscoveryContentType.NORMEMEX -> {
                action.value = Action.OpenNormemexDetails(discoveryEntity)
            }
            DiscoveryContentType.PROMO -> {
                action.value = Action.OpenDiscoveryPromotionDetails(position, discoveryEntity.id, discoveryEntity.name)
            }
            else -> {
                action.value = Action.OpenDiscoveryDetails(discoveryEntity, displayType, position)
            }
        }

    }



    fun onRestaurantClick(
        completeDiscoveryList: CompleteDiscoveryList,
        restaurant: RestaurantEntity,
        position: Int
    ) {
        // A scheduled order is tagged as schedule delivery in the bag origin; otherwise the bag
        // origin uses the discovery list name. The restaurant origin always uses the list name
        // with no list id.
        val bagOrigin = if (orderSchedulingDate.value?.isScheduled() == true) {
            BagOrigin(BagOriginListType.HOME, BagOrigin.nameForScheduleDelivery())
        } else {
            BagOrigin(
                BagOriginListType.HOME,
                BagOrigin.nameForHome(completeDiscoveryList.discoveryModel.entity.name)
            )
        }

        val origin = RestaurantOrigin.Home(
            RestaurantOrigin.nameForHome(completeDiscoveryList.discoveryModel.entity.name),
            null
        )

        action.value =
            Action.OpenRestaurantScreen(restaurant, origin, bagOrigin, completeDiscoveryList.requestId, position)
        // The click event is sent after the navigation action is set.
        mibeMexUseCases.eventClickRestaurant(restaurant, AccessPoint.Home, origin)
    }

    fun onMenuItemClick(
        completeDiscoveryList: CompleteDiscoveryList,
        restaurant: RestaurantEntity,
        menuItem: DiscoveryMenuItemEntity,
        position: Int
    ) {
        action.value = Action.OpenDishCard(
            completeDiscoveryList.discoveryModel,
            restaurant,
            menuItem,
            completeDiscoveryList.requestId,
            position
        )
    }

    fun onSeeMoreButtonClick(discoveryModel: DiscoveryModel, position: Int) {
        action.value = Action.OpenSeeMoreScreen(discoveryModel, position)
    }

    fun onRestaurantListRestaurantClick(restaurant: RestaurantEntity, position: Int) {
        // Clicks in the main list count as Filter when filters are active and as Ranking
        // otherwise.
        val origin = if (selectedFilters.value?.isNotEmpty() == true) {
            RestaurantOrigin.Filter
        } else {
            RestaurantOrigin.Ranking
        }

        // With filters, filters from a deep link are tagged DEEP_LINK and any other filter type
        // FILTER. Without filters, a scheduled date gives SCHEDULE_DELIVERY and otherwise RANKING.
        val bagOrigin = if (selectedFilters.value?.isNotEmpty() == true) {
            val bagOriginListType =
                if (filterType == FilterType.DEEP_LINK) BagOriginListType.DEEP_LINK else BagOriginListType.FILTER
            BagOrigin(bagOriginListType, BagOrigin.nameForFilter())
        } else {
            if (sessionRepository.orderSchedulingDate.value?.isScheduled() == true) {
                BagOrigin(BagOriginListType.SCHEDULE_DELIVERY, BagOrigin.nameForScheduleDelivery())
            } else {
                BagOrigin(BagOriginListType.RANKING, BagOrigin.nameForRanking())
            }
        }

        action.value =
            Action.OpenRestaurantScreen(restaurant, origin, bagOrigin, restaurantListRequestId, position)
        mibeMexUseCases.eventClickRestaurant(restaurant, AccessPoint.Home, origin)
    }

    fun onRankingShowed() {
        showedRanking.set(true)
    }

    fun showingDiscoveryItem(discoveryEntity: DiscoveryEntity) {
        discoveriesSeen.add(discoveryEntity)
    }

    /**
     * Sends the pending view events for the current address, which may still be null, and then
     * empties the seen set, so each item is reported once per dispatch.
     */
    fun dispatchPendingViewEvents() {
        if (showedRanking.getAndSet(false)) {
            discoveryEventsUseCases.eventViewRankingOnHome(address.value)
        }

        discoveriesSeen.forEach {
            discoveryEventsUseCases.eventViewList(address.value, it, DiscoveryDetailsFragment.Origin.HOME)
        }
        discoveriesSeen.clear()
    }

    fun onPreviouslyOrderedClick(restaurantEntity: RestaurantEntity, position: Int, listName: String) {
        // Restaurants from these lists carry the list name in both origins and no request id.
        val bagOrigin = BagOrigin(BagOriginListType.HOME, listName)
        val restaurantOrigin = RestaurantOrigin.LastRestaurants(listName)
        action.value = Action.OpenRestaurantScreen(restaurantEntity, restaurantOrigin, bagOrigin, null, position)
        mibeMexUseCases.eventClickRestaurant(restaurantEntity, AccessPoint.Home, restaurantOrigin)
    }

    fun onDiscoveryRestaurantsClick(restaurantEntity: RestaurantEntity, position: Int, listName: String, listId: String) {
        val bagOrigin = BagOrigin(BagOriginListType.HOME, listName)
        // Unlike the previously ordered lists, the restaurant origin here also carries the list
        // id.
        val restaurantOrigin = RestaurantOrigin.Home(listName, listId)
        action.value = Action.OpenRestaurantScreen(restaurantEntity, restaurantOrigin, bagOrigin, null, position)
        mibeMexUseCases.eventClickRestaurant(restaurantEntity, AccessPoint.Home, restaurantOrigin)
    }

    fun onSeeMorePreviousOrderClick() {
        action.value = Action.OpenPreviousOrderScreen
    }

    fun onChangeOrderSchedulingDateClick() {
        action.value = Action.OpenAvailableSchedulingDates
    }

    fun onTrackOrdersCardClick() {
        action.value = Action.OpenWaitingScreen
    }

    fun onClearClick() {
        selectedFilters.value = SelectedFilters()
    }

    fun subscribeToFeedUpdates(appboyInstance: Appboy) {
        voucherBusiness.subscribeToFeedUpdates(appboyInstance)
    }

    fun onDeliverToDayClick() {
        action.value = Action.OpenAvailableSchedulingDates
    }

    fun onDeliverToAddressClick() {
        action.value = Action.OpenDeliveryDetails
    }

    fun onDishPromotionClicked(dishPromotion: DishPromotion) {
        action.value = Action.OpenDishPromotion(dishPromotion)
    }

    fun checkToOpenSuggestions(discoveryEntity: DiscoveryEntity) {
        val suggestedInfo = onboardingRepository.getFoodSuggestionInfo()
        // Suggestions are offered only when they were never shown and there are food types to
        // suggest, so the flag passed to the wrapper is always false here.
        if (!suggestedInfo.haveAlreadyShowedSuggestedFoods && suggestedInfo.foodTypes.isNotEmpty()) {
            action.value = Action.ShowSuggestedFoods(
                SuggestFoodsWrapper(
                    suggestedInfo.haveAlreadyShowedSuggestedFoods,
                    suggestedInfo.foodTypes,
                    discoveryEntity
                )
            )
        }
    }

    fun cancelShowingSuggestions() {
        // Records that suggestions were seen, which makes later checkToOpenSuggestions calls do
        // nothing.
        onboardingRepository.completedSeeingSuggestions()
    }

    fun nonExpiredVouchers(): MutableLiveData<List<Voucher>> = voucherBusiness.nonExpiredVouchers

    /**
     * The member-get-member banner is hidden whenever the standard promo accumulator is shown.
     */
    fun isMgmEnabled(): Boolean =
        configurationRepository.isMemberGetMemberEnabled() &&
                configurationRepository.isMemberGetMemberOnHomeEnabled() &&
                shouldShowPromoAccumulator().not()

    /**
     * The two accumulator modes exclude each other and accumulator3 wins: with both flags on, this
     * returns false and shouldShowPromoAccumulator3 returns true.
     */
    fun shouldShowPromoAccumulator(): Boolean = configurationRepository.showPromoAccumulator() && !configurationRepository.showPromoAccumulator3()

    fun shouldShowPromoAccumulator3(): Boolean = configurationRepository.showPromoAccumulator3()
    fun shouldShowNewUserSection():Boolean = configurationRepository.showNewUserSection()

    fun getMgmTitle(): String = configurationRepository.getMemberGetMemberHomeTitle()

    fun getMgmSubTitle(): String = configurationRepository.getMemberGetMemberHomeSubTitle()

    fun schedulingEnabled() = schedulingEnabled

    /**
     * Each call asks the repository for a new orders LiveData, separate from the one used inside
     * the content loader.
     */
    fun ordersList() = orderRepository.getOrders(
        criteria = OrderCriteria.PREVIOUS_ORDER,
        sortAsc = false, cancelledFilter = null
    )

    /**
     * Current login value, which is null before the session source has emitted.
     */
    fun isLogged() = isLogged.value

    fun orderQuantity() = orderQuantity

    fun getPromoDetailsTitle(): String = configurationRepository.promoAccumulatorDetailsTitle()

    fun getPromoDetailsMessage(): String = abTestingService.promoAccumulatorTerms()

    fun getHomeDiscoverySectionOrders(): List<String> = configurationRepository.getHomeDiscoverySectionOrders()

    fun getDishPromotion(): LiveData<Resource<List<DishPromotion>>> = dishPromotions

    fun getSuggestedPromoMessages(): Map<Int, String> = configurationRepository.getPromoAccumulatorHomeMessages()

    fun getSuggestedPromoMessageDetails(): Map<Int, String> = configurationRepository.getPromoAccumulatorHomeMessageDetails()

    fun getPromoImage(): String = configurationRepository.getPromoImage()

    fun getPromoFirstOrderMessageAlert(): String = configurationRepository.getPromoFirstOrderMessageAlert()

    fun getPromoFirstFiveOrdersMessageAlert(): String = configurationRepository.getPromoFirstFiveOrdersMessageAlert()

    fun getPromoRegularMessageAlert(): String = configurationRepository.getPromoRegularMessageAlert()

    fun voucherList() = getVouchers()
    fun getNewUserSetionTitle():String =configurationRepository.getNewUserSectionTitle()
    fun getNewUserSectionDescription():String =configurationRepository.getNewUserSectionDescription()

    /**
     * One-shot screen commands: objects when there is nothing to carry, classes when a target,
     * origin or position must reach the screen. Promo alerts carry renderType 0 from the
     * accumulator checks and 1 from the accumulator3 checks.
     */
    sealed class Action {
        class OpenSearchScreen(val query: String? = null) : Action()
        class OpenFilterScreen(val selectedFilters: SelectedFilters) : Action()
        class OpenDiscoveryDetails(
            val discoveryEntity: DiscoveryEntity,
            val displayType: DiscoveryDisplayType,
            val position:Int
        ) : Action()
        class OpenRestaurantScreen(
            val restaurant: RestaurantEntity,
            val origin: RestaurantOrigin,
            val bagOrigin: BagOrigin,
            val requestId: String?,
            val position: Int
        ) : Action()
        class OpenDishCard(
            val discoveryModel: DiscoveryModel,
            val restaurant: RestaurantEntity,
            val menuItem: DiscoveryMenuItemEntity,
            val requestId: String?,
            val position: Int
        ) : Action()
        class OpenSeeMoreScreen(val discoveryModel: DiscoveryModel, val position: Int) : Action()
        class OpenNormemexDetails(val discoveryEntity: DiscoveryEntity) : Action()
        object OpenPreviousOrderScreen : Action()
        class OpenVoucherListView(
            val voucher: String?,
            val accessPoint: VoucherListFragment.AccessPoint
        ) : Action()

        class OpenMgMScreen : Action()

        class OpenDiscoveryPromotionDetails(
            val position: Int,
            val listId: String,
            val listName: String
        ) : Action()

        object OpenSuggestRestaurantScreen : Action()
        object OpenAvailableSchedulingDates : Action()
        object OpenWaitingScreen : Action()
        object OpenDeliveryDetails : Action()
        class  OpenPromoAccumulatorDetails(val orders: Int) : Action()
        class  OpenPromoAccumulatorDetails3(val orders: Int) : Action()
        class ShowSuggestedFoods(val suggestFoodsWrapper: SuggestFoodsWrapper) : Action()
        class ShowPromoAccumulatorFirstAccumulationAlert(val orders: Int,val renderType: Int) : Action()
        class ShowPromoAccumulatorFirstFiveAccumulationAlert(val orders: Int,val renderType: Int) : Action()
        class ShowPromoAccumulatorFirstThreeAccumulationAlert(val orders: Int,val renderType: Int) : Action()
        class ShowPromoAccumulatorRegularCompleteAccumulationsAlert(val orders: Int,val renderType: Int) : Action()
        class OpenDishPromotion(val dishPromotion: DishPromotion) : Action()
    }
}

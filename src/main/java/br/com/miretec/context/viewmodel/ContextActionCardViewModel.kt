/*
 * Backs an action card that switches between address, bag, scheduling, login and search screens,
 * and turns deep links into commands for the host. The host is expected to observe two streams.
 * `screen` is the card's current page; the navigation methods overwrite it. `action` carries
 * home-level commands that are often emitted several in a row. Derived streams combine the bag's
 * order with the session's scheduling date, and the chosen sort filter with the session address to
 * load pre-home restaurants. `hideContextCard` is read once and then passed into several screens
 * as their light-version flag.
 */
package br.com.miretec.context.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
import br.com.miretec.bag.business.Bag
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.ContextEventsUseCases
import br.com.miretec.core.events.PreHomeEventsUseCases
import br.com.miretec.core.events.PreHomeType
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.core.usage.business.UsageRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.AddressTypeEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.home.data.AppliedFilters
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.MasterpassWallet
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
import br.com.miretec.prehome.view.business.RestaurantListPreHomeBusiness
import br.com.miretec.prehome.view.data.RestaurantPreHomeContent
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel
import br.com.miretec.restaurant.business.RestaurantBusiness
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.thenOn
import br.com.miretec.toolkit.livedata.toLiveData

import com.appboy.Appboy

import java.util.TimeZone

import javax.inject.Inject

/**
 * All collaborators arrive by constructor injection. The session repository supplies the address
 * and scheduling date, the bag supplies the order, and the configuration repository decides the
 * splash and light-version behaviour.
 */
class ContextActionCardViewModel @Inject constructor(private val sessionRepository: SessionRepository,
                                                     private val bag: Bag,
                                                     private val configurationRepository: ConfigurationRepository,
                                                     private val contextEventsUseCases: ContextEventsUseCases,
                                                     private val checkoutEventsUseCases: CheckoutEventsUseCases,
                                                     private val restaurantBusiness: RestaurantBusiness,
                                                     private val preHomeEventsUseCases: PreHomeEventsUseCases,
                                                     private val usageRepository: UsageRepository,
                                                     private val restaurantListPreHomeBusiness: RestaurantListPreHomeBusiness) : ViewModel() {

    /**
     * Methods below often assign this several times in one call. Each assignment reaches an active
     * observer in turn, but an inactive observer sees only the last one, so the order of
     * assignments is part of the contract.
     */
    internal var action = MutableLiveData<ContextActionCardViewModel.Action>()
    /**
     * The bag's order is the upstream of `scheduling`, which reads the restaurant time zone from
     * it.
     */
    internal val order = bag.getOrderWithTransition()
    /**
     * At first its only source is the config-load signal registered in init; after that it changes
     * only through direct assignments from the navigation methods.
     */
    internal var screen = MediatorLiveData<ContextActionCardViewModel.Screen>()
    /**
     * `city`, `state` and `addressType` hold the picked entity. The select methods write it before
     * switching `screen`, so the selection page can read it when it appears.
     */
    internal var city = MutableLiveData<CityEntity>()
    internal var state = MutableLiveData<StateEntity>()
    internal var addressType = MutableLiveData<AddressTypeEntity>()
    /**
     * The session address is shared by the pre-home loader, the init-completed event and the
     * scheduling onboarding check.
     */
    internal var address = sessionRepository.getAddress()
    /**
     * Lazy, so the configuration is queried on first use and the same Boolean is then reused for
     * every screen that takes a light-version flag.
     */
    internal val hideContextCard by lazy { configurationRepository.hideContextCardForAddress() }

    private var loadedConfigLiveData: LiveData<Boolean> = configurationRepository.loadedAppConfig()

    /**
     * The wallet events use `postValue`, so the `on...Added` callbacks may run off the main
     * thread; delivery happens later on the main thread.
     */
    internal var justAddedVisaCheckoutWallet = SingleLiveEvent<VisaCheckoutWallet>()
    internal var justAddedMasterpassWallet = SingleLiveEvent<MasterpassWallet>()
    internal var justAddedGoogleWallet = SingleLiveEvent<GoogleWallet>()
    internal var justAddedToditoWallet = SingleLiveEvent<ToditoWallet>()

    /**
     * `addressOrigin` and the two finish flags are plain state that the host sets and reads back
     * through the accessors below; nothing else in the class reads them.
     */
    private var addressOrigin: AddressOrigin = AddressOrigin.OTHER
    private var isFinishWithAddress = false
    private var isCheckoutFlowFinished = false
    /**
     * Setting a new sort filter is what drives a new pre-home restaurant request.
     */
    private val restaurantPreHomeSortFilter = MutableLiveData<SortFilter>()
    val searchPreHomeLiveData = MutableLiveData<Boolean>()

    /**
     * The source is removed on its first emission, so only one config result is ever considered.
     * Only an explicit `false` shows the splash; `true` or `null` leaves `screen` unchanged.
     */
    init {
        screen.addSource(loadedConfigLiveData) { isOk ->
            screen.removeSource(loadedConfigLiveData)

            if (isOk == false) {
                screen.value = Screen.Splash
            }
        }
    }

    /**
     * The nested `switchMap` restarts the inner subscription whenever the order changes, and
     * recomputes the pair whenever the session scheduling date changes.
     */
    internal var scheduling: LiveData<OrderSchedulingAndTimeZone> = Transformations.switchMap(order) { order ->
        Transformations.switchMap(sessionRepository.getOrderSchedulingDate()) { schedulingDate ->
            var timeZone = order?.order?.restaurantEntity?.localization?.timeZone

            // If there is no order, restaurant or localization, the device's default time zone is
            // used instead of the restaurant's.
            if (timeZone == null) {
                timeZone = TimeZone.getDefault()
            }

            OrderSchedulingAndTimeZone(schedulingDate, timeZone).toLiveData()
        }
    }

    fun setAddressOrigin(origin: AddressOrigin) {
        addressOrigin = origin
    }

    /**
     * The project helpers combine the sort filter with the address and pass both to the lambda.
     * The lambda returns the LiveData whose `Resource` results are exposed to the view.
     */
    val restaurantPreHomeLiveData =
            restaurantPreHomeSortFilter.dependsOn().thenOn(address).toLoad { filter, address ->

                val schedulingDate = sessionRepository.getOrderSchedulingDate().value

                // The scheduling date is read once as a snapshot rather than observed, so a later
                // date change alone does not trigger a new request. If it is null, no request is
                // made.
                val preHomeRestaurantsLiveData = schedulingDate?.let {
                    restaurantListPreHomeBusiness.getRestaurantListPreHome(
                            locationId = address.locationId,
                            latitude = address.latitude,
                            longitude = address.longitude,
                            selectedFilter = SelectedFilters(sortFilter = filter),
                            orderSchedulingDate = it,
                            paging = when (filter) {
                                // Paging argument: 1 for `SUPER`, 3 for every other filter. For
                                // example, `RATING` sends 3.
                                SortFilter.SUPER -> 1
                                else -> 3
                        })
                }

                // Without a scheduling date, an empty `MutableLiveData` is returned. It never
                // emits, so observers simply get no result.
                preHomeRestaurantsLiveData ?: MutableLiveData<Resource<RestaurantPreHomeContent>>()
            }

    fun toRestaurantPreHomeWithSortFilter(sortFilter: SortFilter) {
        restaurantPreHomeSortFilter.value = sortFilter
    }

    fun toSearchPreHome() {
        searchPreHomeLiveData.value = true
    }

    fun toWaitingScreen(transition: ActionCardScreen.Transition) {
        screen.value = Screen.Waiting(transition)
    }

    /**
     * The bag's context-card behaviour is reset before the bag screen is shown.
     */
    fun toBagScreen(transition: ActionCardScreen.Transition) {
        bag.resetContextCardBehavior()
        screen.value = Screen.Bag(transition)
    }

    /**
     * The light-version flag travels with the screen, so the address page does not query
     * configuration itself.
     */
    fun toAddressScreen(origin: AddressOrigin, transition: ActionCardScreen.Transition) {
        screen.value = Screen.Address(origin, transition, hideContextCard)
    }

    fun selectState(stateEntity: StateEntity) {
        state.value = stateEntity
        screen.value = Screen.SelectState
    }

    fun selectCity(cityEntity: CityEntity) {
        city.value = cityEntity
        screen.value = Screen.SelectCity
    }

    fun selectAddressType(addressTypeEntity: AddressTypeEntity) {
        addressType.value = addressTypeEntity
        // `SelectAddressType` is a class, so each call posts a new instance, unlike the
        // `SelectState` and `SelectCity` objects.
        screen.value = Screen.SelectAddressType()
    }

    /**
     * The event records the current address and whether an `Appboy` instance was supplied.
     */
    fun onInitCompleted(appboy: Appboy?) {
        contextEventsUseCases.initCompleted(address.value, appboy != null)
    }

    /**
     * Each deep link becomes a sequence of actions. For `OpenDish` with a menu item the sequence
     * is `AddHomeCardIfNeeded`, `AddRestaurantCardFromDeepLink`, `AddDishCardFromDeepLink`,
     * `EnableAddressScreen`, then `Collapse`. The default `Nothing` produces
     * `AddHomeCardIfNeeded`, `EnableAddressScreen`, then `Collapse`.
     */
    fun toHomeAndCollapseIfExpanded(deepLinkAction: DeepLinkAction = DeepLinkAction.Nothing) {
        when (deepLinkAction) {
            is DeepLinkAction.OpenHomePromo -> {
                // Promo and list links skip `AddHomeCardIfNeeded` and go straight to enabling the
                // address screen and collapsing.
                action.value = Action.OpenHomePromoFromDeepLink(deepLinkAction.listId)
                enableCardScreenAndCollapse()
            }
            is DeepLinkAction.OpenList -> {
                action.value = Action.OpenListFromDeepLink(deepLinkAction.discoveryEntity)
                enableCardScreenAndCollapse()
            }
            else -> {
                action.value = Action.AddHomeCardIfNeeded
                // This inner `when` has no else branch. Types not listed here, such as
                // `OpenOrderStatus` and `Nothing`, emit nothing at this step.
                when (deepLinkAction) {
                    is DeepLinkAction.ApplyFilters -> action.value = Action.ApplyFiltersFromDeepLink(deepLinkAction.appliedFilters)
                    is DeepLinkAction.OpenRestaurant -> action.value = Action.AddRestaurantCardFromDeepLink(deepLinkAction.restaurantEntity)
                    is DeepLinkAction.OpenDish -> {
                        // A dish link without a menu item still opens the restaurant, but asks the
                        // host to show the invalid-dish alert.
                        if (deepLinkAction.menuItemEntity != null) {
                            action.value = Action.AddRestaurantCardFromDeepLink(deepLinkAction.restaurantEntity)
                            action.value = Action.AddDishCardFromDeepLink(
                                    deepLinkAction.restaurantEntity,
                                    deepLinkAction.menuItemEntity,
                                    deepLinkAction.promotionId
                            )
                        } else {
                            action.value = Action.AddRestaurantCardFromDeepLink(deepLinkAction.restaurantEntity, showInvalidDishAlert = true)
                        }
                    }
                    is DeepLinkAction.OpenEvaluation -> action.value = Action.OpenOrderEvaluationFromDeepLink(deepLinkAction.orderModel)
                    is DeepLinkAction.OpenWellaRia -> action.value = Action.OpenWellaRiaDeepLink
                    is DeepLinkAction.OpenVoucherDiscovery -> action.value = Action.OpenListFromVoucherDeepLink(deepLinkAction.voucher)
                    is DeepLinkAction.OpenResetPassword -> action.value = Action.OpenResetPasswordFromDeepLink(deepLinkAction.code)
                    is DeepLinkAction.OpenWallet -> {
                        action.value = Action.OpenWalletFromDeepLink(deepLinkAction.paymentOptionCode)
                        // Besides opening the wallet, a payment-options view event is sent with
                        // the `DEEP_LINK` access point and an empty sort string.
                        checkoutEventsUseCases.viewPaymentOptions(
                                address = sessionRepository.getAddress().value,
                                accessPoint = CheckoutPaymentFragment.AccessPoint.DEEP_LINK,
                                paymentMethodsSort = "")
                    }
                    is DeepLinkAction.OpenBag -> action.value = Action.OpenBagFromDeepLink
                    is DeepLinkAction.OpenMemberGetMember -> action.value = Action.OpenMemberGetMemberFromDeepLink()
                    is DeepLinkAction.OpenVoucherInbox -> action.value = Action.OpenVoucherInboxFromDeepLink()
                    is DeepLinkAction.OpenSearch -> action.value = Action.OpenSearch(deepLinkAction.query)
                }

                // An order-status link with at least one order enables the address screen and then
                // opens order status without `Collapse`. With an empty order list it falls through
                // to the normal collapse path.
                if (deepLinkAction is DeepLinkAction.OpenOrderStatus && deepLinkAction.orderList.isNotEmpty()) {
                    action.value = Action.EnableAddressScreen(AddressOrigin.HOME, ActionCardScreen.Transition.COLLAPSE)
                    action.value = Action.OpenOrderStatusFromDeepLink
                } else {
                    enableCardScreenAndCollapse()
                }
            }
        }

    }

    /**
     * `EnableAddressScreen` is emitted before `Collapse`, so the address screen is already enabled
     * when the card collapses.
     */
    private fun enableCardScreenAndCollapse() {
        action.value = Action.EnableAddressScreen(AddressOrigin.HOME, ActionCardScreen.Transition.COLLAPSE)
        action.value = Action.Collapse
    }

    /**
     * The sort filter is mapped to a `PreHomeType` value; any filter other than `SUPER`,
     * `DELIVERY_FEE` or `RATING` reports `NONE`.
     */
    fun toHomeAndShowRestaurant(restaurant: RestaurantPreHomeModel, sortFilter: SortFilter) {
        action.value = Action.AddHomeCardIfNeeded
        action.value = Action.EnableAddressScreen(AddressOrigin.HOME, ActionCardScreen.Transition.COLLAPSE)

        action.value = Action.AddRestaurantFromPreHome(restaurant,
                when (sortFilter) {
                    SortFilter.SUPER -> PreHomeType.SUPER.value
                    SortFilter.DELIVERY_FEE -> PreHomeType.DELIVERY_FEE.value
                    SortFilter.RATING -> PreHomeType.RATING.value
                    else -> PreHomeType.NONE.value
                })
    }

    fun toScheduleScreen(accessPoint: ViewDeliveryScreen.AccessPoint, transition: ActionCardScreen.Transition) {
        screen.value = Screen.Scheduling(accessPoint = accessPoint, transition = transition, hideContextCard = hideContextCard)
    }

    /**
     * This uses the same three-step sequence as a pre-home restaurant tap, ending in
     * `OpenSearchFromPreHome` instead of a restaurant.
     */
    fun toHomeAndShowSearch() {
        action.value = Action.AddHomeCardIfNeeded
        action.value = Action.EnableAddressScreen(AddressOrigin.HOME, ActionCardScreen.Transition.COLLAPSE)
        action.value = Action.OpenSearchFromPreHome
    }

    /**
     * The zip-code, street and map search screens carry `hideContextCard` as their light-version
     * flag. The autocomplete and Latam street screens take only the alias.
     */
    fun onSearchByZipCodeClick(alias: String? = null) {
        screen.value = Screen.SearchByZipCode(alias, hideContextCard)
    }

    /**
     * `city` and `state` are plain strings passed through to the map search screen.
     */
    fun onSearchByMapClick(alias: String? = null, city: String, state: String) {
        screen.value = Screen.SearchByMap(alias = alias, lightVersion = hideContextCard, city = city, state = state)
    }

    fun onSearchByAutocompleteClick(alias: String? = null) {
        screen.value = Screen.SearchByAutocomplete(alias)
    }

    fun onSearchByStreetForLatamClick(alias: String? = null) {
        screen.value = Screen.SearchByStreetForLatam(alias)
    }

    fun onSearchByStreetClick(alias: String? = null) {
        screen.value = Screen.SearchByStreet(alias, hideContextCard)
    }

    /**
     * Each complete-address variant hands the found `AddressEntity` to its own screen type. Only
     * this generic one also carries the light-version flag.
     */
    fun completeAddress(address: AddressEntity, input: SearchAddressInput) {
        this.screen.value = Screen.CompleteAddress(address, input, hideContextCard)
    }

    fun completeColombiaAddress(address: AddressEntity) {
        this.screen.value = Screen.CompleteColombiaAddress(address)
    }

    fun completeMxAddress(address: AddressEntity, selectedInputMode: SearchAddressInput, placeId: String?) {
        this.screen.value = Screen.CompleteMxAddress(address, selectedInputMode, placeId)
    }

    fun onActionOpenRestaurant(restaurantEntity: RestaurantEntity, bagOrigin: BagOrigin) {
        action.value = Action.OpenRestaurantCard(restaurantEntity, bagOrigin)
    }

    fun onHomeBackButtonClick() {
        action.value = Action.Collapse
    }

    /**
     * Editing from checkout reuses the address screen, with the `CHECKOUT` origin and a slide
     * transition.
     */
    fun onCheckoutEditAddressClick() {
        toAddressScreen(AddressOrigin.CHECKOUT, ActionCardScreen.Transition.SLIDE)
    }

    fun openLoginFromAddress() {
        screen.value = Screen.Login(LoginOrigin.ADDRESS)
    }

    /**
     * The filter reported is whatever was last set. It may be null if
     * `toRestaurantPreHomeWithSortFilter` was never called.
     */
    fun onLoadPreHome(listSize: Int) {
        preHomeEventsUseCases.eventViewPreHomeWithRestaurants(restaurantPreHomeSortFilter.value, listSize)
    }

    fun onVisaCheckoutAdded(digitalWallet: VisaCheckoutWallet) {
        justAddedVisaCheckoutWallet.postValue(digitalWallet)
    }

    fun onMasterpassAdded(digitalWallet: MasterpassWallet) {
        justAddedMasterpassWallet.postValue(digitalWallet)
    }

    fun onGooglePaymentAdded(digitalWallet: GoogleWallet) {
        justAddedGoogleWallet.postValue(digitalWallet)
    }

    fun onToditoAdded(toditoWallet: ToditoWallet) {
        justAddedToditoWallet.postValue(toditoWallet)
    }

    /**
     * Nothing happens without an address. The onboarding action fires only when the usage
     * repository still wants the dialog shown and the address's locale allows scheduling.
     */
    fun onContextCollapsed() {
        val address = address.value ?: return
        if (usageRepository.showSchedulingOnboardingDialog() && isOrderSchedulable(address)) {
            action.value = Action.ShowSchedulingOnboard
        }
    }

    fun addressOrigin() = addressOrigin

    fun isOrderSchedulable(address: AddressEntity?) = restaurantBusiness.checkLocaleSchedulability(address)

    /**
     * Called when the onboarding is dismissed, so the usage repository can record that the user
     * understood it; this controls whether `onContextCollapsed` offers it again.
     */
    fun onSchedulingOnboardDismissed() = usageRepository.userUnderstoodSchedulingOnboardingDialog()

    fun isFinishWithAddress(): Boolean {
        return isFinishWithAddress
    }

    fun setFinishWithAddress(isFinish: Boolean) {
        this.isFinishWithAddress = isFinish
    }

    fun isCheckoutFlowFinished(): Boolean {
        return isCheckoutFlowFinished
    }

    fun setCheckoutFlowFinished(isFinish: Boolean) {
        this.isCheckoutFlowFinished = isFinish
    }

    /**
     * Commands for the host screen. `EnableAddressScreen` and `EnableWaitingScreen` are data
     * classes and compare by value; the other classes compare by identity, so two emissions are
     * always distinct.
     */
    sealed class Action {
        object AddHomeCardIfNeeded : Action()

        object Collapse : Action()

        class ApplyFiltersFromDeepLink(val appliedFilters: AppliedFilters) : Action()

        class OpenHomePromoFromDeepLink(val listId: String) : Action()

        class OpenRestaurantCard(val restaurantEntity: RestaurantEntity, val bagOrigin: BagOrigin) : Action()

        class AddRestaurantCardFromDeepLink(val restaurantEntity: RestaurantEntity, val showInvalidDishAlert: Boolean = false) : Action()

        class AddRestaurantFromPreHome(val restaurant: RestaurantPreHomeModel, val preHomeType: String?) : Action()

        object OpenSearchFromPreHome : Action()

        class AddDishCardFromDeepLink(val restaurantEntity: RestaurantEntity, val menuItemEntity: MenuItemEntity, val promotionId: String?) : Action()

        class OpenOrderEvaluationFromDeepLink(val orderModel: OrderModel) : Action()

        object OpenOrderStatusFromDeepLink : Action()

        class OpenListFromDeepLink(val discoveryEntity: DiscoveryEntity) : Action()

        object OpenWellaRiaDeepLink : Action()

        class OpenListFromVoucherDeepLink(val voucher: String) : Action()

        object OpenNormemexFromDeepLink : Action()

        class OpenResetPasswordFromDeepLink(val code: String) : Action()

        class OpenWalletFromDeepLink(val paymentOptionCode: String? = null) : Action()

        object OpenBagFromDeepLink : Action()

        class OpenMemberGetMemberFromDeepLink : Action()

        class OpenVoucherInboxFromDeepLink: Action()

        object ShowSchedulingOnboard : Action()

        /**
         * The origin and transition let the host choose how the address screen is re-enabled; the
         * deep-link paths here always use `HOME` with `COLLAPSE`.
         */
        data class EnableAddressScreen(val origin: AddressOrigin, val transition: ActionCardScreen.Transition) : Action()

        data class EnableWaitingScreen(val transition: ActionCardScreen.Transition) : Action()
        
        class OpenSearch(val query: String) : Action()
    }

    /**
     * Pages of the action card. The `lightVersion` and `hideContextCard` fields carry the
     * configuration flag read once in `hideContextCard`.
     */
    sealed class Screen {
        object Splash : Screen()

        /**
         * As a data class, two `Address` screens with equal origin, transition and flag are equal.
         */
        data class Address(val origin: AddressOrigin, val transition: ActionCardScreen.Transition, val lightVersion: Boolean) : Screen()

        data class Bag(val transition: ActionCardScreen.Transition) : Screen()

        class SearchByZipCode(val alias: String? = null, val lightVersion: Boolean) : Screen()

        class SearchByStreet(val alias: String? = null, val lightVersion: Boolean) : Screen()

        class SearchByMap(val alias: String? = null, val lightVersion: Boolean, val city: String, val state: String) : Screen()

        class SearchByAutocomplete(val alias: String? = null) : Screen()

        class SearchByStreetForLatam(val alias: String? = null) : Screen()

        class SearchResult(val source: String, val query: String, val alias: String? = null, val origin: AddressSearchResultOrigin) : Screen()

        object SelectCity : Screen()

        object SelectState : Screen()

        class SelectAddressType : Screen()

        class CompleteAddress(val address: AddressEntity, val input: SearchAddressInput, val lightVersion: Boolean) : Screen()

        class CompleteColombiaAddress(val address: AddressEntity) : Screen()

        class CompleteMxAddress(val address: AddressEntity, val selectedInputMode: SearchAddressInput, val placeId: String?) : Screen()

        class Login(val origin: LoginOrigin) : Screen()

        class Waiting(val transition: ActionCardScreen.Transition) : Screen()

        class Scheduling(val accessPoint: ViewDeliveryScreen.AccessPoint, val transition: ActionCardScreen.Transition, val hideContextCard: Boolean) : Screen()
    }

    /**
     * Pairs the session scheduling date with the time zone chosen in `scheduling`: the
     * restaurant's zone, or the device default when none is known.
     */
    data class OrderSchedulingAndTimeZone(
            val orderSchedulingDate: OrderSchedulingDate,
            val timeZone: TimeZone
    )
}

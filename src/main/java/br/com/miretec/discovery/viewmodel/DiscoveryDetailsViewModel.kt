/*
 * Backs the discovery list details screen. It builds a loading resource of the list's content from
 * the session address, the list info and the selected filters. The view receives one-shot
 * navigation actions through a SingleLiveEvent. Analytics events fire once content succeeds or
 * fails. Dish taps that carry a promotion first look up how much of that promotion is left,
 * through a switchMap observed for the ViewModel's whole life, before opening the offer card.
 */
package br.com.miretec.discovery.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.AccessPoint
import br.com.miretec.core.events.DiscoveryEventsUseCases
import br.com.miretec.core.events.FilterEventsUseCases
import br.com.miretec.core.events.FilterType
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.model.SortFilter
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.discovery.business.DiscoveryDetailsBusiness
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.home.data.AppliedFilters
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.offers.business.Offers
import br.com.miretec.onboarding.business.OnboardingRepository
import br.com.miretec.onboarding.business.SuggestFoodsWrapper
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.livedata.Event
import br.com.miretec.toolkit.livedata.and
import br.com.miretec.toolkit.livedata.dependsOn
import br.com.miretec.toolkit.livedata.thenOn
import javax.inject.Inject

open class DiscoveryDetailsViewModel @Inject constructor(
    discoveryDetailsBusiness: DiscoveryDetailsBusiness,
    sessionRepository: SessionRepository,
    discoveryEventsUseCases: DiscoveryEventsUseCases,
    private val mibeMexUseCases: MibeMexUseCases,
    private val filterEventsUseCases: FilterEventsUseCases,
    private val offers: Offers,
    private val onboardingRepository: OnboardingRepository
) : ViewModel() {

    /**
     * One-shot commands for the fragment; each is delivered through the action SingleLiveEvent,
     * not kept as screen state.
     */
    sealed class Action {
        class OpenRestaurantCard(
            val discoveryModel: DiscoveryModel,
            val restaurant: RestaurantEntity,
            val requestId: String?,
            val position: Int
        ) : Action()

        class OpenDishCard(
            val discoveryModel: DiscoveryModel,
            val restaurant: RestaurantEntity,
            val menuItemEntity: DiscoveryMenuItemEntity,
            val requestId: String?,
            val position: Int
        ) : Action()

        /**
         * Sent after a promotion-limit lookup succeeds with some allowance left, or when the
         * lookup fails.
         */
        class OpenRestaurantCardToSelectOffer(
            val discoveryModel: DiscoveryModel,
            val restaurant: RestaurantEntity,
            val menuItemEntity: DiscoveryMenuItemEntity,
            val requestId: String?,
            val position: Int
        ) : Action()

        class AlertPromotionMaxAllowedReached(val maxAllowed: Int) : Action()

        object OpenSortOptionsDialog : Action()
        class OpenFilterScreen(val selectedFilters: SelectedFilters) : Action()
        object OpenSearchScreen : Action()
    }

    /**
     * Loaded screen content; both variants carry the filters the content was loaded with, and
     * EmptyState also carries the address text to show.
     */
    sealed class SuccessContent(
        val discoveryModel: DiscoveryModel,
        val selectedFilters: SelectedFilters
    ) {

        class WithData(discoveryModel: DiscoveryModel, selectedFilters: SelectedFilters) : SuccessContent(discoveryModel, selectedFilters)
        class EmptyState(val address: String, discoveryModel: DiscoveryModel, selectedFilters: SelectedFilters) : SuccessContent(discoveryModel, selectedFilters)
    }

    private val action = SingleLiveEvent<Action>()

    private val address = sessionRepository.getAddress()
    private val discoveryListInfoLiveData = MutableLiveData<DiscoveryListInfo>()

    private val selectedFilters = MutableLiveData<SelectedFilters>().apply { value = SelectedFilters() }

    /**
     * The loader is handed the address, list info and selected filters in that order; setOrigin
     * and setDiscoveryListInfo skip equal values, so setting the same input again does not produce
     * a new emission here.
     */
    private val discoveryContent: LiveData<Resource<SuccessContent>> = dependsOn(address)
        .thenOn(discoveryListInfoLiveData)
        .thenOn(selectedFilters)
        .toLoad(
            discoveryDetailsBusiness.discoveryContentLoader(this)
        )

    private val originLiveData = MutableLiveData<DiscoveryDetailsFragment.Origin>()

    /**
     * Holds the promotion id to check; writing null switches the lookup below to an empty source.
     */
    private var needCheckMaxAllowedLeftForPromotion = SingleLiveEvent<String>()

    /**
     * A null id maps to a fresh MutableLiveData with no value, so the observer stays silent until
     * a new id is set.
     */
    private val maxAllowedLeftForActivePromotion = Transformations.switchMap(needCheckMaxAllowedLeftForPromotion) { promotionId ->
        promotionId?.let {
            offers.getMaxAllowedDataForPromotionById(it)
        } ?: MutableLiveData<Resource<Pair<Int, Int>>>()
    }

    /**
     * Analytics request id, passed into every card action and event; stays null unless set from
     * outside.
     */
    internal var requestId: String? = null
    /**
     * Position of this list on the previous screen (set through setItemPosition), used only by the
     * view event.
     */
    private var position: Int? = null
    /**
     * Restaurant, menu item and dish position stashed by onDishClick while a promotion lookup is
     * in flight; the observer reads them when the result arrives.
     */
    private var restaurant: RestaurantEntity? = null
    private var menuItem: DiscoveryMenuItemEntity? = null
    private var dishPosition: Int? = null


    /**
     * The view event needs the address, the origin and a successful content resource; onResume
     * asks for it to be sent.
     */
    private val eventView = Event.needs(address)
        .and(originLiveData)
        .and(discoveryContent) { it.isSuccess }
        .toSend { addressEntity, origin, resource ->
            if (resource.isSuccess) {
                resource.data?.let {
                    discoveryEventsUseCases.viewListDetails(it.discoveryModel, addressEntity, origin, requestId, position)
                }
            }
        }

    /**
     * Fires on either success or error; on success it reports the loaded model's name, and on
     * error it reports the list info name with the error message. filterAndSort and filterType are
     * read when the event is sent, so they reflect the last filter interaction.
     */
    private val eventCallback = Event.needs(discoveryContent) { it.isSuccess || it.isError }
        .and(selectedFilters)
        .and(discoveryListInfoLiveData)
        .toSend { resource, filters, info ->
            if (resource.isSuccess) {
                resource.data?.let {
                    filterEventsUseCases.callbackFilterFromDiscovery(
                        true,
                        it.discoveryModel,
                        it.discoveryModel.entity.name,
                        requestId,
                        null,
                        filters,
                        filterAndSort,
                        filterType
                    )
                }
            }
            if (resource.isError) {
                filterEventsUseCases.callbackFilterFromDiscovery(
                    false,
                    null,
                    info.name,
                    null,
                    resource.message,
                    filters,
                    filterAndSort,
                    filterType
                )
            }
        }

    fun onResume() {
        eventView.scheduleEvent()
    }

    /**
     * Equal origins are skipped so a re-attached fragment does not re-emit the origin and
     * re-trigger the view event.
     */
    fun setOrigin(origin: DiscoveryDetailsFragment.Origin) {
        if (originLiveData.value != origin) {
            originLiveData.value = origin
        }
    }

    /**
     * Re-assigning an equal DiscoveryListInfo is skipped, so the content is not loaded twice for
     * the same list.
     */
    fun setDiscoveryListInfo(id: String, name: String?, contentType: DiscoveryContentType) {
        val discoveryListInfo = DiscoveryListInfo(id, name, contentType)
        if (discoveryListInfoLiveData.value != discoveryListInfo) {
            discoveryListInfoLiveData.value = discoveryListInfo
        }
    }

    /**
     * Assigning the current value again still dispatches to observers, because LiveData does not
     * compare values, and this re-emission is what asks the content chain for a new load.
     */
    fun onTryAgainButtonClick() {
        discoveryListInfoLiveData.value = discoveryListInfoLiveData.value
        eventCallback.scheduleEvent()
    }

    /**
     * Does nothing until content has loaded. For example, origin HOME_SEE_MORE yields
     * AccessPoint.HomeSeeMore, while any other origin, including an unset one, yields
     * AccessPoint.Home.
     */
    fun onRestaurantClick(restaurant: RestaurantEntity, position: Int) {
        discoveryContent.value?.data?.let { successContent ->
            val accessPoint: AccessPoint
            val restaurantOrigin: RestaurantOrigin
            if (originLiveData.value == DiscoveryDetailsFragment.Origin.HOME_SEE_MORE) {
                accessPoint = AccessPoint.HomeSeeMore
                restaurantOrigin = RestaurantOrigin.HomeSeeMore(
                    RestaurantOrigin.nameForHomeSeeMore(successContent.discoveryModel.entity.name),
                    successContent.discoveryModel.entity.id
                )
            } else {
                accessPoint = AccessPoint.Home
                restaurantOrigin = RestaurantOrigin.Home(successContent.discoveryModel.entity.name, successContent.discoveryModel.entity.id)
            }

            mibeMexUseCases.eventClickRestaurant(
                restaurant,
                accessPoint,
                restaurantOrigin
            )

            action.value = Action.OpenRestaurantCard(
                discoveryModel = successContent.discoveryModel,
                restaurant = restaurant,
                requestId = requestId,
                position = position
            )
        }
    }

    /**
     * Ignored while no content is loaded. A dish with a non-blank promotion id does not open
     * directly: its data is stashed and the id starts a limit lookup whose result the observer
     * turns into an action.
     */
    fun onDishClick(restaurant: RestaurantEntity, menuItem: DiscoveryMenuItemEntity, position: Int) {
        discoveryContent.value?.data?.let {
            if (!menuItem.dmi_promotionId.isNullOrBlank()) {
                this.restaurant = restaurant
                this.menuItem = menuItem
                this.dishPosition = position
                needCheckMaxAllowedLeftForPromotion.value = menuItem.dmi_promotionId
            } else {
                action.value = Action.OpenDishCard(
                    discoveryModel = it.discoveryModel,
                    restaurant = restaurant,
                    menuItemEntity = menuItem,
                    requestId = requestId,
                    position = position
                )
            }
        }
    }

    fun action(): SingleLiveEvent<Action> = action

    fun selectedFilters(): MutableLiveData<SelectedFilters> = selectedFilters

    open fun discoveryContent(): LiveData<Resource<SuccessContent>> = discoveryContent

    /**
     * The pair is read as (first, second): second is compared against zero and first is shown in
     * the alert. For example, Pair(3, 0) sends AlertPromotionMaxAllowedReached(3), while Pair(3,
     * 2) opens the offer card.
     */
    private val maxAllowedLeftForActivePromotionObserver = Observer<Resource<Pair<Int, Int>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                // Resetting the trigger switches the source to an empty LiveData, so a later
                // emission from the same lookup cannot open the card a second time.
                needCheckMaxAllowedLeftForPromotion.value = null
                (resource.data?.second ?: 1000).let {
                    when {
                        it <= 0 -> {
                            action.value = Action.AlertPromotionMaxAllowedReached(resource.data?.first ?: 1000)
                        }
                        else -> {
                            discoveryContent.value?.data?.let { successContent ->
                                if (restaurant != null && menuItem != null) {
                                    action.value = Action.OpenRestaurantCardToSelectOffer(
                                        successContent.discoveryModel,
                                        restaurant!!,
                                        menuItem!!,
                                        requestId,
                                        dishPosition ?: 0
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // A failed lookup still opens offer selection, but the trigger is not reset here.
            Status.ERROR -> {
                discoveryContent.value?.data?.let { successContent ->
                    if (restaurant != null && menuItem != null) {
                        action.value = Action.OpenRestaurantCardToSelectOffer(
                            successContent.discoveryModel,
                            restaurant!!,
                            menuItem!!,
                            requestId,
                            dishPosition ?: 0
                        )
                    }
                }
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * This init runs after the observer property is initialized, because it comes later in the
     * class body. observeForever is used because the ViewModel has no lifecycle owner.
     */
    init {
        maxAllowedLeftForActivePromotion.observeForever(maxAllowedLeftForActivePromotionObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this removal the forever observer would keep the ViewModel referenced after it
        // is cleared.
        maxAllowedLeftForActivePromotion.removeObserver(maxAllowedLeftForActivePromotionObserver)
    }

    /**
     * filterAndSort is read by eventCallback and by the tracking toggle; filterType records which
     * kind of interaction last changed the filters.
     */
    internal var filterAndSort: FilterAndSort? = null
    private var filterType: FilterType? = null

    fun onSortOptionClick() {
        action.value = Action.OpenSortOptionsDialog
    }

    fun onFilterClick() {
        // Falls back to empty filters so the filter screen always receives a value.
        action.value = Action.OpenFilterScreen(selectedFilters.value ?: SelectedFilters())
    }

    /**
     * Quick-filter toggles change the filters, which drives a reload, and then schedule the
     * callback event, tagged QUICK_FILTER.
     */
    fun onFreeDeliveryFeeFilterOptionClick() {
        selectedFilters.value = selectedFilters.value?.toggleFreeDeliveryFee()
        filterType = FilterType.QUICK_FILTER
        eventCallback.scheduleEvent()
    }

    fun onSupportsOrderTrackingFilterOptionClick() {
        selectedFilters.value = selectedFilters.value?.toggleSupportsTracking(filterAndSort)
        filterType = FilterType.QUICK_FILTER
        eventCallback.scheduleEvent()
    }

    fun onSortOptionSelected(sortFilter: SortFilter) {
        // Only the sort is replaced; the other selected filters are kept.
        selectedFilters.value = (selectedFilters.value ?: SelectedFilters()).copy(sort = sortFilter)
        // Choosing NONE still updates the filters but sends no callback and leaves filterType
        // unchanged.
        if (sortFilter != SortFilter.NONE) {
            filterType = FilterType.LIST
            eventCallback.scheduleEvent()
        }
    }

    fun onFilterResult(appliedFilters: AppliedFilters) {
        // The filter screen's result replaces the filters, but the current sort is carried over so
        // that applying filters keeps the chosen sort.
        selectedFilters.value = appliedFilters.selectedFilters?.copy(sort = selectedFilters.value?.sort ?: SortFilter.NONE)
        filterType = FilterType.LIST
        eventCallback.scheduleEvent()
    }

    fun setItemPosition(position: Int?) {
        this.position = position
    }

    /**
     * A null argument means no filters; an equal value is skipped to avoid a redundant reload.
     */
    fun setSelectedFilters(selectedFilters: SelectedFilters?) {
        val filters = selectedFilters ?: SelectedFilters()
        if (this.selectedFilters.value != filters) {
            this.selectedFilters.value = filters
        }
    }

    /**
     * Marks both the suggestions and the discovery tutorial as seen in one call.
     */
    fun completedSeeingSuggestions() {
        onboardingRepository.completedSeeingSuggestions()
        onboardingRepository.setDiscoveryTutorialAsShowed()
    }

    fun suggestionsInfo(): SuggestFoodsWrapper {
        return onboardingRepository.getFoodSuggestionInfo()
    }

    fun haveAlreadyShowedDiscoveryTutorial(): Boolean {
        return onboardingRepository.haveAlreadyShowedDiscoveryTutorial()
    }

    fun onFilterClearClick() {
        // Unlike the other filter changes, clearing sends no callback event and does not touch
        // filterType.
        selectedFilters.value = SelectedFilters()
    }

    fun onSearchClicked() {
        action.value = Action.OpenSearchScreen
    }
}

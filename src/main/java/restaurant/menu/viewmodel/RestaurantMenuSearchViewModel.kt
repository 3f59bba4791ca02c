/*
 * Runs dish search inside one restaurant's menu and reports it to the view through
 * SearchDishesEvent values. The Init action stores the request id and loads the session address
 * and restaurant; every search needs that id and then posts SearchResults. Typed text goes to
 * handleQuery: 1 to 3 characters search at once, and other lengths pass a 1-second debounce that
 * drops superseded text. With the merchant-id flag on and non-blank text, doSearch first gets
 * matching dish codes from the remote search and filters the local menu by them, using the plain
 * local search if that call fails. After each successful load except the first, a 2-second Handler
 * timer sends a search tracking event.
 */
package restaurant.menu.viewmodel

import app.address.Address2
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.factory.EligibilityCheck
import validation.BaseViewModel
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.RestaurantModel
import app.campaign.CampaignListFunction
import campaign.config.CampaignConfig
import cylerex.CyleRexService
import featureflag.FeatureFlagService
import format.formatAddress
import kotlinx.coroutines.launch
import app.livedata.NonNullLiveData
import menu.MenuRepository
import menumodel.IdentityProvider
import deliverymode.DeliveryModeAction
import deliverymode.SearchDishesEventHolder
import deliverymode.SearchDishesEventHolder.SearchDishesEvent
import app.campaign4.PromoItemDiscountTags
import grocery.search.usecase.RestaurantRepository
import app.mibemex.RestaurantEventTracker
import app.result2.Result2
import address3.SessionRepository2
import util.debounce

class RestaurantMenuSearchViewModel(
    private val getRestaurant: RestaurantRepository,
    private val menuRepository: MenuRepository,
    private val mibeMexRouter: RestaurantEventTracker,
    private val sessionRepository: SessionRepository2,
    private val campaignConfigService: CampaignConfig,
    private val featureFlagService: FeatureFlagService,
    private val isBagEmpty: EligibilityCheck,
    private val searchInteractor: CyleRexService,
    private val getPromotionalItemTagConfig: CampaignListFunction,
    override val viewState: SearchDishesEventHolder
) : BaseViewModel<SearchDishesEventHolder, DeliveryModeAction>() {

    private var merchant: Address2? = null
    /**
     * Holds the request id set by fetchMerchant, not the search text; doSearch and onMenuItemClick
     * do nothing while it is null.
     */
    private var query: String? = null
    private var restaurantModel: RestaurantModel? = null
    private var menuModel: IdentityProvider? = null
    /**
     * itemCount is set only by the first successful load and marks that a load happened;
     * itemCountSnapshot is overwritten by every load and is the count that gets tracked.
     */
    private var itemCount: Int? = null
    private var itemCountSnapshot: Int? = null
    private var searchSource: String? = null
    private val queryLiveData = NonNullLiveData("")

    /**
     * Read once on first use, so a flag change later in the view model's life has no effect.
     */
    private val featureFlagEnabled: Boolean by lazy { featureFlagService.isMerchantIdOnSearchEnabled() }
    private val promotionalTags: List<PromoItemDiscountTags> by lazy { getPromotionalItemTagConfig() }

    private val queryState = MutableLiveData<String?>()
    /**
     * The no-argument Handler binds to the looper of the creating thread, so the view model must
     * be built on a thread that has one.
     */
    private val handler = Handler()
    private val debounceRunnable = Runnable { trackSearchEvent() }
    private var latestQuery: String? = null
    private val debounceQuery: (String) -> Unit = debounce(viewModelScope, 1000L) { text ->
        if (text == latestQuery) {
            // Only debounced searches update queryState, which tracking reads as searchTerm; 1 to
            // 3 character searches leave it unchanged.
            queryState.value = text
            doSearch(text)
        }
    }

    private fun doSearch(text: String) {
        // Cancels pending tracking so an in-between query is not reported; a successful load
        // schedules it again.
        handler.removeCallbacks(debounceRunnable)

        val requestId = query
        val sessionAddress = sessionRepository.currentAddress()

        // Without a request id or a session address the search is silently skipped.
        if (requestId != null && sessionAddress != null) {
            viewModelScope.launch {
                if (!featureFlagEnabled || text.isBlank()) {
                    getLocalRestaurantMenu(requestId, text)
                } else {
                    val result = searchInteractor.searchDishes(
                        text,
                        zipCode = sessionAddress.formattedZipCode(),
                        latitude = sessionAddress.latitude ?: 0.0,
                        longitude = sessionAddress.longitude ?: 0.0,
                        quantity = 0,
                        restaurantUuid = requestId
                    )
                    when (result) {
                        is Result2.Failure -> getLocalRestaurantMenu(requestId, text)
                        is Result2.Success -> {
                            // The dish codes returned by the remote search become the item filter
                            // for the local menu load.
                            val idsKeys = result.value.dishes.map { it.code }

                            getLocalRestaurantMenu(requestId, text, idsKeys)
                        }
                    }
                }
            }
        }
    }

    private suspend fun getLocalRestaurantMenu(uuid: String, newQuery: String, filterItemsId: List<String>? = null) {
        val result = menuRepository.loadMenu(uuid, newQuery, filterItemsId, featureFlagEnabled)
        when (result) {
            is Result2.Success -> {
                val merchantMenuModel = result.value
                // Counts items over all categories, e.g. categories with 3 and 4 items give 7.
                itemCountSnapshot = merchantMenuModel.categories.sumBy { it.menuItems.size }
                // The first load only records the count; later loads, e.g. 12 items then 3, set
                // the snapshot to 3 and schedule tracking.
                if (itemCount == null) {
                    itemCount = itemCountSnapshot
                } else {
                    restartDebounce()
                }

                menuModel = merchantMenuModel
                viewState.events.postValue(SearchDishesEvent.SearchResults(restaurantModel, merchantMenuModel, promotionalTags))
            }
            is Result2.Failure -> {
                // A failed load still posts results, with a model that only carries the query
                // text.
                menuModel = IdentityProvider(query = newQuery)
                viewState.events.postValue(SearchDishesEvent.SearchResults(restaurantModel, menuModel, promotionalTags))
            }
        }
    }

    private fun fetchMerchant(requestId: String) {
        query = requestId
        viewModelScope.launch {
            // A failed address fetch leaves merchant null, so the restaurant is requested with
            // null coordinates and location.
            merchant = sessionRepository.fetchAddress().getOrNull()
            val location = merchant?.formatAddress()
            restaurantModel = getRestaurant.getRestaurant(requestId, merchant?.latitude, merchant?.longitude, location)
                    .getOrNull()
            // menuModel is still null here if no search has finished yet.
            viewState.events.postValue(SearchDishesEvent.SearchResults(restaurantModel, menuModel, promotionalTags))
        }
    }

    private fun handleSearchAction(action: DeliveryModeAction.Init) {
        fetchMerchant(action.requestId)
        searchSource = action.restaurantUuid
    }

    private fun restartDebounce() {
        handler.removeCallbacks(debounceRunnable)
        // Tracking fires only after 2 seconds pass with no newer search or load.
        handler.postDelayed(debounceRunnable, 2_000L)
    }

    // Short queries search right away, longer ones go through the debounce.
    private fun handleQuery(query: String) {
        latestQuery = query
        // "piz" searches at once, "pizz" waits one second; an empty forced query also takes the
        // debounce path and then runs an unfiltered local search.
        when (query.length) {
            in 1..3 -> doSearch(query)
            else -> debounceQuery(query)
        }
    }

    private fun trackSearchEvent() {
        // Nothing is tracked before the first successful menu load.
        if (itemCount != null) {
            val merchant = restaurantModel?.restaurantEntity
            mibeMexRouter.callbackSearchMenu(
                state = this.merchant?.state,
                country = this.merchant?.country,
                searchTerm = queryState.value,
                itemCount = itemCountSnapshot ?: 0,
                locationId = this.merchant?.locationId.toString(),
                city = this.merchant?.city,
                fromMenu = true,
                searchType = "dish",
                categoryId = null,
                categoryName = null,
                merchantName = merchant?.name,
                merchantId = merchant?.uuid,
                merchantRestaurantType = merchant?.mainFoodType?.description)
        }
    }

    fun onQueryChanged(inputText: String, force: Boolean) {
        // Blank input is searched only when force is true.
        if (force || !inputText.isBlank()) {
            handleQuery(inputText)
        }
    }

    fun onMenuItemClick(itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity) {
        val merchantUuid = query

        if (merchantUuid != null) {
            // Uses value rather than postValue, so this must be called on the main thread.
            viewState.events.value = SearchDishesEvent.ItemSelected(
                merchantUuid = merchantUuid,
                itemId = itemMenuEntity.code,
                categoryId = menuCategoryEntity.id,
                categoryName = menuCategoryEntity.name,
                isPizzaPortionItem = itemMenuEntity.isPromotion
            )
        }
    }

    fun onUnavailableOnAddressAlertChangeAddressClick() {
        // isBagEmpty runs in a coroutine; showEmptySearch below does not wait for it, and Dismiss
        // is sent only when the check is true.
        viewModelScope.launch {
            if (isBagEmpty()) {
                viewState.events.value = SearchDishesEvent.Dismiss
            }
        }

        showEmptySearch()
    }

    fun showEmptySearch() {
        viewState.events.value = SearchDishesEvent.MenuList(emptyList())
    }

    fun getSearchTags() = campaignConfigService.getFreeDishDeliveryTags()

    fun getQueryLiveData() = queryLiveData

    fun postQueryHint(textHint: String) {
        // postValue allows the hint to be set from any thread.
        queryLiveData.postValue(textHint)
    }

    override fun dispatchViewAction(viewAction: DeliveryModeAction) {
        when (viewAction) {
            is DeliveryModeAction.Init -> handleSearchAction(viewAction)
        }
    }

    override fun onCleared() {
        // Removes the pending tracking runnable so it cannot fire after the view model is cleared.
        handler.removeCallbacks(debounceRunnable)
    }
}

/*
 * Runs a restaurant-suggestion search screen by writing all of its UI state into observable fields
 * on viewState. At start it stores a location in alert. After that, each typed query is trimmed
 * and debounced, then sent to the interactor together with the session city, and successful items
 * are mapped into suggestions. Picking a suggestion fetches its place details and marks it as
 * suggested. lastQuery is shared between search calls and the coroutines they launch, so stale
 * searches can drop themselves. Analytics record the access point, the result count and the
 * outcome of each place-detail request.
 */
package app.search.viewmodel2

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as AccessPoint
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel2
import br.com.miretec.database.entity.address.AddressEntity
import app.faster.RestaurantSuggestionConfig
import app.analytics.tracking.AnalyticsTracker
import restaurant.suggestion2.RestaurantSuggestionInteractor
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.Location
import app.merchant.mapping.StoreDetailsMapper
import permission.check.Permission
import permission.check.PermissionChecker
import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import app.result2.Result2 as Result
import app.result2.Result2.Failure
import app.result2.Result2.Success
import session.SessionRepository
import restaurant.suggestion.RestaurantSuggestion

class RestaurantSuggestionViewModel(
    private val restaurantSuggestionInteractor: RestaurantSuggestionInteractor,
    private val restaurantSuggestionRemoteConfigService: RestaurantSuggestionConfig,
    private val sessionRepository: SessionRepository,
    private val restaurantSuggestionEventsRouter: AnalyticsTracker,
    private val runtimePermissionCheck: PermissionChecker,
    override val viewState: SearchViewModel
) : BaseViewModel2<SearchViewModel>() {

    private val model get() = viewState

    /**
     * Read once, on first use, and kept for the life of this view model, so a later change to
     * sessionRepository.addressEntity() is not seen here.
     */
    private val address: AddressEntity? by lazy {
        sessionRepository.addressEntity()
    }

    private var lastQuery = ""

    init {
        // Runs once. The interactor's cached location is used if present; otherwise one is
        // fetched. search later reads model.alert.value, so a search that finishes before this
        // coroutine does passes whatever alert holds at that moment.
        viewModelScope.launch {
            model.alert.postValue(restaurantSuggestionInteractor.currentLocation() ?: getCurrentLocation())
        }
    }

    private suspend fun getCurrentLocation(): Location? {
        // The fetch depends on model.active, which requestLocation sets. A Failure result, or a
        // Success with null coordinates, yields null.
        val locationResult = viewModelScope.async { restaurantSuggestionInteractor.fetchLocation(model.active) }.await()
        return if (locationResult is Success) {
            locationResult.value?.coordinates?.let {
                Location(latitude = it.latitude, longitude = it.longitude)
            }
        } else {
            null
        }
    }

    fun requestLocation(accessPoint: AccessPoint) {
        // active records whether fine-location permission is granted. getCurrentLocation reads it
        // when it fetches a location.
        model.active = runtimePermissionCheck.isGranted(Permission.ACCESS_FINE_LOCATION)
        trackAccessPoint(accessPoint)
    }

    fun search(query: String) {
        val cleanQuery = query.trim()

        // The comparison uses the trimmed text, so typing "pizza " after "pizza" returns here
        // without touching any state.
        if (cleanQuery == lastQuery) {
            return
        }

        model.emptyVisible.postValue(cleanQuery.isNotEmpty())
        lastQuery = cleanQuery

        // Earlier coroutines are not cancelled. The lastQuery check after the delay is what stops
        // them.
        viewModelScope.launch {
            model.results.value = listOf()
            model.progressVisible.postValue(false)
            model.errorVisible.postValue(false)

            // Debounce: only search if the query did not change during the wait
            delay(restaurantSuggestionRemoteConfigService.timeoutMillis)

            model.message.value = cleanQuery

            // For example, if "pi" is typed and then "piz" arrives within the wait, the first
            // coroutine sees lastQuery as "piz" and quits, so only the second one searches.
            if (cleanQuery != lastQuery) {
                return@launch
            }

            // A cleared query ends here, after the results and flags above have already been
            // reset.
            if (lastQuery.isBlank()) {
                return@launch
            }

            val result = async {
                // The city is appended to the query: "pizza" with city "Campinas" becomes "pizza
                // Campinas". When address or its city is null, the string template writes "null"
                // instead.
                restaurantSuggestionInteractor.searchAddresses("${query.trim()} ${address?.city}", model.alert.value)
            }.await()

            handleSuggestions(result, query = "${query.trim()} ${address?.city}")
        }
    }

    fun getPlaceDetail(item: RestaurantSuggestion) {
        viewModelScope.launch {
            // Only entries whose placeId matches are changed. If results holds null, null is
            // posted.
            val suggestions = model.results.value?.map {
                if (it.placeId == item.placeId) {
                    it.copy(
                        isLoading = true,
                        isSuggestButtonVisible = false
                    )
                } else {
                    it
                }
            }

            model.results.postValue(suggestions)

            val result = restaurantSuggestionInteractor.fetchPlaceDetails(item.placeId.orEmpty())

            updateSelection(result, item.placeId)
        }
    }

    private fun updateSelection(result: Result<PlaceDetail, String>, placeId: String?) {
        val suggestions = model.results.value?.map {
            // suggested becomes true only on Success. The entry's loading state is cleared on both
            // outcomes.
            if (it.placeId == placeId) {
                it.copy(
                    isLoading = false,
                    suggested = result is Success
                )
            } else {
                it
            }
        }

        // On Failure, the tracked PlaceDetail carries the failure string as its placeId.
        when (result) {
            is Success -> trackEvent(result.value, true)
            is Failure -> trackEvent(PlaceDetail(placeId = result.value), false)
        }

        model.results.postValue(suggestions)
    }

    private fun trackEvent(placeDetail: PlaceDetail, isSuccess: Boolean) {
        restaurantSuggestionEventsRouter.trackOutcome(
            placeDetail, address?.district, address?.latitude?.toString(), address?.longitude?.toString(),
            if (isSuccess) {
                "Success"
            } else {
                "Error"
            }
        )
    }

    private fun handleSuggestions(result: Result<List<PlacesAutocompleteItem>, String>, query: String) {
        model.emptyVisible.postValue(false)

        when (result) {
            is Success -> {
                val suggestions = result.value.map { StoreDetailsMapper().mapFrom(it) }

                model.progressVisible.postValue(false)

                // An empty success shows the error view instead of results. The list stays as the
                // empty one set before the delay.
                if (suggestions.isEmpty()) {
                    model.errorVisible.postValue(true)
                } else {
                    model.results.postValue(suggestions)
                }

                // The count is tracked even when it is zero. The tracked query includes the
                // appended city.
                trackResults(query, suggestions.size)
            }

            is Failure -> {
                // A failure records no result-count event.
                model.progressVisible.postValue(false)
                model.errorVisible.postValue(true)
            }
        }
    }

    private fun trackResults(query: String, count: Int) {
        restaurantSuggestionEventsRouter.trackRestaurantView(query, count)
    }

    private fun trackAccessPoint(accessPoint: AccessPoint) {
        restaurantSuggestionEventsRouter.trackAccessPoint(accessPoint)
    }
}

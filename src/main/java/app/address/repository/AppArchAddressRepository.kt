/*
 * Serves address lookups and saving on the IO dispatcher. City, state and pathway-type queries
 * read the local DAOs first; when a local query returns nothing, they call the remote address API,
 * store what it returns and return that data. Place autocomplete and place details go through the
 * places service, and its UiState results are mapped into Result2, with autocomplete predictions
 * filtered by type lists from remote config. Saving an address writes it with the current account
 * email, keeps the saved copy in session prefs and then updates the analytics profile. Every
 * public method switches to the IO dispatcher itself, so callers may suspend from any context.
 */
package app.address.repository

import analytics11.AnalyticsTracker
import app.address.Address2
import app.address.data.AddressRemoteApi
import app.address.toEntity
import app.database.dao.AddressDao
import app.database.dao.CityDao
import app.database.dao.PathwayTypeDao
import app.database.dao.StateDao
import app.faster.RestaurantSuggestionConfig
import app.places.PlaceDetail
import app.places.PlacesAutocompleteItem
import app.places3.PlacesService
import app.result2.Result2
import app.result2.Result2.Failure
import app.result2.Result2.Success
import app.session7.SessionPrefs
import app.state.UiState
import address.provider.SearchResult
import br.com.miretec.address.data.datasource.PathwayTypeResponse
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.PathwayTypeEntity
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.webservice.response.result.http.NetworkException
import dispatchers.DispatcherProvider
import app.customer2.AddressFormatter
import kotlinx.coroutines.withContext
import java.util.Locale
import text.stripAccents

class AppArchAddressRepository(
    private val dispatchers: DispatcherProvider,
    private val addressDao: AddressDao,
    private val cityDao: CityDao,
    private val stateDao: StateDao,
    private val addressService: AddressRemoteApi,
    private val sessionPrefs: SessionPrefs,
    private val placesService: PlacesService,
    private val analytics: AnalyticsTracker,
    private val restaurantSuggestionRemoteConfigService: RestaurantSuggestionConfig,
    private val pathwayTypeDao: PathwayTypeDao
) : AddressRepository2 {

    override suspend fun searchCities(
        city: String,
        zipcode: String
    ): Result2<SearchResult<CityEntity>, String> = withContext(dispatchers.ioDispatcher) {
        // Accents are stripped from the city name only; zipcode is passed unchanged as the DAO's
        // second argument. The result pairs the matches with the original, unstripped input and is
        // Success even when nothing matches.
        val result = cityDao.getCityByNameAndState(city.stripAccents(), zipcode)
        Success(SearchResult(result, city))
    }

    override suspend fun fetchPlaceDetails(placeId: String): Result2<PlaceDetail, String> =
        withContext(dispatchers.ioDispatcher) {
            // On error the failure value is the requested placeId, not a message from the service.
            when (val result = placesService.fetchPlaceDetails(placeId)) {
                is UiState.Success -> Success(result.data)
                is UiState.Error -> Failure(placeId)
            }
        }

    override suspend fun fetchAutocompletePrediction(
        filter: String,
        latitude: Double?,
        longitude: Double?,
        isRestaurantSearch: Boolean
    ): Result2<List<PlacesAutocompleteItem>, String> = withContext(dispatchers.ioDispatcher) {

        // Both lists are uppercased with Locale.US, and intersect is case-sensitive, so a
        // prediction type matches only if rawPlaceTypes uses the same uppercase spelling. A
        // missing config at any level gives an empty list.
        val supportedTypes = restaurantSuggestionRemoteConfigService.supportedTypes?.types?.supported
            ?.map { it.uppercase(Locale.US) }.orEmpty()
        val unsupportedTypes = restaurantSuggestionRemoteConfigService.supportedTypes?.types?.unsupported
            ?.map { it.uppercase(Locale.US) }.orEmpty()

        // The supported filter runs only for restaurant searches with a non-empty supported list;
        // the unsupported filter runs on every prediction.
        when (val result =
            placesService.restaurantSearchAutocomplete(
                input = filter,
                latitude = latitude,
                longitude = longitude,
                onlyEstablishment = isRestaurantSearch
            )) {
            // Keep predictions with at least one supported type (when that filter runs) and no unsupported type
            is UiState.Success -> Success(
                result.data
                    .filter {
                        // Example: for a restaurant search with supported [RESTAURANT], a
                        // prediction typed [CAFE] is dropped here. One typed [RESTAURANT, BAR]
                        // passes here but is dropped by the next filter if unsupported contains
                        // BAR. For a non-restaurant search, only the unsupported filter matters.
                        !isRestaurantSearch || supportedTypes.isEmpty() ||
                            it.rawPlaceTypes.intersect(supportedTypes).isNotEmpty()
                    }
                    .filter { it.rawPlaceTypes.intersect(unsupportedTypes).isEmpty() }
            )
            is UiState.Error -> Failure(result.message.orEmpty())
        }
    }

    override suspend fun searchStates(address: String): Result2<SearchResult<StateEntity>, String> =
        withContext(dispatchers.ioDispatcher) {
            // Like searchCities, this always returns Success, carrying the unstripped input
            // alongside the matches.
            val result = stateDao.getStatesByName(address.stripAccents())
            Success(SearchResult(result, address))
        }

    override suspend fun saveAddress(address: Address2) {
        withContext(dispatchers.ioDispatcher) {
            // The row written to the DAO carries the session account email. The prefs copy is
            // built from the unmodified entity plus the id returned by replace. The analytics
            // update runs only after both writes.
            val entity = address.toEntity()
            addressDao.replace(
                entity.copy(accountEmail = sessionPrefs.getAccountValue().email)
            ).also { id ->
                sessionPrefs.saveAddress(entity.copy(id = id))
                sendEvent(address.city, address.state, address.country)
            }
        }
    }

    override suspend fun getCitiesByState(state: String): Result2<List<CityEntity>, String> =
        withContext(dispatchers.ioDispatcher) {
            val cities = cityDao.getCitiesByState(state)

            // A non-empty local result returns without any network call. Only an empty result
            // triggers the remote fetch.
            if (cities.isNotEmpty()) {
                Success(cities)
            } else {
                when (val result = addressService.getCities(state)) {
                    is Success -> {
                        val data = result.value.map {
                            CityEntity(
                                name = it.name,
                                stateCode = it.state
                            )
                        }

                        // The fetched cities are inserted, and the mapped list itself is returned
                        // rather than being read back from the database.
                        cityDao.insertCities(data)

                        Success(data)
                    }
                    is Failure -> {
                        // The failure message is the localized message of the exception's code
                        // body, or an empty string when there is no body.
                        val data = (result.value as NetworkException).code.body
                        Failure(data?.localizedMessage ?: "")
                    }
                }
            }
        }

    override suspend fun getPathwayTypes(name: String):  Result2<List<PathwayTypeResponse>, String> =
        withContext(dispatchers.ioDispatcher) {
            // The local lookup is filtered by name, but the remote call takes no name. On a cache
            // miss, the whole remote list is stored and returned.
            val pathway = pathwayTypeDao.getPathwayTypesByName(name)
            if (pathway.isNotEmpty()) {
                // Cached entities are mapped back into the response type as (value, name).
                Success(pathway.map { PathwayTypeResponse(it.value, it.name) })
            } else {
                when (val result = addressService.getPathwayTypes()) {
                    is Success -> {
                        val data = result.value
                        pathwayTypeDao.insertPathwayTypes(data.map {
                            PathwayTypeEntity(
                                name = it.name,
                                value = it.value
                            )
                        })

                        Success(data)
                    }
                    is Failure -> {
                        // Unlike the city and state lookups, this failure message comes from
                        // causeMessage, defaulting to an empty string.
                        Failure((result.value as NetworkException).causeMessage.orEmpty())
                    }
                }
            }
        }

    override suspend fun getStates(): Result2<List<StateEntity>, String> =
        withContext(dispatchers.ioDispatcher) {
            val states = stateDao.getAllStates()

            if (states.isNotEmpty()) {
                Success(states)
            } else {
                when (val result = addressService.getStates()) {
                    is Success -> {
                        // Each remote state becomes a StateEntity built from its stateCode and
                        // name. They are inserted before the same list is returned.
                        val data = result.value.list.map { StateEntity(it.stateCode, it.name) }

                        stateDao.insertStates(data)

                        Success(data)
                    }
                    is Failure -> {
                        val data = (result.value as NetworkException).code.body
                        Failure(data?.localizedMessage ?: "")
                    }
                }
            }
        }

    /**
     * Pushes the saved address's city, state and nullable country to the analytics user profile
     * through the formatter's builder chain.
     */
    private fun sendEvent(city: String, state: String, country: String?) {
        analytics.updateUserProfile(
            AddressFormatter.create()
                .withHomeCity(city)
                .withState(state)
                .withCountry(country)
        )
    }
}

/*
 * Serves address data to the app by combining the remote address service, the local address, city,
 * state and type tables, the location sensor, the session and analytics. Almost every public
 * method creates a LiveData of Resource, seeds it with loading and hands the work to one of the
 * appExecutors pools (network, disk or main thread). When that work finishes it posts success or
 * error to the same object, and the caller observes it. Address history goes through
 * NetworkBoundResource, which reads the local table for the signed-in account's email, calls the
 * service and writes the answer back. The instance holds two pieces of state shared across calls:
 * the GPS lookup stream locationLiveData and the one-shot addressNotSupported signal.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.location.Location

import br.com.miretec.address.data.AddressTypeDao
import br.com.miretec.address.legacy.data.AddressDao
import br.com.miretec.address.legacy.data.AddressResultDao
import br.com.miretec.address.legacy.data.CityDao
import br.com.miretec.address.legacy.data.StateDao
import br.com.miretec.bag.business.Bag
import br.com.miretec.bag.business.RestaurantAvailabilityOnAddress
import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.location.LocationResult
import br.com.miretec.core.location.LocationSensor
import br.com.miretec.core.model.SearchResult
import permission.check.Permission
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.resource.AddressByGps
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.address.AddressTypeEntity
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.database.entity.address.StateEntity
import address2.toAddressEntity
import br.com.miretec.directions.model.toZipCodeLong
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.stripAccent
import br.com.miretec.webservice.response.address.AddressResponse
import br.com.miretec.webservice.response.address.AutocompletePredictionResponse
import br.com.miretec.webservice.response.address.LocationResponse
import br.com.miretec.webservice.response.address.NewAddressHistoryResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.address.AddressService
import br.com.miretec.webservice.service.restaurant.RestaurantService

import javax.inject.Inject

/**
 * Dependencies arrive through constructor injection. Most are internal rather than private, so
 * other code in the same Kotlin module can reach them; these include the task and resource
 * builders this class calls.
 */
class AppAddressRepository @Inject constructor(
    internal val appExecutors: AppExecutors,
    internal val addressDao: AddressDao,
    internal val cityDao: CityDao,
    internal val stateDao: StateDao,
    internal val addressTypeDao: AddressTypeDao,
    private val configurationRepository: ConfigurationRepository,
    internal val addressRequestResultDao: AddressResultDao,
    internal val addressService: AddressService,
    private val locationSensor: LocationSensor,
    internal val sessionManager: SessionManager,
    internal val sessionRepository: SessionRepository,
    internal val bag: Bag,
    internal val restaurantService: RestaurantService,
    private val runtimePermissionCheck: RuntimePermissionCheck,
    internal val analytics: Analytics,
    internal val addressEventsUseCases: AddressEventsUseCases
) : AddressRepository {

    /**
     * A single instance lives as long as the repository. sendAddressNotSupported() fires it and
     * addressNotSupported() exposes it read-only.
     */
    private val addressNotSupported = SingleLiveEvent<Unit>()

    /**
     * Holds one result stream for the whole repository. fetchAddressByLatLon fills it,
     * updateAddressByLatLonErrorStatus may replace an error in it, and getAddressByLatLonLiveData
     * returns this same instance, so every observer sees the latest GPS lookup.
     */
    private val locationLiveData: MutableLiveData<Resource<AddressByGps>> = MutableLiveData()

    override fun addressNotSupported(): LiveData<Unit> {
        return addressNotSupported
    }

    override fun sendAddressNotSupported() = addressNotSupported.postCall()

    /**
     * Refuses to delete the address the session currently has selected, and does so without any
     * network call. The check and the first error use setValue, so this method must be called on
     * the main thread. If both the session address and the entity have a null addressId, they
     * compare equal and the in-use error is returned.
     */
    override fun deleteAddress(addressEntity: AddressEntity): LiveData<Resource<Unit>> {
        val resource = MutableLiveData<Resource<Unit>>().apply {
            value = Resource.loading()
        }

        val currentlySelectedAddress = sessionRepository.getAddressSync()

        if (currentlySelectedAddress?.addressId == addressEntity.addressId) {
            resource.value = Resource.error(code = AddressError.ERROR_ADDRESS_IN_USE.code)
        } else {
            appExecutors.networkIO {
                val request = addressService.deleteAddressHistoryByAddressId("${addressEntity.addressId}")

                if (request.isSuccessful) {
                    resource.postValue(Resource.success())
                } else {
                    resource.postValue(Resource.error())
                }
            }
        }

        return resource
    }

    /**
     * Sends the entity's isFavorite value to the service exactly as it is. The result only reports
     * whether the call succeeded; no local row is changed here.
     */
    override fun favoriteAddress(addressEntity: AddressEntity): LiveData<Resource<Unit>> {
        val resource = MutableLiveData<Resource<Unit>>().apply {
            value = Resource.loading()
        }

        appExecutors.networkIO {
            val response = addressService.favoriteAddress(addressId = "${addressEntity.addressId}", isFavorite = addressEntity.isFavorite)

            if (response.isSuccessful) {
                resource.postValue(Resource.success())
            } else {
                resource.postValue(Resource.error())
            }
        }

        return resource
    }

    override fun getAddressByLatLonLiveData() = locationLiveData

    /**
     * Acts only when nothing has been posted yet or the last value is an error, so a loading or
     * success value is never overwritten. The reason is chosen in a fixed order: a missing
     * permission wins over disabled GPS, and a generic error is used only when both checks pass.
     */
    override fun updateAddressByLatLonErrorStatus() {
        if (locationLiveData.value == null || locationLiveData.value?.isError == true) {
            if (!runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)) {
                locationLiveData.postValue(Resource.error(code = LocationResult.Status.NO_PERMISSION.ordinal))
            } else if (!locationSensor.isGpsEnabled()) {
                locationLiveData.postValue(Resource.error(code = LocationResult.Status.GPS_DISABLED.ordinal))
            } else {
                locationLiveData.postValue(Resource.error(code = LocationResult.Status.ERROR.ordinal))
            }
        }
    }

    /**
     * The permission check runs on the caller's thread before loading is posted, so observers
     * never see loading when the lookup cannot start. Every failure is reported as a
     * LocationResult.Status ordinal in the error code.
     */
    override fun fetchAddressByLatLon(timeoutInMillis: Long) {
        if (!runtimePermissionCheck.hasPermission(Permission.ACCESS_FINE_LOCATION)) {
            locationLiveData.postValue(Resource.error(code = LocationResult.Status.NO_PERMISSION.ordinal))
            return
        }

        locationLiveData.postValue(Resource.loading())

        appExecutors.networkIO {
            val currentLocation = locationSensor.getCurrentLocationWithMinAccuracyAndTimeout(minimumAccuracy = MINIMUM_ACCURACY, timeoutInMillis = timeoutInMillis)
            // A null sensor result becomes the ERROR ordinal. Any other non-success status, such
            // as a timeout reported by the sensor, passes its own ordinal through.
            if (currentLocation?.status != LocationResult.Status.SUCCESS) {
                locationLiveData.postValue(Resource.error(code = currentLocation?.status?.ordinal ?: LocationResult.Status.ERROR.ordinal))
                return@networkIO
            }

            // A SUCCESS status without coordinates is still treated as an error.
            val coordinates = currentLocation?.coordinates ?: run {
                locationLiveData.postValue(Resource.error(code = LocationResult.Status.ERROR.ordinal))
                return@networkIO
            }

            analytics.trackLocation(latitude = coordinates.latitude, longitude = coordinates.longitude)

            val response = addressService.locationsByLatLon(lat = coordinates.latitude, lon = coordinates.longitude)
            val isSuccess = response.isSuccessful
            val responseData = response.data

            // Only the first entry of a non-empty successful response is used, and the rest are
            // ignored. A successful but empty list falls through to the ERROR branch.
            if (isSuccess && !responseData.isNullOrEmpty()) {
                responseData.first().let {
                    val obtained = it.toAddressEntity()
                        .copy(isSynced = false)
                    locationLiveData.postValue(Resource.success(AddressByGps(obtained)))
                }
            } else {
                locationLiveData.postValue(Resource.error(code = LocationResult.Status.ERROR.ordinal))
            }
        }
    }

    /**
     * If work finishes quickly, the loading value posted here and the final result can both be
     * posted before the main thread runs. In that case LiveData delivers only the last one, so
     * observers may never see loading.
     */
    override fun addressByLatLon(latitude: Double, longitude: Double): LiveData<Resource<AddressEntity>> {
        val resource = MediatorLiveData<Resource<AddressEntity>>().apply {
            postValue(Resource.loading())
        }

        appExecutors.networkIO {
            val response = addressService.addressByReverseGeocode(latitude, longitude)
            if (response.isSuccessful && response.data != null) {
                // The cached result table is cleared before saving, so it holds only the addresses
                // from this reverse-geocode call.
                addressRequestResultDao.deleteAddressResult()

                val addresses = response.data!!.addresses.map {
                    it.toAddressEntity().toAddressRequestResultEntity()
                }

                addressRequestResultDao.saveAddressResult(addresses)

                // The first address is returned. An empty address list still gives success, but
                // with null data.
                resource.postValue(Resource.success(response.data?.addresses?.firstOrNull()?.toAddressEntity()))
            } else {
                resource.postValue(Resource.error())
            }
        }

        return resource
    }

    /**
     * The origin decides how the address is completed before restaurant availability is checked.
     * ZIP_CODE first resolves a full location on the network pool, STREET uses the entity
     * directly, and any other origin posts nothing more, so observers see only the initial loading
     * value.
     */
    override fun getCompleteAddress(addressEntity: AddressEntity, addressSearchResultOrigin: AddressSearchResultOrigin): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        val resource = MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>().apply { value = Resource.loading() }

        when (addressSearchResultOrigin) {
            AddressSearchResultOrigin.ZIP_CODE -> {
                appExecutors.networkIO {
                    var obtained: AddressEntity? = null
                    val number = addressEntity.streetNumber

                    // The street number is sent as text, or as null when it is absent, and the
                    // lookup runs inside run, so both the matched entity and the raw response come
                    // out of one expression.
                    val locationResponse = addressService.locationsByZipCode(zipCode = "${addressEntity.zipCode}", streetNumber = number?.toString()).run {
                        // Prefer the result on the same street, otherwise take the first one
                        (data?.find { it.street == addressEntity.street } ?: data?.firstOrNull())?.let {
                            // The server result supplies the geographic fields, while the number,
                            // reference, complement and alias the user typed are kept from the
                            // input entity.
                            obtained = it.toAddressEntity().copy(
                                streetNumber = number,
                                reference = addressEntity.reference,
                                complement = addressEntity.complement,
                                alias = addressEntity.alias
                            )
                        }

                        this
                    }

                    // Completion needs a successful, non-empty response and a matched entity.
                    // Otherwise the error carries the service's message text.
                    if (locationResponse.data?.isNotEmpty() == true && locationResponse.isSuccessful && obtained != null) {
                        getCompleteAddress(obtained!!, resource)
                    } else {
                        resource.postValue(Resource.error(locationResponse.message))
                    }
                }
            }

            AddressSearchResultOrigin.STREET -> getCompleteAddress(addressEntity, resource)

            else -> {
                // Do nothing
            }
        }

        return resource
    }

    /**
     * Called from the network pool on the ZIP_CODE path and from the caller's thread on the STREET
     * path. The availability LiveData is created first, and the task that links it to result is
     * then scheduled on the main thread, where MediatorLiveData sources must be added.
     */
    private fun getCompleteAddress(addressEntity: AddressEntity, result: MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>) {
        val data = restaurantOnBagDeliversOnAddress(addressEntity)
        appExecutors.mainThread(getCompleteAddressOnMainThread(result, data, addressEntity))
    }

    /**
     * The availability check runs on the network pool through restaurantDeliversOnAddressTask,
     * which posts into the returned resource.
     */
    override fun restaurantDeliversOnAddress(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        val resource = MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>().apply { value = Resource.loading() }
        appExecutors.networkIO(restaurantDeliversOnAddressTask(resource, addressEntity))
        return resource
    }

    override fun saveAddress(
        addressEntity: AddressEntity,
        country: String,
        selectedInputMode: SearchAddressInput,
        placeId: String?
    ): LiveData<Resource<AddressEntity>> {
        // The country parameter is not passed to the task; the entity, input mode and placeId are.
        val saveAddressResource = MediatorLiveData<Resource<AddressEntity>>().apply { value = Resource.loading() }

        appExecutors.networkIO(saveAddressWithInputModeTask(addressEntity, selectedInputMode, placeId, saveAddressResource))
        return saveAddressResource
    }

    override fun saveAddress(
        addressEntity: AddressEntity
    ): LiveData<Resource<AddressEntity>> {
        val saveAddressResource = MediatorLiveData<Resource<AddressEntity>>().apply { value = Resource.loading() }
        // Same pattern as the other overload, but without input mode or placeId.
        appExecutors.networkIO(saveAddressTask(addressEntity, saveAddressResource))
        return saveAddressResource
    }

    /**
     * Written as an extension so it can read the receiver's city, state and country while using
     * this repository's analytics instance.
     */
    internal fun AddressEntity.updateUserProfile() {
        analytics.updateUserProfile(
            Property.newInstance()
                .setHomeCity(city)
                .setState(state)
                .setCountry(country)
        )
    }

    override fun getAddressListByName(
        number: String,
        address: String,
        state: String,
        dependentAddress: String,
        addressType: String,
        country: String,
        city: String,
        complement: String?,
        reference: String?,
        alias: String?
    ): LiveData<Resource<List<AddressEntity>>> {
        // The arguments are passed by position in the order shown, with reference placed before
        // complement, so any change to the builder's parameter order must be matched here.
        return addressListByNameResource(
            number, address, state, dependentAddress, addressType, country, city, reference, complement, alias, appExecutors
        ).asLiveData()
    }

    override fun getLastSearchResults(): LiveData<Resource<List<AddressEntity>>> {
        val resource = MediatorLiveData<Resource<List<AddressEntity>>>()
            .apply { value = Resource.loading() }

        // Previous search results come from local storage, so the work runs on the disk pool
        // rather than the network pool.
        appExecutors.diskIO(lastSearchResultsTask(resource))

        return resource
    }

    override fun getLastSearchResultById(id: Long) = lastSearchResultByIdResource(id, appExecutors).asLiveData()

    override fun getAddressListByCep(cep: String, alias: String?): LiveData<Resource<List<AddressEntity>>> {
        // Loading is set with postValue, so this method can be called from any thread.
        val afdListByCep = MediatorLiveData<Resource<List<AddressEntity>>>().apply { postValue(Resource.loading()) }
        appExecutors.networkIO(addressListByCepTask(cep, alias, afdListByCep))
        return afdListByCep
    }

    override fun getAddressListByStreet(
        street: String,
        streetNumber: String?,
        city: String,
        state: String,
        complement: String?,
        reference: String?
    ): LiveData<Resource<List<AddressEntity>>> {
        return addressListByStreetResource(
            street, city, state, streetNumber, reference, complement, appExecutors
        ).asLiveData()
    }

    override fun getCitiesByState(state: String, countryCode: String) = citiesByStateResource(
        state, countryCode, appExecutors
    ).asLiveData()

    /**
     * The name is stripped of accents before the table lookup, but the SearchResult keeps the
     * query as typed. For example, "São Paulo" is searched as "Sao Paulo" and reported back as
     * "São Paulo".
     */
    override fun searchCities(city: String, stateCode: String): LiveData<Resource<SearchResult<CityEntity>>> {
        val resource = MutableLiveData<Resource<SearchResult<CityEntity>>>().apply { postValue(Resource.loading()) }

        appExecutors.diskIO {
            resource.postValue(Resource.success(SearchResult(cityDao.citiesByNameAndStateSync(city.stripAccent(), stateCode), city)))
        }

        return resource
    }

    override fun getAddressTypes(countryCode: String): LiveData<Resource<List<AddressTypeEntity>>> {
        return addressTypesResource(countryCode, appExecutors).asLiveData()
    }

    /**
     * Unlike searchCities and searchStates, the type name is searched exactly as given, without
     * stripping accents.
     */
    override fun searchAddressTypes(addressType: String): LiveData<Resource<SearchResult<AddressTypeEntity>>> {
        val resource = MutableLiveData<Resource<SearchResult<AddressTypeEntity>>>().apply { postValue(Resource.loading()) }

        appExecutors.diskIO {
            resource.postValue(Resource.success(SearchResult(addressTypeDao.addressTypesByNameSync(addressType), addressType)))
        }

        return resource
    }

    override fun getStates(countryCode: String): LiveData<Resource<List<StateEntity>>> {
        return statesResource(countryCode, appExecutors).asLiveData()
    }

    override fun searchStates(state: String): LiveData<Resource<SearchResult<StateEntity>>> {
        val resource = MutableLiveData<Resource<SearchResult<StateEntity>>>().apply { postValue(Resource.loading()) }

        appExecutors.diskIO {
            resource.postValue(Resource.success(SearchResult(stateDao.statesByNameSync(state.stripAccent()), state)))
        }

        return resource
    }

    override fun getAddressHistory(): LiveData<Resource<List<AddressEntity>>> {
        // The network is always asked for the history unless NetworkBoundResource's default fetch
        // rule says otherwise; this object does not override that rule.
        return object : NetworkBoundResource<List<AddressResponse>, List<AddressEntity>>(appExecutors) {

            override fun loadFromDb(): LiveData<List<AddressEntity>> {
                return addressDao.getAddressHistory(sessionManager.getAccountSync().email)
            }

            override fun doRequest(): WebServiceResponse<List<AddressResponse>> {
                return addressService.addressHistory(sessionManager.getAccountSync().email)
            }

            /**
             * Rows whose ids are missing from the response are deleted, and only response entries
             * not already in the cached data are inserted, each id once. For example, with cached
             * ids {1, 2} and a response of {2, 3, 3}, row 1 is deleted and row 3 is inserted a
             * single time.
             */
            override fun onRequestSuccess(response: List<AddressResponse>, data: List<AddressEntity>?) {
                val email = sessionManager.getAccountSync().email

                addressDao.deleteUnavailableAddresses(
                    email = email,
                    addresses = response.map { "${it.addressId}" }
                )

                addressDao.saveAddressHistory(
                    addressList = response.filter { resp -> data?.any { it.addressId == resp.addressId } != true }
                        .map { it.toAddressEntity().copy(accountEmail = email) }
                        .distinctBy { it.addressId }
                )
            }
        }.asLiveData()
    }

    override fun getNewAddressHistory(): LiveData<Resource<List<AddressEntity>>> {
        return object : NetworkBoundResource<List<NewAddressHistoryResponse>, List<AddressEntity>>(appExecutors) {

            /**
             * The network is called only when the local history is null or empty, so an account
             * with any cached rows is served from the database alone.
             */
            override fun shouldFetchFromNetwork(data: List<AddressEntity>?) = data.isNullOrEmpty()

            override fun loadFromDb(): LiveData<List<AddressEntity>> =
                addressDao.getAddressHistory(sessionManager.getAccountSync().email)

            override fun doRequest(): WebServiceResponse<List<NewAddressHistoryResponse>> =
                addressService.newAddressHistory()

            /**
             * Deletes the unavailable rows, then every history row for the email, then saves the
             * whole response. After a fetch the table therefore mirrors the response exactly,
             * including any duplicate ids it contains.
             */
            override fun onRequestSuccess(response: List<NewAddressHistoryResponse>, data: List<AddressEntity>?) {
                val email = sessionManager.getAccountSync().email

                addressDao.deleteUnavailableAddresses(email, response.map { it.externalId.toString() })
                addressDao.deleteAddressHistory(email)
                addressDao.saveAddressHistory(
                    response.map {
                        it.toAddressEntity()
                            .copy(accountEmail = email)
                    }
                )
            }
        }.asLiveData()
    }

    /**
     * Unlike the other builders, the availability task runs on the main thread, because it links
     * LiveData sources rather than doing blocking work.
     */
    internal fun restaurantOnBagDeliversOnAddress(
        addressEntity: AddressEntity
    ): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        val resource = MediatorLiveData<Resource<RestaurantAvailabilityOnAddress>>().apply { postValue(Resource.loading()) }
        appExecutors.mainThread(restaurantOnBagDeliversOnAddressTask(resource, addressEntity))
        return resource
    }

    /**
     * The Triple holds whether the point is too far, the measured distance in meters (null when no
     * coordinates are available), and the threshold used. The device fix asks for an accuracy of
     * 100 and waits at most 5000 ms.
     */
    override fun addressTooFar(latitude: Double, longitude: Double): LiveData<Resource<Triple<Boolean, Float?, Float>>> {
        val resource = MediatorLiveData<Resource<Triple<Boolean, Float?, Float>>>().apply { postValue(Resource.loading()) }
        appExecutors.networkIO {
            val currentLocation = locationSensor.getCurrentLocationWithMinAccuracyAndTimeout(100, 5000L)

            // The configured distance wins when present, and 2000 meters is used otherwise.
            val maxDistanceToShowAlert = configurationRepository.getDistanceOrderDialog()?.toFloat()
                ?: DEFAULT_DISTANCE_TOO_FAR

            when (currentLocation?.status) {
                LocationResult.Status.SUCCESS ->
                    currentLocation?.coordinates
                        ?.let {
                            analytics.trackLocation(latitude = it.latitude, longitude = it.longitude)

                            // distanceBetween writes the distance in meters into index 0 and the
                            // initial bearing into index 1, so the array needs at least two slots.
                            val distanceResults = FloatArray(2)
                            Location.distanceBetween(
                                latitude, longitude,
                                it.latitude, it.longitude, distanceResults
                            )

                            // The comparison is strict. With a threshold of 2000, a distance of
                            // 2500 gives true and a distance of exactly 2000 gives false.
                            resource.postValue(Resource.success(Triple((distanceResults[0] > maxDistanceToShowAlert), distanceResults[0], maxDistanceToShowAlert)))
                        } ?: let {
                            // A fix reported as successful but without coordinates is not an
                            // error; it counts as not too far, with a null distance.
                            resource.postValue(Resource.success(Triple(false, null, maxDistanceToShowAlert)))
                        }

                else -> {
                    resource.postValue(
                        Resource.error()
                    )
                }
            }
        }
        return resource
    }

    /**
     * A successful response with null data still posts success, with null as its data.
     */
    override fun placeDetailsByPlaces(placeId: String, apiKey: String, sessionToken: String, language: String, region: String, fields: String): LiveData<Resource<AddressEntity>> {
        val resultLiveData = MediatorLiveData<Resource<AddressEntity>>().apply { postValue(Resource.loading()) }

        appExecutors.networkIO {
            val response = addressService.placeDetailsByPlaces(placeId, apiKey, sessionToken, language, region, fields)
            if (response.isSuccessful) {
                resultLiveData.postValue(Resource.success(response.data?.toAddressEntity()))
            } else {
                resultLiveData.postValue(Resource.error())
            }
        }

        return resultLiveData
    }

    override fun placeDetailsByGeocode(
        address: String,
        apiKey: String,
        language: String,
        region: String
    ): LiveData<Resource<AddressEntity>> {
        val resultLiveData = MediatorLiveData<Resource<AddressEntity>>().apply { postValue(Resource.loading()) }

        appExecutors.networkIO {
            val response = addressService.placeDetailsByGeocode(address, apiKey, language, region)
            if (response.isSuccessful) {
                resultLiveData.postValue(Resource.success(response.data?.toAddressEntity()))
            } else {
                resultLiveData.postValue(Resource.error())
            }
        }

        return resultLiveData
    }

    /**
     * No loading value is posted. Queries of two characters or fewer skip the network, and service
     * failures also yield an empty list, so callers always receive success. For example, "ab"
     * gives an empty list, while "abc" is sent to the service.
     */
    override fun placeAutocomplete(
        query: String,
        type: String,
        key: String,
        sessionToken: String,
        language: String,
        components: String
    ): LiveData<Resource<List<AutocompletePredictionResponse>>> {
        val resultLiveData = MediatorLiveData<Resource<List<AutocompletePredictionResponse>>>()

        appExecutors.networkIO {
            if (query.length > 2) {
                val response = addressService.placeAutocomplete(query, type, key, sessionToken, language, components)
                if (response.isSuccessful) {
                    resultLiveData.postValue(Resource.success(response.data))
                } else {
                    resultLiveData.postValue(Resource.success(emptyList()))
                }
            } else {
                resultLiveData.postValue(Resource.success(emptyList()))
            }
        }

        return resultLiveData
    }

    override fun reverseGeocodingByAPI(
        latitude: Double,
        longitude: Double,
        key: String,
        language: String,
        country: String
    ): LiveData<Resource<AddressEntity>> {
        val resultLiveData = MediatorLiveData<Resource<AddressEntity>>().apply { postValue(Resource.loading()) }

        appExecutors.networkIO {
            val response = addressService.reverseGeocodingByAPI(latitude, longitude, key, language, country)
            if (response.isSuccessful) {
                resultLiveData.postValue(Resource.success(response.data?.toAddressEntity()))
            } else {
                resultLiveData.postValue(Resource.error())
            }
        }

        return resultLiveData
    }

    /**
     * Each cached row gets a city and state filled in. A blank city in the response is replaced by
     * the city argument, a null state by the state argument, and the state name is then turned
     * into a code through getCorrectState, with the state argument as the fallback.
     */
    override fun reverseGeocodingByAPI(
        latitude: Double,
        longitude: Double,
        city: String,
        state: String,
        stateList: List<StateEntity>
    ): LiveData<Resource<AddressEntity>> {
        val resultLiveData = MediatorLiveData<Resource<AddressEntity>>().apply { postValue(Resource.loading()) }

        appExecutors.networkIO {
            val response = addressService.colombiaLocationsByLatLon(latitude, longitude)
            if (response.isSuccessful) {
                // The cached result table is cleared before saving, so it holds only this call's
                // addresses.
                addressRequestResultDao.deleteAddressResult()

                val addresses = response.data!!.addresses.map { addressResponse ->
                    val cityName = if (addressResponse.city.isNullOrBlank())
                        city
                    else
                        addressResponse.city

                    val stateName = addressResponse.state ?: state

                    addressResponse.copy(
                        city = cityName,
                        state = getCorrectState(stateName, stateList, state)
                    ).toAddressEntity().toAddressRequestResultEntity()
                }

                addressRequestResultDao.saveAddressResult(addresses)

                // firstOrNull() returns the first address unchanged, without the city and state
                // corrections applied to the cached rows, or null when there is none.
                resultLiveData.postValue(
                    Resource.success(
                        response
                            .data
                            ?.addresses
                            ?.firstOrNull()
                            ?.toAddressEntity()
                    )
                )
            } else {
                resultLiveData.postValue(Resource.error())
            }
        }

        return resultLiveData
    }

    /**
     * Matches the state by name, ignoring case, and returns that state's code. If no state
     * matches, or the matching entry has a null code, defaultState is returned. For example,
     * "antioquia" matches an entry named "Antioquia" and yields that entry's code.
     */
    fun getCorrectState(
        selectedState: String,
        stateList: List<StateEntity>,
        defaultState: String
    ): String {
        val stateName = stateList
            .find { selectedState.toLowerCase() == it.name!!.toLowerCase() }

        return stateName?.code ?: defaultState
    }

    /**
     * The lookup runs on the network pool through getLocationsTask, which posts into
     * resultLiveData.
     */
    override fun getLocations(location: LocationResponse): LiveData<Resource<AddressEntity>> {
        val resultLiveData: MediatorLiveData<Resource<AddressEntity>> = MediatorLiveData<Resource<AddressEntity>>().apply {
            postValue(Resource.loading())
        }

        appExecutors.networkIO(getLocationsTask(location, resultLiveData))

        return resultLiveData
    }

    /**
     * Only a successful response with non-null data posts a value. A failure or null data posts
     * nothing, so observers keep the initial loading value.
     */
    override fun getCitiesByStateMx(state: String, countryCode: String): LiveData<Resource<List<CityEntity>>> {
        val resultLiveData = MediatorLiveData<Resource<List<CityEntity>>>().apply { postValue(Resource.loading()) }

        appExecutors.networkIO {
            val response = addressService.citiesByState(state, countryCode)
            if (response.isSuccessful) {
                response.data?.let { list ->
                    resultLiveData.postValue(Resource.success(list.map { resp -> CityEntity(resp.name, resp.state) }))
                }
            }
        }

        return resultLiveData
    }

    companion object {
        /**
         * The unit is meters, because it is compared with the result of Location.distanceBetween.
         */
        const val DEFAULT_DISTANCE_TOO_FAR = 2000f
        /**
         * Passed to the sensor as minimumAccuracy in fetchAddressByLatLon.
         */
        const val MINIMUM_ACCURACY = 100
    }

    /**
     * Declared inside the class, so within it this mapping is the one used for
     * NewAddressHistoryResponse in getNewAddressHistory. Missing text fields become empty strings,
     * a missing postal code or locationId becomes 0, a missing externalId leaves addressId null,
     * and cityCode, stateCode and type are always empty.
     */
    internal fun NewAddressHistoryResponse.toAddressEntity() = AddressEntity(
        country = country ?: "",
        state = state ?: "",
        city = city ?: "",
        cityCode = "",
        stateCode = "",
        street = streetName ?: "",
        latitude = coordinates?.latitude,
        longitude = coordinates?.longitude,
        streetNumber = streetNumber,
        neighborhood = neighborhood ?: "",
        complement = complement,
        reference = reference,
        alias = alias,
        zipCode = postalCode?.toZipCodeLong() ?: 0L,
        uuid = uuid,
        addressId = externalId?.toLong(),
        favorite = favorite ?: false,
        email = null,
        locationId = locationId?.toLong() ?: 0L,
        type = ""
    )
}

/*
 * Turns geocoding responses into AddressResult values, keeps the customer's saved address list in
 * step between the server and the local DAO, and keeps the session's selected address current.
 * Geocode responses also store a provider and a geocode session id, which a later save of a new
 * address sends back to the server. Saving and history loading each come in two forms. The suspend
 * versions return a Result. The LiveData versions start work on the network executor, move
 * database writes to the disk-IO executor, and post the outcome. A successful remote save or
 * history fetch rewrites DAO rows and the session address, so later cache-first reads see the
 * server's state.
 */
package app.address.repository

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.places.PlaceType
import app.places.PlacesAutocompleteItem
import br.com.miretec.address.data.datasource.response.AddressFieldsRulesGeocodeResponse
import br.com.miretec.address.data.datasource.response.AddressHistoryResponse
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse
import app.addressconfig.AddressConfigService
import app.database.dao.AddressDao
import app.address.data.AddressLocalDataSource
import app.address.data.AddressRemoteApi
import app.address.data.GeocodeProvider
import dispatchers.DispatcherProvider
import errors.ErrorModel
import app.di.monitoring.ErrorReporter as BackendEventsUseCases
import app.di.monitoring.BackendErrorCode as ErrorModule
import app.dispatch.ThreadDispatcher
import app.address.rules.toAddressFieldsRules
import config.flavor.FlavorConfig
import app.ui.parseDigitsToLong
import br.com.miretec.directions.model.toZipCodeString
import address.result.AddressResult
import address.result.GeocodeError
import address.result.LocationSearchOrigin
import ch.hsr.geohash.GeoHash
import java.net.HttpURLConnection
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.livedata.SingleLiveEvent
import location.LocationError
import location.LocationFailureListener
import location.LocationProvider
import location.LocationSuccessListener
import error.logging.ErrorLogDispatcher
import app.factory3.toAddress
import mappers.toAddressRequest
import app.address.toEntity
import app.tracing.Tracer as Watchdog
import okhttp3.ResponseBody
import app.places3.PlacesService
import app.places3.SessionTokenProvider
import app.session7.SessionPrefs
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import app.restaurant.mapper.MerchantLookup
import result.Result
import app.result2.Result2
import app.state.UiState
import address3.SessionRepository2 as SessionRepository
import tracing.TraceReporter as TraceTracker
import tracing.AddressListTrace
import tracing.AddressListTraceError
import analytics11.AnalyticsTracker
import app.customer2.AddressFormatter

/**
 * Every dependency is a constructor val that is never reassigned. The only state this class owns
 * is pendingRequests; everything else it remembers lives in the DAO, the session prefs or the
 * local data source.
 */
class AppAddressRepository(
    private val appExecutors: ThreadDispatcher,
    private val addressDao: AddressDao,
    private val addressService: AddressRemoteApi,
    private val sessionPrefs: SessionPrefs,
    private val sessionRepository: SessionRepository,
    private val restaurantRepository: MerchantLookup,
    private val placesService: PlacesService,
    private val analytics: AnalyticsTracker,
    private val addressRemoteConfigService: AddressConfigService,
    private val locationProvider: LocationProvider,
    private val backendEventsUseCases: BackendEventsUseCases,
    private val addressLocalDataSource: AddressLocalDataSource,
    private val watchdog: Watchdog,
    private val dispatchers: DispatcherProvider,
    private val babel: FlavorConfig
) : AddressRepository {

    /**
     * Fired by clearCache; it carries only a Unit signal and holds no address data.
     */
    private val pendingRequests = SingleLiveEvent<Unit>()

    override fun clearCache() {
        pendingRequests.postCall()
    }

    override fun resetState() {
        // The token state lives in the SessionTokenProvider object, so this reset affects every
        // user of that provider, not just this repository.
        SessionTokenProvider.resetSessionToken()
    }

    /**
     * Reverse-geocodes a point on the IO dispatcher. Only the first returned address and the
     * response's field rules are used, and the address is built with accurate = false plus the
     * input coordinates. The checks run in order. A missing address or missing rules gives
     * GEOCODE_NOT_FOUND. An unsupported country gives COUNTRY_NOT_ALLOWED. Missing coordinates
     * give SERVER_ERROR. Otherwise the result is Success tagged REVERSE_GEOCODE.
     */
    override suspend fun getAddressByCoordinates(latitude: Double, longitude: Double): AddressResult = withContext(dispatchers.ioDispatcher) {
        val result = addressService.getAddressFieldsRulesByLocation(latitude, longitude)
        if (result.isSuccessful && result.data != null) {
            // Stored before the address is validated, so the provider and session id are kept even
            // when this call ends in an error, and saveAddress later sends them for a new address.
            saveGeocodeFieldRules(result.data as AddressFieldsRulesGeocodeResponse)
            // An empty addresses list yields null here, which leads to the not-found error below.
            val address = result.data?.addresses?.firstOrNull()?.let {
                it.toAddress(
                    accurate = false,
                    inputLatitude = latitude,
                    inputLongitude = longitude,
                    defaultCountry = babel.countryCode
                )
            }
            val rules = result.data?.rules?.toAddressFieldsRules()
            if (address != null && rules != null) {
                // The country check runs before the coordinate check, so an address in an
                // unsupported country that also lacks coordinates reports COUNTRY_NOT_ALLOWED.
                // These two errors set none of the isXxxError flags.
                if (!address.isSupportedCountry(babel.countryCode)) {
                    AddressResult.Error(
                        message = "Infelizmente, ainda não entregamos nesse país.",
                        error = GeocodeError.COUNTRY_NOT_ALLOWED
                    )
                } else if (address.latitude != null && address.longitude != null) {
                    AddressResult.Success(address, rules, locationSearchOrigin = LocationSearchOrigin.REVERSE_GEOCODE)
                } else {
                    AddressResult.Error(
                        "Por algum motivo, não conseguimos carregar as informações necessárias",
                        GeocodeError.SERVER_ERROR
                    )
                }
            } else {
                AddressResult.Error(
                    "Não foi possível obter o endereço desse local. Por favor, tente de novo.",
                    GeocodeError.GEOCODE_NOT_FOUND, isAddressNotFoundError = true
                )
            }
        } else {
            // A response marked successful but with null data also lands here, and its errorCode
            // picks the branch. Code 999 is reported as a connection error and HTTP 404 as not
            // found. Any other code, including null, is reported as a server error with
            // isServerError set.
            when (result.errorCode) {
                999 -> AddressResult.Error(
                    "Algo deu errado. Por favor, verifique sua conexão e tente de novo.",
                    GeocodeError.ADDRESS_NETWORK, isConnectionError = true
                )
                HttpURLConnection.HTTP_NOT_FOUND -> AddressResult.Error(
                    "Não foi possível obter o endereço desse local. Por favor, tente de novo.",
                    GeocodeError.GEOCODE_NOT_FOUND, isAddressNotFoundError = true
                )
                else -> AddressResult.Error(
                    "Por algum motivo, não conseguimos carregar as informações necessárias",
                    GeocodeError.SERVER_ERROR, isServerError = true
                )
            }
        }
    }

    /**
     * Looks the point up by its geohash cell, not by exact coordinates, so every point inside one
     * cell sends the same request. The result carries no field rules and is tagged GEOHASH. If no
     * hash can be built, the trailing SERVER_ERROR is returned without any network call.
     */
    override suspend fun getCoordinatesAddressSummary(latitude: Double, longitude: Double): AddressResult = withContext(dispatchers.ioDispatcher) {
        getGeohashHash(latitude, longitude)?.let { hash ->
            val response = addressService.addressByGeohash(hash)
            val data = response.data
            if (response.isSuccessful && data != null) {
                val address = data.toAddressFromGeohash(latitude, longitude)
                if (!address.isSupportedCountry(babel.countryCode)) {
                    AddressResult.Error(
                        "Infelizmente, ainda não entregamos nesse país.",
                        GeocodeError.COUNTRY_NOT_ALLOWED
                    )
                } else {
                    AddressResult.Success(address, null, locationSearchOrigin = LocationSearchOrigin.GEOHASH)
                }
            } else {
                // Same error mapping as getAddressByCoordinates, except that HTTP 404 reports
                // REVERSE_GEOCODE_NOT_FOUND instead of GEOCODE_NOT_FOUND.
                when (response.errorCode) {
                    999 -> AddressResult.Error(
                        "Algo deu errado. Por favor, verifique sua conexão e tente de novo.",
                        GeocodeError.ADDRESS_NETWORK, isConnectionError = true
                    )
                    HttpURLConnection.HTTP_NOT_FOUND -> AddressResult.Error(
                        "Não foi possível obter o endereço desse local. Por favor, tente de novo.",
                        GeocodeError.REVERSE_GEOCODE_NOT_FOUND, isAddressNotFoundError = true
                    )
                    else -> AddressResult.Error(
                        "Por algum motivo, não conseguimos carregar as informações necessárias",
                        GeocodeError.SERVER_ERROR, isServerError = true
                    )
                }
            }
        } ?: AddressResult.Error(
            "Por algum motivo, não conseguimos carregar as informações necessárias",
            GeocodeError.SERVER_ERROR, isServerError = true
        )
    }

    /**
     * Builds a base-32 geohash whose character length is the remote-config precision, converted
     * with toInt; a longer hash means a smaller cell. Any IllegalArgumentException or
     * IllegalStateException from the GeoHash library, for example from an out-of-range coordinate
     * or a rejected precision, is logged and turned into null, so callers never see the exception.
     */
    private fun getGeohashHash(latitude: Double, longitude: Double): String? {
        val precision = addressRemoteConfigService.geohashPrecision.toInt()
        return try {
            GeoHash.withCharacterPrecision(latitude, longitude, precision).toBase32()
        } catch (ex: IllegalArgumentException) {
            ErrorLogDispatcher.instance.dispatchError(ex)
            null
        } catch (ex: IllegalStateException) {
            ErrorLogDispatcher.instance.dispatchError(ex)
            null
        }
    }

    /**
     * Cache-first read keyed by the session account's email. A non-empty local list is returned as
     * is, without contacting the server. A null or empty list triggers one network fetch with
     * retryOnError false.
     */
    override suspend fun getAddressHistory(): Result<List<AddressEntity>, String> = withContext(dispatchers.ioDispatcher) {
        val customerId = sessionPrefs.getAccountValue().email
        val localAddressList = addressLocalDataSource.getAddresses(customerId)
        if (!localAddressList.isNullOrEmpty()) {
            Result.Success(localAddressList)
        } else {
            fetchUpdatedHistory(false, customerId)
        }
    }

    /**
     * Suspend counterpart of fetchAddressHistory. retryOnError is passed to the API call, recorded
     * as a trace attribute, and decides in handleHistoryError whether an app error report is sent.
     * On success, the customer's DAO rows are replaced by the server list.
     */
    private suspend fun fetchUpdatedHistory(
        retryOnError: Boolean,
        customerId: String
    ): Result<List<AddressEntity>, String> = withContext(dispatchers.ioDispatcher) {
        val trace = watchdog.startTrace(
            AddressListTrace,
            mapOf("retryOnError" to retryOnError.toString())
        )
        val result: Result<List<AddressEntity>, String> = when (val networkResult = addressService.getAddressHistory(retryOnError)) {
            is Result2.Success -> Result.Success(mapHistoryToEntities(networkResult, customerId))
            is Result2.Failure -> handleHistoryError(trace, networkResult, retryOnError)
        }
        // Finishing after the when means the trace spans both outcomes, including the DAO rewrite
        // in mapHistoryToEntities and the failure records added by handleHistoryError.
        trace.finish()
        result
    }

    /**
     * Callback-style history fetch used by getAddressHistoryLiveData when the cache is empty. The
     * API call runs on the network executor. Both outcomes then hop to the disk-IO executor,
     * because mapping a success rewrites DAO rows. Results are posted to the caller's mediator, so
     * observers receive them on the main thread.
     */
    private fun fetchAddressHistory(
        retryOnError: Boolean,
        customerId: String,
        mediatorLiveData: MediatorLiveData<Resource<List<AddressEntity>>>
    ) {
        appExecutors.runOnNetwork {
            val trace = watchdog.startTrace(
                AddressListTrace,
                mapOf("retryOnError" to retryOnError.toString())
            )
            when (val networkResult = addressService.getAddressHistory(retryOnError)) {
                is Result2.Success -> appExecutors.runOnDiskIO {
                    mediatorLiveData.postValue(Resource.success(mapHistoryToEntities(networkResult, customerId)))
                    // Finished after the post, so the trace covers the database rewrite done while
                    // mapping.
                    trace.finish()
                }
                is Result2.Failure -> appExecutors.runOnDiskIO {
                    when (val result = handleHistoryError(trace, networkResult, retryOnError)) {
                        is Result.Success -> mediatorLiveData.postValue(Resource.success(result.value))
                        is Result.Failure -> mediatorLiveData.postValue(Resource.error(result.value))
                    }
                    // finish runs on the disk-IO executor after the results are handled, so the
                    // trace covers the recorded failure and warning.
                    trace.finish()
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default. For a logged-in user the address goes to the server: without a
     * uuid it is created with the stored geocode provider, and with a uuid it is updated under
     * that id. buildSaveResult then mirrors the outcome locally. For a logged-out user there is no
     * network call: the address is inserted into the DAO with the session email and becomes the
     * session's selected address.
     */
    override suspend fun saveAddress(addressEntity: AddressEntity): Result<AddressEntity, ErrorModel> {
        return withContext(Dispatchers.Default) {
            if (sessionRepository.isLoggedIn()) {
                val addressId = addressEntity.uuid

                // A null uuid marks an address the server has never stored, so it takes the create
                // path.
                if (addressId == null) {
                    val provider = addressLocalDataSource.getProvider()
                    val addressRequest = addressEntity.toAddressRequest()
                    // If no geocode response ever stored a provider, both the provider field and
                    // the session id are sent as null.
                    val saveAddressResponse = addressService.postAddressHistory(
                        addressRequest.copy(provider = provider?.provider),
                        provider?.geocodeSessionId
                    )
                    // The server's returned body, not the caller's entity, becomes the saved
                    // address, so server-assigned fields win. Null data makes buildSaveResult
                    // return a failure.
                    val addressUpdatedReturned = saveAddressResponse.data?.toAddressEntity()
                    buildSaveResult(saveAddressResponse, addressUpdatedReturned)
                } else {
                    val saveAddressResponse = addressService.updateAddress(
                        addressId,
                        addressEntity.toAddressRequest()
                    )
                    // For updates the caller's entity is used as the result, because the update
                    // response body is not mapped.
                    buildSaveResult(saveAddressResponse, addressEntity, editing = true)
                }
            } else {
                // Not logged in
                val idInsertedNotLoggedIn = addressDao.insert(
                    addressEntity.copy(
                        accountEmail = sessionPrefs.getAccountValue().email
                    )
                )
                // The id returned by the DAO insert is copied into the session address so it
                // matches the stored row.
                sessionPrefs.saveAddress(addressEntity.copy(addressId = idInsertedNotLoggedIn))
                trackAddressSelected(addressEntity)
                saveAddressLocally(addressEntity)
                // The returned copy carries both the session email and the new local id, the same
                // values the inserted row holds.
                val addressCopy = addressEntity.copy(
                    accountEmail = sessionPrefs.getAccountValue().email,
                    addressId = idInsertedNotLoggedIn
                )
                Result.Success(addressCopy)
            }
        }
    }

    /**
     * Two-stage check. First it asks whether the merchant delivers to the point. Only when it does
     * is the address validated through the session repository, whose pair supplies the restaurant
     * name (first) and the final availability (second). A validation failure is passed on as
     * Failure. A negative first stage returns Success with isAvailable false and skips the second
     * call.
     */
    override suspend fun checkRestaurantAvailability(
        addressEntity: AddressEntity,
        merchantId: String,
        merchantName: String?
    ): Result<RestaurantAvailabilityOnAddress, ErrorModel> {
        return when (val resultRestaurantOnAddress = restaurantOnBagDeliversOnAddress(addressEntity, merchantId, merchantName)) {
            is Result.Success -> {
                with(resultRestaurantOnAddress.value) {
                    if (!this.isAvailable) {
                        Result.Success(this.copy(isAvailable = false, restaurantName = this.restaurantName))
                    } else {
                        when (val resultCheckAvailability = sessionRepository.validateAddress(addressEntity)) {
                            is Result2.Success -> Result.Success(
                                this.copy(
                                    isAvailable = resultCheckAvailability.value.second,
                                    restaurantName = resultCheckAvailability.value.first
                                )
                            )
                            is Result2.Failure -> Result.Failure(resultCheckAvailability.value)
                        }
                    }
                }
            }
            is Result.Failure -> Result.Failure(resultRestaurantOnAddress.value)
        }
    }

    /**
     * Never returns Failure. Missing coordinates skip the lookup entirely, and both that case and
     * a null lookup answer give isAvailable false with the caller's merchant name.
     */
    private suspend fun restaurantOnBagDeliversOnAddress(
        addressEntity: AddressEntity,
        merchantId: String,
        merchantName: String?
    ): Result<RestaurantAvailabilityOnAddress, ErrorModel> {
        if (addressEntity.latitude == null || addressEntity.longitude == null) {
            return Result.Success(RestaurantAvailabilityOnAddress(addressEntity, merchantName, false))
        }
        // The merchant's lookup for this address tells whether it delivers there; a failed lookup is unavailable.
        val isDeliverable = restaurantRepository.isDeliverableTo(
            merchantId,
            addressEntity.latitude,
            addressEntity.longitude,
            addressEntity.zipCode
        )
        return Result.Success(RestaurantAvailabilityOnAddress(addressEntity, merchantName, isDeliverable ?: false))
    }

    /**
     * LiveData twin of saveAddress. It starts at loading and later receives exactly one finished
     * value. Logged-out saves run entirely on the disk-IO executor. Logged-in saves call the
     * server on the network executor, and postSaveResult moves the database work to disk IO.
     * observeAndInvoke depends on that single finished value.
     */
    fun saveAddressLiveData(addressEntity: AddressEntity): LiveData<Resource<AddressEntity>> {
        val addressLiveData = MediatorLiveData<Resource<AddressEntity>>()
        // Set with value rather than posted, so an observer attached right away sees loading
        // first. This requires calling from the main thread.
        addressLiveData.value = Resource.loading()
        appExecutors.runOnNetwork {
            if (!sessionRepository.isLoggedIn()) {
                appExecutors.runOnDiskIO {
                    val idInsertedNotLoggedIn = addressDao.insert(
                        addressEntity.copy(
                            accountEmail = sessionPrefs.getAccountValue().email
                        )
                    )
                    sessionPrefs.saveAddress(addressEntity.copy(addressId = idInsertedNotLoggedIn))
                    trackAddressSelected(addressEntity)
                    saveAddressLocally(addressEntity)
                    // The email is re-read from the session so the posted entity pairs it with the
                    // id generated by the insert above.
                    val email = sessionPrefs.getAccountValue().email
                    addressLiveData.postValue(
                        Resource.success(addressEntity.copy(accountEmail = email, addressId = idInsertedNotLoggedIn))
                    )
                }
            } else {
                // Same create-or-update split as saveAddress, keyed on whether the entity has a
                // server uuid.
                when (val addressId = addressEntity.uuid) {
                    null -> {
                        val provider = addressLocalDataSource.getProvider()
                        val addressRequest = addressEntity.toAddressRequest()
                        val saveAddressResponse = addressService.postAddressHistory(
                            addressRequest.copy(provider = provider?.provider),
                            provider?.geocodeSessionId
                        )
                        postSaveResult(addressLiveData, saveAddressResponse, saveAddressResponse.data?.toAddressEntity())
                    }
                    else -> {
                        val saveAddressResponse = addressService.updateAddress(
                            addressId,
                            addressEntity.toAddressRequest()
                        )
                        postSaveResult(addressLiveData, saveAddressResponse, addressEntity, editing = true)
                    }
                }
            }
        }
        return addressLiveData
    }

    /**
     * Posts loading, then on the disk-IO executor returns the stored list for the session email
     * when it is non-empty; otherwise it fetches from the server. forceRefresh reaches the server
     * only as the retryOnError flag, and only when the cache is empty. A filled cache is therefore
     * returned even when forceRefresh is true.
     */
    override fun getAddressHistoryLiveData(forceRefresh: Boolean): LiveData<Resource<List<AddressEntity>>> {
        val mediatorLiveData = MediatorLiveData<Resource<List<AddressEntity>>>()
        // Because both this and the later result use postValue, a result posted before the main
        // thread handles this one replaces it, so observers may never see loading.
        mediatorLiveData.postValue(Resource.loading())
        appExecutors.runOnDiskIO {
            val customerId = sessionPrefs.getAccountValue().email
            val localAddressList = addressLocalDataSource.getAddresses(customerId)
            if (!localAddressList.isNullOrEmpty()) {
                mediatorLiveData.postValue(Resource.success(localAddressList))
            } else {
                fetchAddressHistory(forceRefresh, customerId, mediatorLiveData)
            }
        }
        return mediatorLiveData
    }

    /**
     * Removes an address. The session's current address, matched by addressId, is refused with
     * ERROR_ADDRESS_IN_USE's ordinal as the error code. Any other address is deleted on the server
     * and then, only after the server confirms, from the DAO on the disk-IO executor.
     */
    override fun updateAddress(addressEntity: AddressEntity): LiveData<Resource<Unit>> {
        val addressLiveData = MutableLiveData<Resource<Unit>>()
        addressLiveData.value = Resource.loading()
        val currentAddress = sessionRepository.getAddress()
        // Two null addressIds compare equal, so when there is no current address, an entity
        // without an addressId is refused too.
        if (currentAddress?.addressId == addressEntity.addressId) {
            addressLiveData.value = Resource.error(errorCode = GeocodeError.ERROR_ADDRESS_IN_USE.ordinal)
        } else {
            appExecutors.runOnNetwork {
                // saveAddressSync returns null for an entity without a uuid. That makes no server
                // call and posts an error with a null message.
                when (val result = saveAddressSync(addressEntity)) {
                    is Result2.Success -> appExecutors.runOnDiskIO {
                        addressDao.delete(addressEntity)
                        addressLiveData.postValue(Resource(Status.SUCCESS))
                    }
                    is Result2.Failure -> addressLiveData.postValue(Resource.error(result.value.causeMessage))
                    null -> addressLiveData.postValue(Resource.error(message = null))
                }
            }
        }
        return addressLiveData
    }

    /**
     * The loading value is set directly, so this must be called from the main thread.
     */
    override fun getRestaurantAvailability(addressEntity: AddressEntity): LiveData<Resource<RestaurantAvailabilityOnAddress>> {
        val restaurantAvailability: MutableLiveData<Resource<RestaurantAvailabilityOnAddress>> = MediatorLiveData()
        restaurantAvailability.value = Resource.loading()
        return restaurantAvailability
    }

    /**
     * Runs only when the session holds an accurate address. It loads the user's list and looks for
     * an entry that compareTo reports as equal. A match replaces the session address, taking its
     * server ids. No match saves the address again as a new one. Without an accurate session
     * address it succeeds at once. The emitted Resource only signals completion or an error from
     * the list load.
     */
    override fun getAddressLoadingState(): LiveData<Resource<*>> {
        val mediatorLiveData = MediatorLiveData<Resource<Unit>>()
        sessionRepository.getAddress()?.takeIf { it.accurate }?.let { local ->
            observeAddressList(mediatorLiveData) { addressList ->
                val finalAddress = addressList?.firstOrNull { it.compareTo(local) == 0 }
                finalAddress?.let { sessionRepository.updateAddress(it) }

                // Address not found in the user's list: save it again
                if (finalAddress == null) {
                    // Clearing uuid and locationId sends saveAddressLiveData down the create path.
                    // Success is posted once that save finishes, whether it succeeded or failed,
                    // because observeAndInvoke calls the block on any finished result.
                    mediatorLiveData.observeAndInvoke(local.copy(uuid = null, locationId = null)) {
                        mediatorLiveData.postValue(Resource.success())
                    }
                } else {
                    mediatorLiveData.postValue(Resource.success())
                }
            }
        } ?: mediatorLiveData.postValue(Resource.success())
        // Widens Resource<Unit> to Resource<*> for the interface. Callers can still read values,
        // since LiveData only hands values out.
        @Suppress("UNCHECKED_CAST")
        return mediatorLiveData as LiveData<Resource<*>>
    }

    /**
     * Compares a target point with the device's current location when the remote flag allows it.
     * Success carries (beyond threshold, distance in meters, threshold). A disabled flag or a
     * location failure posts an error. Example: a measured 1200 m with distanceToAlert 500 gives
     * Triple(true, 1200f, 500f); 300 m gives Triple(false, 300f, 500f).
     */
    override fun getDistanceState(
        latitude: Double,
        longitude: Double,
        distanceToAlert: Float
    ): LiveData<Resource<Triple<Boolean, Float, Float>>> {
        val distanceFromLocationEvent = MediatorLiveData<Resource<Triple<Boolean, Float, Float>>>()
        distanceFromLocationEvent.postValue(Resource.loading())
        if (addressRemoteConfigService.isShowDistanceAlertItemEnabled) {
            locationProvider.provideLocation(
                object : LocationSuccessListener {
                    override fun onLocationReceived(location: Location) {
                        // The received location also updates analytics, whatever the distance
                        // outcome.
                        analytics.updateLocation(location.latitude, location.longitude)
                        // Location.distanceBetween writes the distance in meters at index 0 and
                        // the initial bearing at index 1 when the array has room; only index 0 is
                        // read.
                        val resultDistance = FloatArray(2)
                        Location.distanceBetween(
                            latitude,
                            longitude,
                            location.latitude,
                            location.longitude,
                            resultDistance
                        )
                        // Strictly greater, so a distance exactly equal to distanceToAlert does
                        // not show the alert.
                        val isShowAlertItem = resultDistance[0] > distanceToAlert
                        distanceFromLocationEvent.postValue(
                            Resource.success(Triple(isShowAlertItem, resultDistance[0], distanceToAlert))
                        )
                    }
                },
                object : LocationFailureListener {
                    override fun onLocationFailure(locationResult: LocationError) {
                        distanceFromLocationEvent.postValue(Resource.error())
                    }
                }
            )
        } else {
            distanceFromLocationEvent.postValue(Resource.error())
        }
        return distanceFromLocationEvent
    }

    /**
     * Looks a city up by name and key and maps the response to an entity. The second when only
     * rewraps the same Success or Failure value.
     */
    override suspend fun findAddressByCity(
        city: String, key: String
    ): Result<AddressEntity, NetworkException> {
        val result = when (val response = addressService.getCityLocation(city, key)) {
            is Result2.Success -> Result.Success(response.value.toAddress().toEntity())
            is Result2.Failure -> Result.Failure(response.value)
        }
        return when (result) {
            is Result.Success -> Result.Success(result.value)
            is Result.Failure -> Result.Failure(result.value)
        }
    }

    /**
     * Forward-geocodes an autocomplete selection from its full text and optional place id on the
     * network executor. Response handling matches getAddressByCoordinates, with these differences:
     * the address is built with accurate = true and no input coordinates, there is no country
     * check, the Success has no search origin, and not-found cases use a different message.
     */
    override fun getAddressFromAutocomplete(
        autocompleteItemFullText: String,
        placeId: String?,
        addressAutocompleteItemType: PlaceType
    ): LiveData<AddressResult> {
        val rulesLiveData = MediatorLiveData<AddressResult>()
        rulesLiveData.postValue(AddressResult.Loading)
        appExecutors.runOnNetwork {
            val result = addressService.getAddressFieldsRulesByText(autocompleteItemFullText, placeId)
            rulesLiveData.postValue(
                if (result.isSuccessful && result.data != null) {
                    // As in reverse geocoding, the provider and session id are stored before the
                    // address is checked, so the next new-address save uses this response's pair.
                    saveGeocodeFieldRules(result.data as AddressFieldsRulesGeocodeResponse)
                    val address = result.data?.addresses?.firstOrNull()?.let { geocodeObject ->
                        geocodeObject.toAddress(
                            accurate = true,
                            defaultCountry = babel.countryCode
                        )
                    }
                    val fields = result.data?.rules?.toAddressFieldsRules()
                    if (address != null && fields != null) {
                        if (address.latitude != null && address.longitude != null) {
                            AddressResult.Success(address, fields)
                        } else {
                            AddressResult.Error(
                                "Por algum motivo, não conseguimos carregar as informações necessárias",
                                GeocodeError.SERVER_ERROR
                            )
                        }
                    } else {
                        AddressResult.Error(
                            "Por alguma razão, não conseguimos achar o seu endereço. Use o mapa para continuar.",
                            GeocodeError.GEOCODE_NOT_FOUND, isAddressNotFoundError = true
                        )
                    }
                } else {
                    when (result.errorCode) {
                        999 -> AddressResult.Error(
                            "Algo deu errado. Por favor, verifique sua conexão e tente de novo.",
                            GeocodeError.ADDRESS_NETWORK, isConnectionError = true
                        )
                        HttpURLConnection.HTTP_NOT_FOUND -> AddressResult.Error(
                            "Por alguma razão, não conseguimos achar o seu endereço. Use o mapa para continuar.",
                            GeocodeError.GEOCODE_NOT_FOUND, isAddressNotFoundError = true
                        )
                        else -> AddressResult.Error(
                            "Por algum motivo, não conseguimos carregar as informações necessárias",
                            GeocodeError.SERVER_ERROR, isServerError = true
                        )
                    }
                }
            )
        }
        return rulesLiveData
    }

    /**
     * Fetches only the field rules for a region. A successful response with null rules still posts
     * success, with null data.
     */
    override fun getAddressFieldsRules(latitude: Double, longitude: Double): LiveData<Resource<AddressFieldsRules>> {
        val rulesLiveData = MediatorLiveData<Resource<AddressFieldsRules>>()
        rulesLiveData.postValue(Resource.loading())
        appExecutors.runOnNetwork {
            val response = addressService.getRegionRules(latitude, longitude)
            if (response.isSuccessful && response.data != null) {
                val fields = response.data?.rules?.toAddressFieldsRules()
                rulesLiveData.postValue(Resource.success(fields))
            } else {
                rulesLiveData.postValue(Resource.error())
            }
        }
        return rulesLiveData
    }

    /**
     * Runs an autocomplete search and keeps only suggestions that share at least one type with the
     * remote whitelist and none with the blacklist. Only the config types are upper-cased, with
     * Locale.US, so matching expects rawPlaceTypes already in upper case.
     */
    override fun searchAddressSuggestions(
        input: String, latitude: Double?, longitude: Double?
    ): LiveData<Resource<List<PlacesAutocompleteItem>>> {
        val resultLiveData = MediatorLiveData<Resource<List<PlacesAutocompleteItem>>>()
        resultLiveData.postValue(Resource.loading())
        appExecutors.runOnNetwork {
            // The config lists are read inside the executor block, so each search uses the values
            // current when it runs.
            val whitelistCountryItems = addressRemoteConfigService.addressTypesWhitelist.map { addressTypeItem -> addressTypeItem.type.uppercase(Locale.US) }
            val countryBlacklist = addressRemoteConfigService.addressTypesBlacklist.map { addressTypeItem -> addressTypeItem.type.uppercase(Locale.US) }
            when (val result = placesService.searchAutocomplete(input, latitude, longitude)) {
                is UiState.Success -> {
                    // An item is kept unless it has no whitelist hit or any blacklist hit.
                    // Example: types [ROUTE, GEOCODE] with whitelist [ROUTE] and an empty
                    // blacklist is kept. Adding GEOCODE to the blacklist drops it. An empty
                    // whitelist drops every item.
                    val list = result.data.filter { item ->
                        (item.rawPlaceTypes.intersect(whitelistCountryItems).isEmpty() ||
                            item.rawPlaceTypes.intersect(countryBlacklist).isNotEmpty())
                            .not()
                    }
                    resultLiveData.postValue(Resource.success(list))
                }
                is UiState.Error -> {
                    // Network errors are posted with httpCode 999, the same code the geocoding
                    // methods treat as a connection error; all other errors get -1.
                    resultLiveData.postValue(
                        Resource.error(
                            message = result.message,
                            httpCode = if (result.isNetworkError) 999 else -1
                        )
                    )
                }
            }
        }
        return resultLiveData
    }

    /**
     * Stores the pair only when both provider and session id are present. Otherwise the previously
     * stored pair stays and is what the next new-address save sends.
     */
    private fun saveGeocodeFieldRules(fieldsRulesResponse: AddressFieldsRulesGeocodeResponse) {
        val providerValue = fieldsRulesResponse.provider
        val sessionId = fieldsRulesResponse.geocodeSessionId
        if (providerValue != null && sessionId != null) {
            addressLocalDataSource.setProvider(GeocodeProvider(providerValue, sessionId))
        }
    }

    /**
     * Calls removeAddress for an entity with a server uuid. Without one there is nothing to remove
     * remotely, and null tells updateAddress to post an error.
     */
    private fun saveAddressSync(addressEntity: AddressEntity): Result2<ResponseBody, NetworkException>? {
        return when (val addressId = addressEntity.uuid) {
            null -> null
            else -> addressService.removeAddress(addressId)
        }
    }

    /**
     * Edit path of buildSaveResult. It inserts the row, then points the session's selected address
     * at the edited version only when their uuids match. A different selection is written back
     * unchanged, and an empty session adopts the edited address.
     */
    private fun persistAddressLocally(addressToSave: AddressEntity): Result<AddressEntity, ErrorModel> {
        addressDao.insert(addressToSave)
        val currentAddress = sessionPrefs.getAddress()
        currentAddress?.let {
            when (currentAddress.uuid) {
                addressToSave.uuid -> sessionPrefs.saveAddress(addressToSave)
                else -> sessionPrefs.saveAddress(currentAddress)
            }
        } ?: sessionPrefs.saveAddress(addressToSave)
        return Result.Success(addressToSave)
    }

    /**
     * Only pushes the address coordinates to analytics; nothing is written to storage here.
     */
    private fun saveAddressLocally(addressToSave: AddressEntity) {
        setAnalyticsLocation(analytics, addressToSave)
    }

    /**
     * Mirrors a successful save into local storage, tagging the address with the session email. A
     * failed response, or a null address, becomes a NetworkError with the response's httpCode,
     * falling back to 404 when there is none.
     */
    private fun buildSaveResult(
        saveAddressResponse: WebServiceResponse<*>,
        address: AddressEntity?,
        editing: Boolean = false
    ): Result<AddressEntity, ErrorModel> {
        return if (saveAddressResponse.isSuccessful && address != null) {
            val account = sessionPrefs.getAccountValue()
            val addressWithEmail = address.copy(accountEmail = account.email)
            addressWithEmail.alias?.let { uuid -> addressDao.deleteByUuid(uuid) }
            if (editing) {
                persistAddressLocally(addressWithEmail)
            } else {
                saveNewAddress(addressWithEmail)
            }
        } else {
            Result.Failure(
                ErrorModel.NetworkError(
                    saveAddressResponse.httpCode ?: 404,
                    message = saveAddressResponse.message
                )
            )
        }
    }

    /**
     * New-address path. The analytics profile and coordinates are updated, the row is inserted,
     * and the copy carrying the DAO's returned id becomes the session's selected address.
     */
    private fun saveNewAddress(addressToSave: AddressEntity): Result<AddressEntity, ErrorModel> {
        trackAddressSelected(addressToSave)
        saveAddressLocally(addressToSave)
        val idLocalInserted = addressDao.insert(addressToSave)
        val addressToReturn = addressToSave.copy(addressId = idLocalInserted)
        sessionPrefs.saveAddress(addressToReturn)
        return Result.Success(addressToReturn)
    }

    /**
     * LiveData version of buildSaveResult. The same local mirroring runs on the disk-IO executor,
     * and the outcome is posted instead of returned. On failure the response's message, errorCode
     * and httpCode are posted as they are, with no 404 fallback.
     */
    private fun postSaveResult(
        addressLiveData: MediatorLiveData<Resource<AddressEntity>>,
        saveAddressResponse: WebServiceResponse<*>,
        address: AddressEntity?,
        editing: Boolean = false
    ) {
        if (saveAddressResponse.isSuccessful && address != null) {
            appExecutors.runOnDiskIO {
                val account = sessionPrefs.getAccountValue()
                val addressWithEmail = address.copy(accountEmail = account.email)
                addressWithEmail.alias?.let { uuid -> addressDao.deleteByUuid(uuid) }
                if (editing) {
                    // Same session rule as persistAddressLocally: the selection moves to the
                    // edited address only when the uuids match, or when no address is selected.
                    addressDao.insert(addressWithEmail)
                    val currentAddress = sessionPrefs.getAddress()
                    currentAddress?.let {
                        when (currentAddress.uuid) {
                            addressWithEmail.uuid -> sessionPrefs.saveAddress(addressWithEmail)
                            else -> sessionPrefs.saveAddress(currentAddress)
                        }
                    } ?: sessionPrefs.saveAddress(addressWithEmail)
                    addressLiveData.postValue(Resource.success(addressWithEmail))
                } else {
                    trackAddressSelected(addressWithEmail)
                    saveAddressLocally(addressWithEmail)
                    // The id returned by this insert goes into the posted copy, so callers receive
                    // the local row id.
                    val addressToReturn = addressWithEmail.copy(
                        addressId = addressDao.insert(addressWithEmail)
                    )
                    sessionPrefs.saveAddress(addressToReturn)
                    addressLiveData.postValue(Resource.success(addressToReturn))
                }
            }
        } else {
            addressLiveData.postValue(
                Resource.error(
                    message = saveAddressResponse.message,
                    errorCode = saveAddressResponse.errorCode,
                    httpCode = saveAddressResponse.httpCode
                )
            )
        }
    }

    /**
     * Tags each server entry with the customer's email and points analytics at the first entry's
     * coordinates. Then all of that customer's rows are replaced: deleteByEmail before insertAll
     * ensures addresses deleted on the server do not linger. An empty server list therefore clears
     * the local cache for that email.
     */
    private fun mapHistoryToEntities(
        networkResult: Result2.Success<List<AddressHistoryResponse>>,
        customerId: String
    ): List<AddressEntity> {
        val result = networkResult.value.map {
            it.toAddressEntity().copy(accountEmail = customerId)
        }
        setAnalyticsLocation(analytics, result.firstOrNull())
        addressDao.deleteByEmail(customerId)
        addressDao.insertAll(result)
        return result
    }

    /**
     * Records the remote failure and a local-list warning on the trace, both with the exception's
     * cause name and message. An app error report is sent only when retryOnError is true. The
     * failure value is the localizedMessage from error.code.body, or an empty string when there is
     * none.
     */
    private fun handleHistoryError(
        trace: TraceTracker<AddressListTrace, AddressListTraceError>,
        networkResult: Result2.Failure<NetworkException>,
        retryOnError: Boolean
    ): Result<List<AddressEntity>, String> {
        val error = networkResult.value
        trace.registerFailure(
            AddressListTraceError.RemoteAddressList,
            error.causeName,
            error.causeMessage
        )
        trace.registerWarning(
            AddressListTraceError.LocalAddressList,
            error.causeName,
            error.causeMessage
        )
        if (retryOnError) {
            backendEventsUseCases.appErrorReport(
                id = ErrorModule.BBX_ADD1,
                errorDomain = error.causeName,
                errorDescription = error.causeMessage
            )
        }
        return Result.Failure(error.code.body?.localizedMessage.orEmpty())
    }

    /**
     * Sends the address's city, state and country to the analytics user profile through an
     * AddressFormatter builder.
     */
    private fun trackAddressSelected(addressToSave: AddressEntity) {
        analytics.updateUserProfile(
            AddressFormatter.create()
                .withHomeCity(addressToSave.city)
                .withState(addressToSave.state)
                .withCountry(addressToSave.country)
        )
    }

    /**
     * Server fields map to entity fields as written here. Missing
     * text fields become empty strings and email is left null for the caller to fill in.
     */
    private fun AddressHistoryResponse.toAddressEntity(): AddressEntity {
        // The server's externalId, not a DAO-generated id, fills addressId for history entries.
        // favorite defaults to false when absent.
        return AddressEntity(
            uuid = uuid,
            locationId = locationId?.toLong(),
            favorite = favorite ?: false,
            street = streetName.orEmpty(),
            addressId = externalId?.toLong(),
            district = neighborhood.orEmpty(),
            alias = alias.orEmpty(),
            reference = reference.orEmpty(),
            country = country,
            zipCode = postalCode?.parseDigitsToLong(),
            latitude = coordinates?.latitude,
            longitude = coordinates?.longitude,
            streetNumber = streetNumber,
            establishment = establishment,
            city = city.orEmpty(),
            state = state.orEmpty(),
            complement = complement,
            accountEmail = null
        )
    }

    /**
     * Subscribes the mediator to a fresh cache-first history load with forceRefresh false. Each
     * result goes to handleAddressListResult, which detaches the source once the load finishes.
     */
    private fun <T> observeAddressList(
        mediatorLiveData: MediatorLiveData<Resource<T>>,
        invokeBlock: (List<AddressEntity>?) -> Unit,
    ) {
        val addressListSource = getAddressHistoryLiveData(false)
        mediatorLiveData.addSource(addressListSource) { result ->
            handleAddressListResult(addressListSource, mediatorLiveData, result, invokeBlock)
        }
    }

    /**
     * The source is removed before invokeBlock runs, so work the block starts on the same mediator
     * does not overlap further emissions from this source. Errors are copied onto the mediator
     * with their message and codes. Null or loading results change nothing.
     */
    private fun <T, R> handleAddressListResult(
        source: LiveData<Resource<R>>,
        mediatorLiveData: MediatorLiveData<Resource<T>>,
        result: Resource<out R>?,
        invokeBlock: (R?) -> Unit,
    ) {
        if (result != null && result.isFinished) {
            mediatorLiveData.removeSource(source)
        }
        if (result != null && result.isSuccess) {
            invokeBlock(result.data)
        }
        if (result != null && result.isError) {
            mediatorLiveData.postValue(
                Resource.error(
                    message = result.message,
                    errorCode = result.errorCode,
                    httpCode = result.httpCode
                )
            )
        }
    }

    /**
     * Starts saveAddressLiveData for the entity and waits on the mediator for a finished result.
     * Loading emissions are ignored. Once the save finishes, the source is detached and
     * invokeBlock receives the saved entity, or null data on error.
     */
    private fun <T> MediatorLiveData<Resource<T>>.observeAndInvoke(
        addressEntity: AddressEntity,
        invokeBlock: (AddressEntity?) -> Unit,
    ) {
        val addAddressSource = saveAddressLiveData(addressEntity)
        this.addSource(addAddressSource) { result ->
            if (result != null && result.isFinished) {
                this.removeSource(addAddressSource)
                invokeBlock(result.data)
            }
        }
    }

    /**
     * Sends coordinates only when both are present; a null address or any missing coordinate
     * leaves analytics unchanged.
     */
    private fun setAnalyticsLocation(analytics: AnalyticsTracker, addressToSave: AddressEntity?) {
        val latitude = addressToSave?.latitude
        val longitude = addressToSave?.longitude
        if (latitude != null && longitude != null) {
            analytics.setCoordinates(
                latitude.toDouble(),
                longitude.toDouble()
            )
        }
    }
}

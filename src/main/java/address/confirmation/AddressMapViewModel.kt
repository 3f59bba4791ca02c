/*
 * Drives a map screen where the user places a pin and confirms the address found for it, exposing
 * results through LiveData and a one-shot UiState event stream. onMapReady shows the stored target
 * location and, on its first call, starts a location-state request whose first answer becomes a
 * UiState. Each pin move goes through updateSelectedLocation into selectedLocation, and
 * mapResource switches every new location to a fresh address resolution whose final results are
 * reported through the callbacks. observeNavigation attaches mapResource to closeEvents so the
 * first final Success becomes UiState.Confirmed. Both mediators stay active through empty
 * observers from init until onCleared.
 */
package address.confirmation

import address.AddressCallbacks
import address.AddressEntryOrigin
import address.AddressFailureReason
import address.AddressMapEntryPoint
import address.AddressRequestType
import address.AddressSearchType
import address.MapProvider
import address.OperationResultStatus
import address.location.AddressLocationCoordinatesBusiness
import address.result.AddressResult
import address.result.GeocodeError
import address.result.addressOrNull
import address.result.messageOrNull
import address.result.rulesOrNull
import address2.toAddressEntity
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.address2.AddressInputConfigResult
import app.addressconfig.AddressConfigService
import app.core.livedata.SingleLiveEvent2
import app.livedata.DelayedLiveData
import app.livedata.reobserve
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity
import location.Location2
import location.LocationResult as LocationError
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CheckResult")
internal class AddressMapViewModel(
        private val addressLocationCoordinatesBusiness: AddressLocationCoordinatesBusiness,
        private val addressEventsUseCases: AddressCallbacks,
        private val addressRemoteConfigService: AddressConfigService,
) : ViewModel() {

    /**
     * Read by onMapReady, so setInitialLocation or updateSelectedLocation must run first;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var targetLocation: Location2
    private var address: AddressEntity? = null
    private var addressInputConfig: AddressInputConfigResult? = null
    /**
     * Counts updateSelectedLocation calls since the last accepted setAddress. Confirmed reuses the
     * prefilled address only when this is exactly 1.
     */
    private var locationChangeCount: Int = 0

    var useNewExpandedScreen: Boolean = false

    /**
     * Lets setInitialLocation store only its first location; later calls are ignored.
     */
    private val hasTargetLocation = AtomicBoolean(false)
    /**
     * Makes onMapReady start the permission observer only on its first call, even if the map
     * becomes ready again.
     */
    private val isFirstLoad = AtomicBoolean(true)

    /**
     * Every pin location passes through here before resolution, with mapSearchDebounceDelay from
     * remote config as the timeout in milliseconds.
     */
    private val selectedLocation: DelayedLiveData<Location2> =
            DelayedLiveData(
                    timeout = addressRemoteConfigService.mapSearchDebounceDelay,
                    unit = TimeUnit.MILLISECONDS
            )

    private val closeEvents: MediatorLiveData<Resource<Unit>> = MediatorLiveData()

    // Empty observer that keeps the mediator active so its sources get delivered
    private val closeObserver = Observer<Resource<Unit>> { }

    private val permissionEvents: MediatorLiveData<Resource<LocationError>> =
            MediatorLiveData<Resource<LocationError>>()

    // Empty observer that keeps the mediator active so its sources get delivered
    private val permissionObserver = Observer<Resource<LocationError>> { }

    val uiState: SingleLiveEvent2<UiState> = SingleLiveEvent2()

    val fieldsRules: MutableLiveData<Resource<AddressFieldsRules>> = MutableLiveData()

    /**
     * switchMap drops the previous resolution's LiveData whenever a new location arrives, so only
     * the latest pin's result is delivered.
     */
    val mapResource: LiveData<AddressResult?> =
            selectedLocation.switchMap { switchToLocation(it) }

    init {
        permissionEvents.observeForever(permissionObserver)
        closeEvents.observeForever(closeObserver)
    }

    /**
     * Reads useNewExpandedScreen when called, so the flag must be set before the call. The block
     * removes the source on the first value it gets, so each call handles a single location state,
     * and every caller receives the same shared mediator.
     */
    private fun startPermissionObserver(): MediatorLiveData<Resource<LocationError>> {
        val liveData = addressLocationCoordinatesBusiness.observeLocationState(useNewExpandedScreen)
        permissionEvents.reobserve(
                source = liveData,
                block = {
                    permissionEvents.removeSource(liveData)

                    when (it?.status) {
                        LocationError.LocationStatus.SUCCESS -> {
                            // A SUCCESS status without coordinates is treated as an error.
                            it.coordinates?.let {
                                uiState.value =
                                        UiState.LocationResolved(Location2(it.latitude, it.longitude))
                            } ?: run { uiState.value = UiState.Error }
                        }

                        LocationError.LocationStatus.GPS_DISABLED -> {
                            uiState.value = UiState.GpsDisabled
                        }

                        LocationError.LocationStatus.NO_PERMISSION -> {
                            uiState.value = UiState.NoPermission
                        }

                        LocationError.LocationStatus.ERROR,
                        LocationError.LocationStatus.NO_CONNECTION,
                        -> {
                            uiState.value = UiState.Error
                        }

                        else -> Unit
                    }
                }
        )

        return permissionEvents
    }

    /**
     * ignoreCache is true, so returning to an earlier pin position requests the address again.
     */
    private fun switchToLocation(location: Location2): LiveData<AddressResult?> {
        val map =
                addressLocationCoordinatesBusiness.resolveLocationAddress(
                                latitude = location.latitude,
                                longitude = location.longitude,
                                ignoreCache = true
                        )
                        .map { result ->
                            return@map onLocationResolved(location, result)
                        }

        return map
    }

    /**
     * Returns the result unchanged and only adds tracking; both trackers skip null and non-final
     * results, so Loading emissions send nothing.
     */
    private fun onLocationResolved(location: Location2, result: AddressResult?) =
            result.also {
                trackResolution(it)
                trackAddressMapEvent(it, location)
            }

    private fun trackResolution(result: AddressResult?) {
        if (result != null && result.isFinal) {
            val status: OperationResultStatus =
                    if (result.isSuccess) OperationResultStatus.SUCCESS
                    else OperationResultStatus.ERROR
            // addressListSize receives 1 on success and 0 on error instead of a real list length.
            val confidenceCode = if (result.isSuccess) 1 else 0
            return addressEventsUseCases.callbackSearchAddress(
                    searchType = AddressSearchType.MAP_PIN,
                    resultStatus = status,
                    mapProvider = MapProvider.GOOGLE,
                    message = result.messageOrNull,
                    addressListSize = confidenceCode,
                    sendImmediately = true,
                    entryOrigin = AddressEntryOrigin.ADDRESS_MAP,
                    failureReason = toEventError(result)
            )
        }
    }

    /**
     * Reports the pin coordinates used for the lookup together with the final outcome.
     */
    private fun trackAddressMapEvent(result: AddressResult?, resolvedLocation: Location2) {
        if (result != null && result.isFinal) {
            addressEventsUseCases.callbackServiceLocation(
                    requestType = AddressRequestType.ADDRESS_MAP,
                    address = result.addressOrNull,
                    rules = result.rulesOrNull,
                    success = result.isSuccess,
                    errorMessage = result.messageOrNull,
                    coordinate = resolvedLocation.let { Coordinate(it.latitude, it.longitude) },
                    failureReason = toEventError(result),
            )
        }
    }

    /**
     * The boolean flags are checked before the error code. For example, an Error with
     * isServerError false, isConnectionError true and error SERVER_ERROR maps to NO_CONNECTION.
     * Success, Loading and null map to null.
     */
    private fun toEventError(resource: AddressResult?): AddressFailureReason? =
            if (resource is AddressResult.Error) {
                when {
                    resource.isServerError -> AddressFailureReason.SERVER_ERROR
                    resource.isConnectionError -> AddressFailureReason.NO_CONNECTION
                    resource.isAddressNotFoundError -> AddressFailureReason.ADDRESS_NOT_FOUND
                    else -> {
                        // Used as an expression, so it must cover every GeocodeError value; a new
                        // value will not compile without a branch here.
                        when (resource.error) {
                            GeocodeError.SERVER_ERROR -> AddressFailureReason.SERVER_ERROR
                            GeocodeError.ADDRESS_NETWORK -> AddressFailureReason.NO_CONNECTION
                            GeocodeError.ERROR_ADDRESS_IN_USE -> AddressFailureReason.ADDRESS_IN_USE
                            GeocodeError.GEOCODE_NOT_FOUND, GeocodeError.REVERSE_GEOCODE_NOT_FOUND ->
                                AddressFailureReason.ADDRESS_NOT_FOUND
                            GeocodeError.COUNTRY_NOT_ALLOWED ->
                                    AddressFailureReason.COUNTRY_NOT_ALLOWED
                        }
                    }
                }
            } else null

    fun setInitialLocation(location: Location2) {
        if (!hasTargetLocation.getAndSet(true)) {
            targetLocation = location
        }
    }

    /**
     * Null and non-final values leave the source attached. The first final value detaches it, so
     * each call yields at most one confirmation. An Error ends observation without a new UiState,
     * and navigation needs another call to this method.
     */
    fun observeNavigation() {
        closeEvents.reobserve(
                source = mapResource,
                block = { addressResource ->
                    if (addressResource == null) return@reobserve

                    if (!addressResource.isFinal) return@reobserve

                    closeEvents.removeSource(mapResource)

                    when (addressResource) {
                        is AddressResult.Success -> {
                            // A local copy of the mutable property allows the null check to
                            // smart-cast.
                            val address = address
                            // For example, after setAddress and one pin move the count is 1 and
                            // the prefilled address and its input config are kept. After a second
                            // move the count is 2, and the resolved address is used instead.
                            if (locationChangeCount == 1 && address != null) {
                                uiState.value = UiState.Confirmed(
                                        address = address,
                                        addressFieldsRules = addressResource.rules,
                                        addressResultQuality = addressResource.address.resultQuality,
                                        addressInputConfigResult = addressInputConfig,
                                        shouldUseNewAddressExpandedScreen = addressRemoteConfigService.isNewAddressExpandedScreenEnabled
                                )
                            } else {
                                // Builds the entity from the resolved address and drops the input
                                // config, which belonged to the prefilled address.
                                uiState.value = UiState.Confirmed(
                                        address = addressResource.address.toAddressEntity(),
                                        addressFieldsRules = addressResource.rules,
                                        addressResultQuality = addressResource.address.resultQuality,
                                        addressInputConfigResult = null,
                                        shouldUseNewAddressExpandedScreen = addressRemoteConfigService.isNewAddressExpandedScreenEnabled
                                )
                            }
                        }

                        is AddressResult.Error -> {
                        }

                        AddressResult.Loading -> {
                        }
                    }
                }
        )
    }

    fun onMapReady() {
        // Uses the latest pin, because updateSelectedLocation also overwrites targetLocation.
        uiState.value = UiState.TargetLocation(targetLocation)

        if (isFirstLoad.getAndSet(false)) {
            startPermissionObserver()
        }
    }

    fun updateSelectedLocation(newLocation: Location2) {
        targetLocation = newLocation
        // Setting this value triggers the resolution through mapResource.
        selectedLocation.setValue(newLocation)
        locationChangeCount += 1
    }

    fun setAddress(address: AddressEntity?, addressInputConfig: AddressInputConfigResult?) {
        // Both values are required. If either is null, the stored address, config and counter all
        // stay as they were.
        address ?: return
        addressInputConfig ?: return

        this.address = address
        this.addressInputConfig = addressInputConfig
        // Resetting the counter starts a new count of pin moves for the new prefilled address.
        locationChangeCount = 0
    }

    fun setNewScreenAndObserve(newAddressScreen: Boolean) {
        this.useNewExpandedScreen = newAddressScreen
        // Only the true case starts an observation here; otherwise onMapReady starts it on its
        // first call.
        if (newAddressScreen) {
          startPermissionObserver()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // These forever observers are removed explicitly because no lifecycle removes them.
        permissionEvents.removeObserver(permissionObserver)
        closeEvents.removeObserver(closeObserver)
    }

    /**
     * Confirmed carries everything the next screen needs, including the remote-config flag for the
     * expanded screen.
     */
    sealed class UiState {
        object NoPermission : UiState()
        object GpsDisabled : UiState()
        object Error : UiState()
        class TargetLocation(val location: Location2) : UiState()
        class LocationResolved(val location: Location2) : UiState()
        class Confirmed(
                val address: AddressEntity,
                val addressFieldsRules: AddressFieldsRules?,
                val addressResultQuality: AddressResultQuality?,
                val addressInputConfigResult: AddressInputConfigResult?,
                val shouldUseNewAddressExpandedScreen: Boolean
        ) : UiState()
    }

      fun setAddressNotFoundFlag(boolean: Boolean) {
        // Forwards the flag as the selection state of the ADDRESS_NOT_FOUND entry point.
        addressEventsUseCases.updateSelection(entryPoint = AddressMapEntryPoint.ADDRESS_NOT_FOUND, isSelected = boolean )
      }

      /**
       * Each call starts a new location-state observation and returns the shared mediator.
       */
      fun getPermissionEvents() = startPermissionObserver()

      fun isRemoteConfigEnabled(): Boolean {
        // Reads the remote config on each call, so the value can differ from the one stored
        // earlier in a Confirmed state.
        return addressRemoteConfigService.isNewAddressExpandedScreenEnabled
      }
  }

/*
 * Backs an address-confirmation map screen where the user can move a pin away from a starting
 * location, within a radius read from remote config. initialize must run first: it stores the
 * origin, address and starting location, and the other methods read these late-initialized fields.
 * updateTargetLocation accepts or rejects each new pin position against the fixed starting
 * location. confirmTargetLocation, showTargetLocation and confirmAddress turn the accepted target
 * into ViewState values on stateLiveData. Success and failure callbacks on AddressCallbacks carry
 * the start and target coordinates.
 */
package address.confirmation

import address.AddressCallbacks
import address.AddressMapEntryPoint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address2.AddressInputConfigResult
import app.addressconfig.AddressConfigService
import app.core.livedata.SingleLiveEvent2
import app.map.LatLng2
import br.com.miretec.directions.model.Coordinate
import app.tracking6.NavigationSource
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.core.address.data.AddressResultQuality
import br.com.miretec.database.entity.address.AddressEntity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import location.DistanceCalculator
import location.Location2

class AddressConfirmationViewModel(
    private val locationUseCases: DistanceCalculator,
    private val addressEventsUseCases: AddressCallbacks,
    private val addressRemoteConfigService: AddressConfigService
) : ViewModel() {
    /**
     * Reading any of these four lateinit fields before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var origin: NavigationSource
    private lateinit var address: AddressEntity
    private lateinit var initialLocation: Location2
    private lateinit var targetLocation: Location2
    private var fieldsRules: AddressFieldsRules? = null
    private var resultQuality: AddressResultQuality? = null
    private var inputConfigResult: AddressInputConfigResult? = null

    private val isInitialized = AtomicBoolean(false)

    /**
     * Read once at construction, so a config change after that does not reach this instance.
     */
    private val radius = addressRemoteConfigService.enhanceLocationRadius

    private val stateLiveData = SingleLiveEvent2<ViewState>()
    val state: SingleLiveEvent2<ViewState>
        get() = stateLiveData

    private val useNewExpandedScreen = SingleLiveEvent2<Boolean>()

    /**
     * Does nothing unless both arguments are non-null. After initialize, this replaces the
     * address, since initialize never overwrites fields a second time.
     */
    fun updateAddress(address: AddressEntity?, addressInputConfigResult: AddressInputConfigResult?) {
        if (address != null && addressInputConfigResult != null) {
            this.address = address
            this.inputConfigResult = addressInputConfigResult
        }
    }

    fun initialize(
        origin: NavigationSource,
        address: AddressEntity,
        fieldsRules: AddressFieldsRules?,
        resultQuality: AddressResultQuality?,
        location: Location2
    ) {
        // This launch runs on every call, including repeated ones, so the flag is re-published
        // each time.
        viewModelScope.launch {
            getUseNewExpandedScreen().value = addressRemoteConfigService.enableWrongAddressButton()
        }
        // getAndSet makes only the first call store its arguments. Later calls, for example after
        // the view is recreated, keep the earlier state and any pin the user already moved.
        if (!isInitialized.getAndSet(true)) {
            this.origin = origin
            this.address = address
            this.fieldsRules = fieldsRules
            this.resultQuality = resultQuality
            this.initialLocation = location
            // The target starts at the given location. initialLocation stays fixed as the
            // reference point for distance checks and callbacks.
            this.targetLocation = location.copy()
        }
    }

    /**
     * Moves the camera to the accepted target and publishes it as the current location.
     */
    fun confirmTargetLocation() {
        addressEventsUseCases.moveCamera(Coordinate(targetLocation.latitude, targetLocation.longitude))
        stateLiveData.value = ViewState.CurrentLocationState(targetLocation)
    }

    fun confirmAddress() {
        addressEventsUseCases.callbackImproveLocation(
            isSuccess = true,
            currentCoordinate = Coordinate(initialLocation.latitude, initialLocation.longitude),
            targetCoordinate = Coordinate(targetLocation.latitude, targetLocation.longitude),
            precision = radius
        )

        // The copy keeps every other address field and replaces only the coordinates with the
        // accepted target.
        val newAddress = address.copy(
            latitude = targetLocation.latitude,
            longitude = targetLocation.longitude
        )

        stateLiveData.value = ViewState.ConfirmAddressState(newAddress, fieldsRules, resultQuality, inputConfigResult,  isNewExpandedScreenEnabled())
    }

    fun updateTargetLocation(newLocation: Location2) {
        // The check is strictly greater than. With radius 100, a distance of 150 is rejected and a
        // distance of exactly 100 is accepted.
        val isTargetFar = locationUseCases.distanceBetweenLocations(initialLocation, newLocation) > radius
        if (isTargetFar) {
            addressEventsUseCases.callbackImproveLocation(
                isSuccess = false,
                errorMessage = "Voc\u00ea selecionou um local muito longe do endere\u00e7o informado.",
                currentCoordinate = Coordinate(initialLocation.latitude, initialLocation.longitude),
                targetCoordinate = Coordinate(newLocation.latitude, newLocation.longitude),
                precision = radius
            )

            // A rejected position leaves targetLocation unchanged, so confirming later still uses
            // the last accepted point.
            stateLiveData.value = ViewState.LocationTooFarState(initialLocation, radius)
        } else {
            targetLocation = newLocation
        }
    }

    fun trackLocationEvent(selected: Boolean) {
        // Both checkout origins map to SEARCH_BY_LOCATION. Every other origin maps to
        // IMPROVE_LOCATION.
        val entryPoint = when (origin) {
            NavigationSource.OLD_CHECKOUT -> AddressMapEntryPoint.SEARCH_BY_LOCATION
            NavigationSource.CHECKOUT -> AddressMapEntryPoint.SEARCH_BY_LOCATION
            else -> AddressMapEntryPoint.IMPROVE_LOCATION
        }

        addressEventsUseCases.updateSelection(entryPoint, selected)
    }

    fun getUseNewExpandedScreen(): SingleLiveEvent2<Boolean> {
        return useNewExpandedScreen
    }

    fun showTargetLocation() {
        stateLiveData.value = ViewState.TargetLocationState(targetLocation)
    }

    fun isNewExpandedScreenEnabled(): Boolean {
        return addressRemoteConfigService.isNewAddressExpandedScreenEnabled
    }

    /**
     * In this class, CurrentLocationState is only created with a non-null location.
     */
    sealed class ViewState {
        class TargetLocationState(val location: Location2) : ViewState()
        class CurrentLocationState(val currentLocation: Location2?) : ViewState()
        class ConfirmAddressState(
            val address: AddressEntity,
            val addressFieldsRules: AddressFieldsRules?,
            val addressResultQuality: AddressResultQuality?,
            val addressInputConfigResult: AddressInputConfigResult?,
            val shouldUseNewAddressExpandedScreen: Boolean
        ) : ViewState()
        class LocationTooFarState(val location: Location2, val radius: Double) : ViewState()
    }
}

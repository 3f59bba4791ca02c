/*
 * Turns address-flow callbacks into analytics events. AddressAnalyticsTracker implements
 * AddressCallbacks, and each override builds one event and hands it to the injected
 * AnalyticsTracker. Typed events go through sendEvent with an explicit provider list. Ad-hoc
 * events go through trackEvent with a string id and a block of named properties. The tracker keeps
 * no state, so the callbacks can arrive in any order, and only callbackSetAddress does more than
 * send an event. Enum arguments are reduced to their label or value strings, and coordinates pass
 * through roundTo3 before they leave.
 */
package address

import address.analytics.AttemptCreateAddressEvent
import address.analytics.CallbackAddressLocationEvent
import address.analytics.CallbackSearchAddress
import address.analytics.CallbackServiceLocation
import address.analytics.CallbackSetAddress
import address.analytics.ClickAddressNumberAlert
import address.analytics.ClickDeleteAddress
import address.analytics.ClickEditAddress
import address.analytics.ClickWrongAddress
import address.analytics.ViewAddressNumberAlert
import address.analytics.ViewCompleteAddress
import address.result.LocationSearchOrigin
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics11.trackEvent
import app.ui.padTo8Digits
import app.ui.parseDigitsToLong
import app.ui.roundTo3
import br.com.miretec.core.address.data.Address
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.database.entity.address.AddressEntity
import app.customer2.AddressFormatter

/**
 * Each override is tied to its event by its body, not by its name: dismiss sends
 * ClickDeleteAddress, reset sends the "View Edit Address Alert" id, and moveCamera sends
 * ClickWrongAddress.
 */
internal class AddressAnalyticsTracker(private val analytics: AnalyticsTracker) : AddressCallbacks {
    override fun callbackSearchAddress(
        input: AddressSearchType,
        result: OperationResultStatus,
        addressProvider: MapProvider,
        message: String?,
        addressListSize: Int,
        sendImmediately: Boolean,
        entryOrigin: AddressEntryOrigin?,
        userInput: String?,
        failureReason: AddressFailureReason?
    ) {
        // The didSucceed text is the status label, plus the message after a colon when one is
        // given. For example, ERROR with "timeout" becomes "Error: timeout", and ERROR with a null
        // message stays "Error". A null entryOrigin or failureReason leaves requestType or
        // errorType null. flush follows sendImmediately, so the caller decides whether this event
        // is pushed at once.
        analytics.sendEvent(
            event = CallbackSearchAddress(
                inputMode = input.label,
                didSucceed = result.label + if (message == null) "" else ": $message",
                addressListSize = addressListSize,
                addressProvider = addressProvider.value,
                requestType = entryOrigin?.label,
                userInput = userInput,
                errorType = failureReason?.label
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER),
            flush = sendImmediately
        )
    }

    /**
     * Sends ClickDeleteAddress to FASTER only, with no properties.
     */
    override fun dismiss() {
        analytics.sendEvent(
            event = ClickDeleteAddress(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun callbackServiceLocation(
        requestType: AddressRequestType,
        address: Address?,
        addressFieldRules: AddressFieldsRules?,
        success: Boolean,
        errorMessage: String?,
        userInput: String?,
        addressType: AddressType?,
        userLocation: Coordinate?,
        addressFailedReason: AddressFailureReason?
    ) {
        // A null address makes every address-derived value below null, and null rules make the
        // three required flags and the reference label null. The event is still sent with success
        // and errorMessage.
        val country = address?.country
        val state = address?.state
        val city = address?.city
        val street = address?.street
        val neighborhood = address?.neighborhood
        val streetNumber = address?.streetNumber
        val streetNumberRequired = addressFieldRules?.streetNumber?.required
        // The zip code goes through parseDigitsToLong and then padTo8Digits; a null address or zip
        // code short-circuits to null through the safe calls.
        val zipCode = address?.zipCode?.parseDigitsToLong()?.padTo8Digits()
        val complementRequired = addressFieldRules?.complement?.required
        val referenceRequired = addressFieldRules?.reference?.required
        val referenceLabel = addressFieldRules?.reference?.label
        val latitude = address?.latitude?.roundTo3()
        val longitude = address?.longitude?.roundTo3()
        // userLocation is independent of address, so the event can carry both the resolved address
        // position and the user's own position, each passed through roundTo3.
        val userLatitude = userLocation?.latitude?.roundTo3()
        val userLongitude = userLocation?.longitude?.roundTo3()

        analytics.sendEvent(
            event = CallbackServiceLocation(
                success = success,
                msg = errorMessage,
                country = country,
                state = state,
                city = city,
                street = street,
                neighborhood = neighborhood,
                number = streetNumber,
                numberRequired = streetNumberRequired,
                zipCode = zipCode,
                complementRequired = complementRequired,
                referenceRequired = referenceRequired,
                referenceType = referenceLabel,
                latitude = latitude,
                longitude = longitude,
                userLatitude = userLatitude,
                userLongitude = userLongitude,
                placeDescription = userInput,
                placeType = addressType?.value,
                requestType = requestType.label,
                sMsg = addressFailedReason?.label
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends only the fixed id "View Edit Address Alert" to FASTER, with no properties.
     */
    override fun reset() {
        analytics.trackEvent(
            eventId = "View Edit Address Alert",
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun showResults(
        accessPoint: AddressAccessPoint,
        isAuthenticated: Boolean,
        isScheduleDeliveryAvailable: Boolean,
        addressProvider: MapProvider,
        addressListSize: Int
    ) {
        // The block pairs property names with values taken unchanged from the arguments; enums
        // contribute their label or value.
        analytics.trackEvent(
            eventId = "View Address",
            revision = 1,
            onlyTo = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        ) {
            "Access Point" to accessPoint.label
            "Authentication" to isAuthenticated
            "Schedule Delivery Available" to isScheduleDeliveryAvailable
            "Address Provider" to addressProvider.value
            "Address List Size" to addressListSize
        }
    }

    /**
     * The AddressSaveAction label, such as "NoNumber", becomes the action property of
     * ClickAddressNumberAlert.
     */
    override fun showError(action: AddressSaveAction) {
        analytics.sendEvent(
            event = ClickAddressNumberAlert(action = action.label),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun callbackImproveLocation(
        success: Boolean,
        msg: String?,
        previousCoordinate: Coordinate,
        newCoordinate: Coordinate,
        allowedRadius: Double
    ) {
        // No provider is passed in, so Address Provider is fixed to MapProvider.GOOGLE. The four
        // coordinates pass through roundTo3, while allowedRadius is sent as given.
        analytics.trackEvent(
            eventId = "Callback Improve Location",
            revision = 2,
            onlyTo = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        ) {
            "Address Provider" to MapProvider.GOOGLE.value
            "Success" to success
            "Msg" to msg
            "Previous Latitude" to previousCoordinate.latitude.roundTo3()
            "Previous Longitude" to previousCoordinate.longitude.roundTo3()
            "New Latitude" to newCoordinate.latitude.roundTo3()
            "New Longitude" to newCoordinate.longitude.roundTo3()
            "Allowed Radius" to allowedRadius
        }
    }

    /**
     * Sends ClickEditAddress to FASTER only.
     */
    override fun clearResults() {
        analytics.sendEvent(
            event = ClickEditAddress(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun showSuggestions(mode: LocationSearchMode) {
        // flush is set to true here. The only other sendEvent call that sets flush is
        // callbackSearchAddress, which takes it from the caller.
        analytics.sendEvent(
            event = AttemptCreateAddressEvent(inputMode = mode.label),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
            flush = true
        )
    }

    /**
     * The AddressSaveEntryPoint label becomes the accessPoint property of ViewAddressNumberAlert.
     */
    override fun showMap(accessPoint: AddressSaveEntryPoint) {
        analytics.sendEvent(
            event = ViewAddressNumberAlert(accessPoint = accessPoint.label),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun updateSelection(accessPoint: AddressMapEntryPoint, isLocalizationEnabled: Boolean) {
        analytics.trackEvent(
            eventId = "View Address Map",
            onlyTo = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        ) {
            "Access Point" to accessPoint.label

            // The Boolean becomes text for the event: true gives "enabled" and false gives
            // "disabled".
            val enableState = when(isLocalizationEnabled) {
                true -> "enabled"
                else -> "disabled"
            }

            "Localization Status" to enableState
        }
    }

    override fun onLocationSearched(
      isSuccess: Boolean,
      isGeohashEnabled: Boolean,
      isReverseGeocodeEnabled: Boolean,
      locationSearchOrigin: LocationSearchOrigin?,
      geohashPrecision: Long?,
      inputCoordinate: Coordinate
    ) {
        // A null locationSearchOrigin leaves resultOrigin null, and geohashPrecision is passed
        // through unchanged. Only the input coordinate is rounded.
        analytics.sendEvent(
            event = CallbackAddressLocationEvent(
              success = isSuccess,
              geohashEnabled = isGeohashEnabled,
              reverseGeocodeEnabled = isReverseGeocodeEnabled,
              resultOrigin = locationSearchOrigin?.value,
              geohashPrecision = geohashPrecision,
              latitude = inputCoordinate.latitude.roundTo3(),
              longitude = inputCoordinate.longitude.roundTo3()
          ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Access Point is fixed to "Address List" and the provider to GOOGLE, so only isAuthenticated
     * varies between calls.
     */
    override fun setLoading(isAuthenticated: Boolean) {
        analytics.trackEvent(
            eventId = "View Address Search",
            onlyTo = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        ) {
            "Access Point" to "Address List"
            "Authentication" to isAuthenticated
            "Address Provider" to MapProvider.GOOGLE.value
        }
    }

    override fun moveCamera(coordinate: Coordinate) {
        // The coordinate is rounded through roundTo3 and reported as ClickWrongAddress to both
        // FASTER and AMPLITUDE.
        analytics.sendEvent(
            event = ClickWrongAddress(
                latitude = coordinate.latitude.roundTo3(),
                longitude = coordinate.longitude.roundTo3()
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun showMode(
        accessPoint: AddressEditEntryPoint,
        addressEditionMode: AddressMode,
        pageType: String
    ) {
        // The provider is fixed to GOOGLE, and pageType is a free string passed through as is.
        analytics.sendEvent(
            event = ViewCompleteAddress(
                accessPoint = accessPoint.label,
                addressProvider = MapProvider.GOOGLE.value,
                editionMode = addressEditionMode.value,
                pageType = pageType
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun callbackSetAddress(
        addressEntity: AddressEntity,
        input: AddressSearchType,
        result: AddressResult,
        addressProvider: MapProvider,
        addressMode: AddressMode?,
        addressAlias: AddressAlias?,
        failureReason: AddressFailureReason?,
        errorType: String?
    ) {
        // An explicit addressAlias wins; otherwise the first matching check picks the alias, so
        // order matters. For example, with no alias, an entity that is neither work nor home,
        // favorite false and accurate false gives "Location" even when it has an addressId.
        val alias = addressAlias?.value ?: when {
            addressEntity.isWork() -> "Work"
            addressEntity.isHome() -> "Home"
            addressEntity.favorite -> "Favorite"
            !addressEntity.accurate -> "Location"
            addressEntity.addressId != null -> "History"
            else -> "Add"
        }

        // The address counts as new only when the input is AUTOCOMPLETE, MAP_PIN or
        // SEARCH_BY_LOCATION and the mode is ADD or ADD_FALLBACK. For example, HISTORY with ADD
        // gives false, and a null addressMode always gives false because neither list contains
        // null.
        val isNewAddress = listOf(AddressSearchType.AUTOCOMPLETE, AddressSearchType.MAP_PIN, AddressSearchType.SEARCH_BY_LOCATION).contains(input) &&
            listOf(AddressMode.ADD, AddressMode.ADD_FALLBACK).contains(addressMode)

        // complement is sent as a flag that is true only for a non-null, non-blank complement, so
        // its text never leaves. This is the only event that also goes to BRAZE.
        analytics.sendEvent(
            event = CallbackSetAddress(
                city = addressEntity.city,
                neighborhood = addressEntity.district,
                state = addressEntity.state,
                didSucceed = result.description,
                addressType = alias,
                inputMode = input.label,
                street = addressEntity.street,
                country = addressEntity.country,
                complement = addressEntity.complement.isNullOrBlank().not(),
                locationId = addressEntity.locationId?.toString(),
                latitude = addressEntity.latitude?.roundTo3(),
                longitude = addressEntity.longitude?.roundTo3(),
                addressId = addressEntity.addressId,
                addressProvider = addressProvider.value,
                editionMode = addressMode?.value,
                numberText = addressEntity.streetNumber,
                sMsg = failureReason?.label,
                creatingAddress = isNewAddress,
                errorType = errorType
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER, ProviderType.BRAZE)
        )

        val latitude = addressEntity.latitude
        val longitude = addressEntity.longitude
        if (latitude != null && longitude != null) {
          analytics.setCoordinates(
            lat = latitude.toDouble().roundTo3(),
            lon = longitude.toDouble().roundTo3()
          )
        }

        // The profile update runs on every call, whatever result was passed, and uses the entity's
        // city, state and country.
        analytics.updateUserProfile(
          AddressFormatter.create()
            .withHomeCity(addressEntity.city)
            .withState(addressEntity.state)
            .withCountry(addressEntity.country)
        )
    }

    private companion object
}

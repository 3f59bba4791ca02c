/*
 * Declares the events the address flow reports to its listener: search, geocoding, location
 * refinement and save outcomes, plus UI commands such as loading, camera moves, results,
 * suggestions and mode changes. Callers hold an AddressCallbacks and invoke whichever method
 * matches the step just finished. Many parameters default to null, so a caller passes only what it
 * knows. No method returns a value, so nothing flows back to the caller through this interface.
 */
package address

import address.result.LocationSearchOrigin
import br.com.miretec.directions.model.Coordinate
import br.com.miretec.core.address.data.Address
import br.com.miretec.core.address.data.AddressFieldsRules
import br.com.miretec.database.entity.address.AddressEntity

/**
 * In Kotlin an override cannot redeclare default values, so the defaults written here apply to
 * every caller whichever implementation receives the call.
 */
interface AddressCallbacks {
    /**
     * addressListSize defaults to 0 and the optional fields default to null, so callers report only
     * what they know (parameter names as AddressAnalyticsTracker, the implementation, reads them).
     */
    fun callbackSearchAddress(
        searchType: AddressSearchType,
        resultStatus: OperationResultStatus,
        mapProvider: MapProvider,
        message: String? = null,
        addressListSize: Int = 0,
        sendImmediately: Boolean = false,
        entryOrigin: AddressEntryOrigin? = null,
        userInput: String? = null,
        failureReason: AddressFailureReason? = null
    )

    fun dismiss()

    /**
     * address, rules and errorMessage are all nullable, so one signature carries either outcome
     * next to success; the four trailing parameters default to null.
     */
    fun callbackServiceLocation(
        requestType: AddressRequestType,
        address: Address?,
        rules: AddressFieldsRules?,
        success: Boolean,
        errorMessage: String?,
        userInput: String? = null,
        addressType: AddressType? = null,
        coordinate: Coordinate? = null,
        failureReason: AddressFailureReason? = null
    )

    fun reset()

    fun showResults(
        accessPoint: AddressAccessPoint,
        isSuccess: Boolean,
        isEmpty: Boolean,
        mapProvider: MapProvider,
        resultCount: Int
    )

    fun showError(action: AddressSaveAction)

    /**
     * errorMessage has a default but comes before required parameters, so a caller that omits it
     * must pass currentCoordinate, targetCoordinate and precision by name.
     */
    fun callbackImproveLocation(
        isSuccess: Boolean,
        errorMessage: String? = null,
        currentCoordinate: Coordinate,
        targetCoordinate: Coordinate,
        precision: Double
    )

    fun clearResults()

    fun showSuggestions(searchMode: LocationSearchMode)

    fun showMap(entryPoint: AddressSaveEntryPoint)

    fun updateSelection(entryPoint: AddressMapEntryPoint, isSelected: Boolean)

    /**
     * locationSearchOrigin and geohashPrecision may be null, but inputCoordinate is required, so
     * every report includes the coordinate that was searched.
     */
    fun onLocationSearched(
        isSuccess: Boolean,
        isGeohashEnabled: Boolean,
        isReverseGeocodeEnabled: Boolean,
        locationSearchOrigin: LocationSearchOrigin?,
        geohashPrecision: Long?,
        inputCoordinate: Coordinate
    )

    fun setLoading(isLoading: Boolean)

    fun moveCamera(coordinate: Coordinate)

    fun showMode(entryPoint: AddressEditEntryPoint, mode: AddressMode, title: String)

    /**
     * entity, searchType, result and mapProvider are required; mode, alias, failureReason and
     * label default to null for callers that lack them. failureReason has the same type that
     * AddressResult.toAddressFailureReason returns.
     */
    fun callbackSetAddress(
        entity: AddressEntity,
        searchType: AddressSearchType,
        result: AddressResult,
        mapProvider: MapProvider,
        mode: AddressMode? = null,
        alias: AddressAlias? = null,
        failureReason: AddressFailureReason? = null,
        label: String? = null
    )
}

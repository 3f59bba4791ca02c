/*
 * Declares the address settings that callers read: on/off flags, lists of autocomplete types,
 * delays, thresholds, a geohash precision, a radius and a cache setting model. Two members are
 * suspend functions and must be called from a coroutine; the rest are properties with no setters.
 */
package app.addressconfig

import br.com.miretec.address.config.AddressConfigAutocompleteType

interface AddressConfigService {
    val isAddressCreationEnabled: Boolean
    val isSearchAddressGoogleLatamEnabled: Boolean
    val addressTypesBlacklist: List<AddressConfigAutocompleteType>
    suspend fun enableWrongAddressButton(): Boolean
    val foundationAddressCacheConfig: FoundationAddressCacheConfigModel
    val addressTypesWhitelist: List<AddressConfigAutocompleteType>
    val isNewAddressExpandedScreenEnabled: Boolean
    val isReverseGeocodeEnabled: Boolean
    val geohashPrecision: Long
    val isShowDistanceAlertItemEnabled: Boolean
    val debugConfigValue: String
    val isMpSimplifiedBestAddressEnabled: Boolean
    val autocompleteDebounceDelay: Long
    val autocompleteSearchThreshold: Long
    val mapSearchDebounceDelay: Long
    val isShouldUseGoogleSessionToken: Boolean
    val reverseGeocodeCacheDistanceThreshold: Long
    /**
     * Returns nothing, so callers use it only for its side effect on the remote config source.
     */
    suspend fun fetchRemoteConfig()
    val isGeohashEnabled: Boolean
    val enhanceLocationRadius: Double
}

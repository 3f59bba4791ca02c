/*
 * Answers every address setting at the moment it is read. Most settings come from the remote
 * config service through getConfigOrDefault, followed by a cast to the matching value type. Two
 * flags read environment variables, and one string comes from the debug config. Nothing is cached
 * in this class, so each property read repeats the lookup, and two reads can return different
 * values. The two autocomplete type lists arrive as JSON and are parsed with the converter. The
 * suspend members go through getConfigSuspend instead of the synchronous calls.
 */
package app.addressconfig

import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.address.config.AddressConfigAutocompleteType
import br.com.miretec.address.config.alvivia.AddressAutocompleteDebounceDelayValue
import br.com.miretec.address.config.alvivia.AddressAutocompleteSearchThresholdNumberValue
import br.com.miretec.address.config.alvivia.AddressEnhanceLocationRadiusValue
import br.com.miretec.address.config.alvivia.AddressLocationGeohashEnabledValue
import br.com.miretec.address.config.alvivia.AddressLocationGeohashPrecisionValue
import br.com.miretec.address.config.alvivia.AddressLocationReverseGeocodeEnabledValue
import br.com.miretec.address.config.alvivia.AddressMapSearchDebounceDelayValue
import br.com.miretec.address.config.alvivia.AddressReverseGeocodeCacheDistanceThresholdValue
import br.com.miretec.address.config.alvivia.AddressShouldUseGoogleSessionTokenValue
import br.com.miretec.address.config.alvivia.AddressTypesBlacklistValue
import br.com.miretec.address.config.alvivia.AddressTypesWhitelistValue
import br.com.miretec.address.config.alvivia.FoundationAddressCacheValue
import br.com.miretec.address.config.alvivia.MpSimplifiedBestAddressValue
import br.com.miretec.address.config.alvivia.NewAddressExpandedScreenValue
import br.com.miretec.address.config.alvivia.SearchAddressGoogleLatamValue
import br.com.miretec.address.config.alvivia.ShowDistanceAlertItemAdditionValue
import app.debug.DebugConfig
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable
import addressconfig.AddressAutocompleteDebounceDelayConfig
import addressconfig.AddressAutocompleteSearchThresholdNumberConfig
import addressconfig.AddressEnhanceLocationRadiusConfig
import addressconfig.AddressLocationGeohashEnabledConfig
import addressconfig.AddressLocationGeohashPrecisionConfig
import addressconfig.AddressLocationReverseGeocodeEnabledConfig
import addressconfig.AddressMapSearchDebounceDelayConfig
import addressconfig.AddressReverseGeocodeCacheDistanceThresholdConfig
import addressconfig.AddressShouldUseGoogleSessionTokenConfig
import addressconfig.AddressTypesBlacklistConfig
import addressconfig.AddressTypesWhitelistConfig
import addressconfig.FoundationAddressCacheConfig
import addressconfig.MpSimplifiedBestAddressConfig
import addressconfig.NewAddressExpandedScreenConfig
import addressconfig.SearchAddressGoogleLatamConfig
import addressconfig.ShowDistanceAlertItemAdditionConfig

/**
 * Holds only its four dependencies. Each getter below builds a fresh config key object, such as
 * SearchAddressGoogleLatamConfig(), and passes it to the service.
 */
class AppAddressRemoteConfigService(
    private val environmentVariablesProvider: EnvVarReader,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter,
    private val debugConfig: DebugConfig
) : AddressConfigService {

    override val isAddressCreationEnabled: Boolean
        get() {
            // Despite the local name, this flag comes from an environment variable, with true
            // passed as its default.
            val remote = environmentVariablesProvider.read(
                EnvironmentVariable.BooleanVariable("address_creation_enabled", true)
            )

            return remote
        }

    override val isSearchAddressGoogleLatamEnabled: Boolean
        get() {
            val searchAddressGoogleLatamConfig = SearchAddressGoogleLatamConfig()
            // Unlike the other getters, this one uses getConfig, which can yield null. The elvis
            // then falls back to the same key object's defaultValue before the cast.
            val remote = fasterRemoteConfigService.getConfig(searchAddressGoogleLatamConfig)
            val config = (remote ?: searchAddressGoogleLatamConfig.defaultValue) as SearchAddressGoogleLatamValue
            return config.isEnabled
        }

    override val addressTypesBlacklist: List<AddressConfigAutocompleteType>
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressTypesBlacklistConfig())
            // The as cast throws ClassCastException if the service returns any other value type
            // for this key. The same holds for every cast below.
            val config = remote as AddressTypesBlacklistValue
            // fromJsonArray turns the stored JSON into AddressConfigAutocompleteType entries. A
            // null result becomes an empty list, so callers never receive null.
            return moshiConverter.fromJsonArray(config.blacklist, AddressConfigAutocompleteType::class.java)
                ?: emptyList()
        }

    override suspend fun enableWrongAddressButton(): Boolean {
        val remote = fasterRemoteConfigService.getConfigSuspend(SearchAddressGoogleLatamConfig())
        // The suspend result is cast directly, with no defaultValue fallback, unlike
        // isSearchAddressGoogleLatamEnabled.
        val config = remote as SearchAddressGoogleLatamValue

        // Both the remote Latam flag and map_wrong_address_enabled (default false) must be true.
        // Because && short-circuits, the environment variable is read only when the remote flag is
        // true.
        return config.isEnabled && environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable("map_wrong_address_enabled", false)
        )
    }

    override val foundationAddressCacheConfig: FoundationAddressCacheConfigModel
        get() {
            // Builds a new model on every read, copying only timeout and enabled from the remote
            // value.
            val config = fasterRemoteConfigService.getConfigOrDefault(FoundationAddressCacheConfig()) as FoundationAddressCacheValue
            return FoundationAddressCacheConfigModel(
                timeout = config.timeout,
                enabled = config.enabled
            )
        }

    override val addressTypesWhitelist: List<AddressConfigAutocompleteType>
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressTypesWhitelistConfig())
            val config = remote as AddressTypesWhitelistValue
            // Parsed the same way as the blacklist: JSON array to types, and null to an empty
            // list.
            return moshiConverter.fromJsonArray(config.whitelist, AddressConfigAutocompleteType::class.java) ?: emptyList()
        }

    override val isNewAddressExpandedScreenEnabled: Boolean
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(NewAddressExpandedScreenConfig())
            val config = remote as NewAddressExpandedScreenValue
            return config.enabled
        }

    override val isReverseGeocodeEnabled: Boolean
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressLocationReverseGeocodeEnabledConfig())
            val config = remote as AddressLocationReverseGeocodeEnabledValue
            return config.enabled
        }

    override val geohashPrecision: Long
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressLocationGeohashPrecisionConfig())
            val config = remote as AddressLocationGeohashPrecisionValue
            // The precision is passed through as stored, with no range check here, so zero or a
            // negative value reaches callers unchanged.
            return config.precision
        }

    override val isShowDistanceAlertItemEnabled: Boolean
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(ShowDistanceAlertItemAdditionConfig())
            val config = remote as ShowDistanceAlertItemAdditionValue
            return config.isEnabled
        }

    override val debugConfigValue: String
        get() {
            // Returns the googlePlacesKey of the debug config, not a remote value.
            return debugConfig.googlePlacesKey
        }

    override val isMpSimplifiedBestAddressEnabled: Boolean
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(MpSimplifiedBestAddressConfig())
            val config = remote as MpSimplifiedBestAddressValue
            return config.enabled
        }

    override val autocompleteDebounceDelay: Long
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressAutocompleteDebounceDelayConfig())
            val config = remote as AddressAutocompleteDebounceDelayValue
            return config.delay
        }

    override val autocompleteSearchThreshold: Long
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressAutocompleteSearchThresholdNumberConfig())
            val config = remote as AddressAutocompleteSearchThresholdNumberValue
            // The threshold is the value's letter_count field, returned without any bounds check.
            return config.letter_count
        }

    override val mapSearchDebounceDelay: Long
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressMapSearchDebounceDelayConfig())
            val config = remote as AddressMapSearchDebounceDelayValue
            return config.delay
        }

    override val isShouldUseGoogleSessionToken: Boolean
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressShouldUseGoogleSessionTokenConfig())
            val config = remote as AddressShouldUseGoogleSessionTokenValue
            return config.enabled
        }

    override val reverseGeocodeCacheDistanceThreshold: Long
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressReverseGeocodeCacheDistanceThresholdConfig())
            val config = remote as AddressReverseGeocodeCacheDistanceThresholdValue
            // Like the other numeric settings, the threshold is returned as stored, with no unit
            // conversion or clamping.
            return config.threshold
        }

    // Loads the config remotely; the returned value is not used here.
    override suspend fun fetchRemoteConfig() {
        // Requests the same SearchAddressGoogleLatamConfig that enableWrongAddressButton reads,
        // through the suspend path.
        fasterRemoteConfigService.getConfigSuspend(SearchAddressGoogleLatamConfig())
    }

    override val isGeohashEnabled: Boolean
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressLocationGeohashEnabledConfig())
            val config = remote as AddressLocationGeohashEnabledValue
            return config.enabled
        }

    override val enhanceLocationRadius: Double
        get() {
            val remote = fasterRemoteConfigService.getConfigOrDefault(AddressEnhanceLocationRadiusConfig())
            val config = remote as AddressEnhanceLocationRadiusValue
            return config.radius.toDouble()
        }
}

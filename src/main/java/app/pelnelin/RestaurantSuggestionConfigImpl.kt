/*
 * Exposes restaurant suggestion settings read from remote config on every property access, with
 * nothing cached. supportedTypes parses the place_types JSON from the autocomplete types config
 * with the JSON converter. timeoutMillis returns the search debounce delay_ms, and suggestionKey
 * returns the places key. Each falls back to that config's default through getConfigOrDefault.
 */
package app.pelnelin

import br.com.miretec.configuration.remoteconfig.model.RestaurantSuggestionSupportedTypes
import app.faster.FasterRemoteConfigService
import app.faster.RestaurantSuggestionConfig
import app.json.converter.JsonConverter
import app.pelnelin.config.AutocompleteTypesConfig
import app.pelnelin.config.PlacesKeyConfig
import app.pelnelin.config.SearchDebounceConfig

class RestaurantSuggestionConfigImpl(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : RestaurantSuggestionConfig {

    override val supportedTypes: RestaurantSuggestionSupportedTypes get() {
        val value = fasterRemoteConfigService.getConfigOrDefault(AutocompleteTypesConfig()).place_types
        return moshiConverter.fromJsonObject(value, RestaurantSuggestionSupportedTypes::class.java)
    }

    override val timeoutMillis: Long get() {
        return fasterRemoteConfigService.getConfigOrDefault(SearchDebounceConfig()).delay_ms
    }

    override val suggestionKey: String get() {
        return fasterRemoteConfigService.getConfigOrDefault(PlacesKeyConfig()).key
    }
}

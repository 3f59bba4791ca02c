/*
 * Declares restaurant suggestion settings: a millisecond timeout, supported types and a suggestion
 * key.
 */
package app.faster

import br.com.miretec.configuration.remoteconfig.model.RestaurantSuggestionSupportedTypes

interface RestaurantSuggestionConfig {
    val timeoutMillis: Long
    val supportedTypes: RestaurantSuggestionSupportedTypes
    val suggestionKey: String
}

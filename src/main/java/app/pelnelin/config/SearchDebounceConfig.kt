/*
 * Implements TypedConfig for the search-debounce setting. It pairs the key with a timestamp, a
 * default value object constructed per instance, and the fallback condition's id and name.
 */
package app.pelnelin.config

import br.com.miretec.restaurantsuggestion.configuration.alvivia.ConversionSuggestRestaurantSearchDebounceValue
import app.config13.TypedConfig

class SearchDebounceConfig : TypedConfig<ConversionSuggestRestaurantSearchDebounceValue> {
    override val key: String = "conversion_suggest_restaurant_search_debounce"
    override val updatedAt: String = "2019-09-12T13:59:05.639Z"
    override val defaultValue: ConversionSuggestRestaurantSearchDebounceValue = ConversionSuggestRestaurantSearchDebounceValue()
    override val defaultConditionId: String = "cda3891f-61ab-45a3-bd3d-1dab9c428e79"
    override val defaultConditionName: String = "FALLBACK"
}

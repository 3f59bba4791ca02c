/*
 * Implements TypedConfig for the autocomplete-types setting. It binds the key to a timestamp, a
 * newly built default value object, and a fallback condition id and name. Each instance builds its
 * own default value.
 */
package app.pelnelin.config

import br.com.miretec.restaurantsuggestion.configuration.alvivia.ConversionSuggestRestaurantAutocompleteTypesValue
import app.config13.TypedConfig

class AutocompleteTypesConfig : TypedConfig<ConversionSuggestRestaurantAutocompleteTypesValue> {
    override val key: String = "conversion_suggest_restaurant_autocomplete_types"
    override val updatedAt: String = "2019-08-02T17:43:02.414Z"
    override val defaultValue: ConversionSuggestRestaurantAutocompleteTypesValue = ConversionSuggestRestaurantAutocompleteTypesValue()
    override val defaultConditionId: String = "fd5779d3-ac37-4763-9d28-fb67c21c247e"
    override val defaultConditionName: String = "FALLBACK"
}

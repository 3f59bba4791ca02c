/*
 * Implements TypedConfig for the places-key setting. It pairs the key with a timestamp, a default
 * value object built per instance, and an id and name for the fallback condition.
 */
package app.pelnelin.config

import br.com.miretec.restaurantsuggestion.configuration.alvivia.ConversionSuggestRestaurantPlacesKeyValue
import app.config13.TypedConfig

class PlacesKeyConfig : TypedConfig<ConversionSuggestRestaurantPlacesKeyValue> {
    override val key: String = "conversion_suggest_restaurant_places_key"
    override val updatedAt: String = "2019-09-18T14:45:18.720Z"
    override val defaultValue: ConversionSuggestRestaurantPlacesKeyValue = ConversionSuggestRestaurantPlacesKeyValue()
    override val defaultConditionId: String = "df644f95-8e1b-4b13-a1c1-a6a8c0ada2a8"
    override val defaultConditionName: String = "FALLBACK"
}

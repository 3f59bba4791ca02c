package br.com.miretec.restaurantsuggestion.configuration.alvivia

import androidx.annotation.Keep

/****
 * Types of places to include in the predictions
 */
@Keep
class ConversionSuggestRestaurantAutocompleteTypesValue(
    val place_types: String = """{"restaurant_suggestion_supported_types":{"supported":["bakery","bar","cafe","restaurant","food"],"unsupported":[]}}"""
)

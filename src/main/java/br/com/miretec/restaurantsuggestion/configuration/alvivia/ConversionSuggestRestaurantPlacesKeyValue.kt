/*
 * Holds one key string, defaulting to the literal text "null".
 */
package br.com.miretec.restaurantsuggestion.configuration.alvivia

import androidx.annotation.Keep

@Keep
class ConversionSuggestRestaurantPlacesKeyValue(
    val key: String = "null"
)

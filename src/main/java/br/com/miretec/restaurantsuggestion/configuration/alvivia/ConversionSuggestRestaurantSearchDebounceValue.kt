package br.com.miretec.restaurantsuggestion.configuration.alvivia

import androidx.annotation.Keep

/****
 * Delay in milliseconds used to debounce search requests
 */
@Keep
class ConversionSuggestRestaurantSearchDebounceValue(
    val delay_ms: Long = 3000
)

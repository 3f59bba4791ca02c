package suggestion

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin

/**
 * Opens the restaurant suggestion flow, marked with the screen it started from.
 */
interface SuggestRestaurantNavigator {
    fun open(origin: SuggestRestaurantOrigin)
}

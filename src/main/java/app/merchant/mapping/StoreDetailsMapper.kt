/*
 * Maps a places autocomplete entry into a restaurant suggestion: the primary text becomes the name
 * and the secondary text the address, and the suggestion starts not loading, not suggested, with
 * its suggest button visible.
 */
package app.merchant.mapping

import app.core.mapping.Mapper
import app.places.PlacesAutocompleteItem
import restaurant.suggestion.RestaurantSuggestion

class StoreDetailsMapper : Mapper<PlacesAutocompleteItem, RestaurantSuggestion> {
    override fun mapFrom(from: PlacesAutocompleteItem): RestaurantSuggestion {
        return RestaurantSuggestion(
            restaurantName = from.primaryText,
            placeId = from.placeId,
            restaurantAddress = from.secondaryText,
            isLoading = false,
            suggested = false,
            isSuggestButtonVisible = true
        )
    }

}

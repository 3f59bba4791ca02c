/*
 * Holds one autocomplete suggestion: its display texts, an optional place id and city, and the raw
 * type strings kept alongside their PlaceType.
 */
package app.places

data class PlacesAutocompleteItem(
    val fullText: String,
    val primaryText: String,
    val secondaryText: String,
    val placeId: String?,
    val rawPlaceTypes: List<String>,
    val placeType: PlaceType,
    val city: String? = null
)

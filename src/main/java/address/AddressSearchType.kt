/*
 * How an address was entered. AUTOCOMPLETE, MAP_PIN and SEARCH_BY_LOCATION can mark a new address
 * in callbackSetAddress.
 */
package address

enum class AddressSearchType(val label: String) {
    ZIP_CODE("Zip Code"),
    STREET("Street"),
    HISTORY("History"),
    LOCATION("Location"),
    LOCATION_CACHE("Location Cache"),
    AUTOCOMPLETE("Autocomplete"),
    MAP_PIN("Map Pin"),
    SEARCH_BY_LOCATION("Search by Location")
}

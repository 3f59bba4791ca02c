/*
 * Search modes; showSuggestions sends the label as inputMode and flushes at once.
 */
package address

enum class LocationSearchMode(val label: String) {
	ADDRESS_SEARCH("Address Search"),
    SEARCH_BY_LOCATION("Search by Location")
}

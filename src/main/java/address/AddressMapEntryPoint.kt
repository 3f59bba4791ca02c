/*
 * Entry points of the address map; updateSelection sends the label as Access Point.
 */
package address

enum class AddressMapEntryPoint(val label: String) {
    ADDRESS_NOT_FOUND("Address Not Found"),
    IMPROVE_LOCATION("Improve Location"),
    SEARCH_BY_LOCATION("Search by Location")
}

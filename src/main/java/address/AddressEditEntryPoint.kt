/*
 * Access points of the complete-address view; showMode sends the label.
 */
package address

enum class AddressEditEntryPoint(val label: String) {
 SEARCH("Search"),
 ADDRESS_MAP("Address Map"),
 SEARCH_BY_LOCATION("Search by Location"),
 EDIT("Edit")
}

/*
 * Origins of an address search, sent by callbackSearchAddress as requestType.
 */
package address

enum class AddressEntryOrigin(val label: String) {
    NUMBER_ALERT_FALLBACK("Number Alert Fallback"),
    ADDRESS_SEARCH("Address Search"),
    ADDRESS_MAP("Address Map"),
    ADDRESS_LOCATION("Address Location")
}

/*
 * Request kinds that callbackServiceLocation reports through their label as requestType.
 */
package address

enum class AddressRequestType(val label: String) {
    ADDRESS_SEARCH("Address Search"),
    ADDRESS_MAP("Address Map"),
    ADDRESS_LOCATION("Address Location"),
    NUMBER_ALERT("Number Alert")
}

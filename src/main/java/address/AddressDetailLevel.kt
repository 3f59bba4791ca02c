/*
 * Two address detail levels, each carrying a lowercase string in value.
 */
package address

enum class AddressDetailLevel(val value: String) {
    ADDRESS_DETAIL_PLAIN("plain"),
    ADDRESS_DETAIL_EXPANDED("expanded")
}

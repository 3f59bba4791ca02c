/*
 * Two kinds of address, street or place, each with a label in value.
 */
package address

enum class AddressType(val value: String) {
    STREET("Street"),
    PLACE("Place")
}

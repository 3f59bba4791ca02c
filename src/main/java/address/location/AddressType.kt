/*
 * Kinds of address-list entry; LOCATION entries need map confirmation first.
 */
package address.location

enum class AddressType {
    LOCATION,
    HOME,
    WORK,
    HISTORY
}

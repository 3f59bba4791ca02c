/*
 * Kinds of address action the address flow can distinguish.
 */
package app.address2

enum class AddressActionType {
    ADDRESS_NOT_FOUND,
    IMPROVE_LOCATION,
    SEARCH_BY_LOCATION,
    EDIT
}

/*
 * Lists the failure kinds an address lookup can report.
 */
package address.result

enum class GeocodeError {
    REVERSE_GEOCODE_NOT_FOUND,
    GEOCODE_NOT_FOUND,
    COUNTRY_NOT_ALLOWED,
    ADDRESS_NETWORK,
    SERVER_ERROR,
    ERROR_ADDRESS_IN_USE
}

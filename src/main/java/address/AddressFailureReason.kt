/*
 * Failure reasons whose labels are sent as errorType in callbackSearchAddress and as sMsg
 * elsewhere.
 */
package address

enum class AddressFailureReason(val label: String) {
    ADDRESS_NOT_FOUND("Address Not Found"),
    COUNTRY_NOT_ALLOWED("Country Not Allowed"),
    SERVER_ERROR("Server Error"),
    NO_CONNECTION("No Connection"),
    GPS_DISABLED("Gps Disabled"),
    NO_PERMISSION("No Permission"),
    ADDRESS_IN_USE("Address In Use")
}

/*
 * Outcome of saving an address: success, a conflict naming a restaurant, or a network error with
 * its response code.
 */
package app.address2

sealed class AddressSaveResult {
    object AddressSaveSuccess : AddressSaveResult()
    class AddressSaveRestaurantConflict(val restaurantName: String) : AddressSaveResult()
    class AddressSaveNetworkError(val responseCode: Int, val messageNetwork: String?) : AddressSaveResult()
}

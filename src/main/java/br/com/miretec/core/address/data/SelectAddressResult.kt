/*
 * Sealed set of three results, where only RestaurantUnavailableOnAddress carries data, a
 * restaurant name, and the other two are singletons.
 */
package br.com.miretec.core.address.data

sealed class SelectAddressResult {

    object Success : SelectAddressResult()
    class RestaurantUnavailableOnAddress(val restaurantName: String) : SelectAddressResult()
    object ClearCheckoutFromRestaurantUnavailable : SelectAddressResult()
}

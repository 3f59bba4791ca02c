/*
 * Single-method callback fired with a restaurant's uuid when a promo bomb is selected.
 */
package voucher5

fun interface PromoBombSelectionListener {
    fun onPromoBombSelected(restaurantUuid: String)
}

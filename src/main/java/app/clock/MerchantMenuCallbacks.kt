/*
 * Click handlers for the back, share and favourite actions on the merchant menu.
 */
package app.clock

interface MerchantMenuCallbacks {
    fun onBackClick()
    fun onShareClick()
    fun onFavoriteClick()
}

/*
 * Defines Loading and Empty as singleton menu states, compared by identity.
 */
package app.merchantmenu2

sealed class MerchantMenuState {
    object Loading : MerchantMenuState()
    object Empty : MerchantMenuState()
}

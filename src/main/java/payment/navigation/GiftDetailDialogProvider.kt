/*
 * Builds a DialogFragment from a merchant id, cart id, name and message.
 */
package payment.navigation

import androidx.fragment.app.DialogFragment

interface GiftDetailDialogProvider {
    fun createCartDialog(
        merchantId: String,
        cartId: String,
        name: String,
        message: String
    ): DialogFragment
}

/*
 * Declares the one view action that starts account linking.
 */
package ifood.voucher.linking

sealed class ViewAction {
    object StartAccountLink : ViewAction()
}

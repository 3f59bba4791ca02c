/*
 * Result outcomes for error or empty states, both carrying a null message.
 */
package app.merchant.cart

sealed class ResultMessage(val message: String?) {
    object Error   : ResultMessage(null)
    object Empty   : ResultMessage(null)
}

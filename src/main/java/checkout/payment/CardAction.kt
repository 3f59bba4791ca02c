/*
 * Models the two card actions: loading a card by number and method, and checking a secure code.
 */
package checkout.payment

sealed class CardAction {
    class LoadCard(val cardNumber: String, val cardMethod: String) : CardAction()
    class ValidateCode(val secureCode: String) : CardAction()
}

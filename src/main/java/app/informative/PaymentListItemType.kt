/*
 * Gives each payment list row kind a fixed integer code.
 */
package app.informative

enum class PaymentListItemType(val typeCode: Int) {
    PAYMENT_METHOD(0),
    ACTION(1)
}

/*
 * Data class holding card brand, number and two private strings.
 */
package app.cart.model

data class PaymentMethodModel(
    private val acquirer: String?,
    val brand: String?,
    val cardNumber: String?,
    private val gateway: String?
)

/*
 * Shared fields that every listed payment option exposes, whatever its variant.
 */
package app.payment.model

interface PaymentMethod {
    val name: String
    val type: AvailablePaymentTypeModel
    val brand: AvailablePaymentBrandModel
    val method: AvailablePaymentMethodCodeModel
}

/*
 * Group of payment brands under one method code and channel type.
 */
package app.payment.model

interface PaymentMethodGroup {
    val code: PaymentMethodCodeModel
    val items: List<PaymentBrandModel>
    val name: String
    val type: PaymentTypeModel
}

/*
 * Offline payment option implementing PaymentMethod, with only name, type, brand and method code.
 */
package app.payment.model

data class AvailableOfflinePaymentMethodModel(
    override val name: String,
    override val type: AvailablePaymentTypeModel,
    override val brand: AvailablePaymentBrandModel,
    override val method: AvailablePaymentMethodCodeModel
) : PaymentMethod

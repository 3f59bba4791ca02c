/*
 * Groups the card and online payment options; the card variant adds card data and a nullable
 * issuer.
 */
package app.payment.model

/**
 * A when over this class can omit else, but AvailableOfflinePaymentMethodModel implements
 * PaymentMethod directly and is not covered by it.
 */
sealed class AvailablePaymentMethod : PaymentMethod {

    data class AvailableCardModel(
        override val name: String,
        override val type: AvailablePaymentTypeModel,
        override val method: AvailablePaymentMethodCodeModel,
        override val brand: AvailablePaymentBrandModel,
        val data: AvailablePaymentCardDataModel,
        val issuer: AvailablePaymentIssuerModel?
    ) : AvailablePaymentMethod()

    data class AvailableOnlinePayment(
        override val name: String,
        override val type: AvailablePaymentTypeModel,
        override val method: AvailablePaymentMethodCodeModel,
        override val brand: AvailablePaymentBrandModel
    ) : AvailablePaymentMethod()
}

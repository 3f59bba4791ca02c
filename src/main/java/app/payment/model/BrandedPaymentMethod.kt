package app.payment.model

/**
 * A payment-method group whose items are card or voucher brands (every group but the offline
 * ones).
 */
interface BrandedPaymentMethod : PaymentMethodGroup {
    /** The group's brands, in their order. */
    fun flatPaymentBrands(): List<PaymentBrandModel> = items
}

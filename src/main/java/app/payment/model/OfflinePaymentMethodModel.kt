package app.payment.model

/**
 * A payment made on delivery (cash, card machine, meal voucher on delivery): its method code, the
 * brands accepted under it and whether the courier can bring change.
 */
data class OfflinePaymentMethodModel(
    override val name: String,
    override val type: PaymentTypeModel,
    val method: PaymentMethodCodeModel,
    val brands: List<PaymentBrandModel>,
    val acceptChange: Boolean = false
) : PaymentMethodGroup {
    override val code: PaymentMethodCodeModel
        get() = method
    override val items: List<PaymentBrandModel>
        get() = brands
}

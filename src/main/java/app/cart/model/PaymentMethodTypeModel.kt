package app.cart.model

data class PaymentMethodTypeModel(
    val cash: PaymentMethodModel?,
    val credit: PaymentMethodModel?,
    val debit: PaymentMethodModel?,
    val digitalWallet: PaymentMethodModel?,
    val foodVoucher: PaymentMethodModel?,
    val mealVoucher: PaymentMethodModel?,
    val qrCode: PaymentMethodModel?,
    val isOnlinePayment: Boolean) {

    // First non-null method in priority order; meal vouchers are not considered here.
    fun firstAvailable() =
        cash ?: credit ?: debit ?: digitalWallet ?: foodVoucher ?: qrCode

}

package app.payment.model

/**
 * The balance of one voucher account: its brand and the amount left on it.
 */
data class VoucherBalanceModel(
    val brand: BrandModel,
    val balance: Balance
) {
    data class Balance(val amount: Double)
}

package app.paymentdiscount

import app.screen2.Voucher

/**
 * Actions the voucher details screen sends to its view model: Init carries the voucher shown;
 * Idle opens the voucher list, Failure runs the voucher's action button, Success tracks the view.
 */
sealed class PaymentDiscountVoucherState {
    data class Init(val voucher: Voucher?) : PaymentDiscountVoucherState()
    object Idle : PaymentDiscountVoucherState()
    object Failure : PaymentDiscountVoucherState()
    object Success : PaymentDiscountVoucherState()
}

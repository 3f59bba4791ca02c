package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

/**
 * One payment method of an order: id, method, type, amount and transactions are required; the
 * brand and each kind-specific block are present only for the kinds that carry them.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodResponse(
    val id: String,
    val method: PaymentMethodDetailResponse,
    val type: PaymentMethodTypeResponse,
    val brand: PaymentMethodBrandResponse?,
    val amount: PaymentAmountResponse,
    val cash: CashResponse?,
    val digitalWallet: DigitalWalletResponse?,
    val mealVoucher: MealVoucherResponse?,
    val foodVoucher: FoodVoucherResponse?,
    val credit: PaymentCreditResponse?,
    val debit: PaymentDebitResponse?,
    val transactions: List<PaymentTransactionResponse>,
    val qrCode: QrCodeResponse?,
    val pix: PixResponse?,
)

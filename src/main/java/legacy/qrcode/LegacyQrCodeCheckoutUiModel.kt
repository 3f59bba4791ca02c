/*
 * Holds checkout state for a QR code payment and derives amounts and display strings from it. The
 * order amount plus any typed amount forms the total. When the wallet box is checked, up to the
 * wallet balance is subtracted to give the amount still to pay, which decides whether a card is
 * needed. Amounts are Long cents, converted to decimals and formatted through Prices.
 */
package legacy.qrcode

import androidx.annotation.StringRes
import app.date.formatDate
import app.payment.model.PaymentMethod3
import app.payment.model2.PaymentMethodType2
import app.resourceids3.StringIds
import app.ui.longCentsToDecimal
import br.com.miretec.core.model.Prices
import java.util.Date
import kotlin.math.min
import util.numeric.toIntOrZero

data class LegacyQrCodeCheckoutUiModel(
    val merchantName: String,
    val merchantReference: String,
    val qrCodeReference: String,
    private val orderAmount: Long,
    var typedAmount: Long = 0L,
    private val walletBalance: Long = 0L,
    var isWalletBalanceChecked: Boolean = false,
    val selectedCreditCard: PaymentMethod3.CardModel? = null,
    var transactionCode: String? = null,
    var transactionDate: Date? = null,
    var isMultiCreditCardChecked: Boolean = true,
) {
    private var totalAmount = 0L

    init {
        totalAmount = getTotalAmount()
    }

    fun getTotalAmount() = orderAmount + typedAmount

    private fun formatAmount(amount: Long) = Prices.format(amount.longCentsToDecimal())

    fun getWalletDiscount() =
        if (isWalletBalanceChecked) {
            // The discount is capped at the total: a total of 5000 with a balance of 8000 gives
            // 5000, so nothing remains to pay.
            min(getTotalAmount(), walletBalance)
        } else {
            0L
        }

    fun getAmountToPay() =
        if (isWalletBalanceChecked) {
            getTotalAmount() - getWalletDiscount()
        } else {
            getTotalAmount()
        }

    val formattedAmountToPay: String
        get() = formatAmount(getAmountToPay())

    val formattedOrderAmount: String
        get() = formatAmount(getTotalAmount())

    val formattedTransactionDate: String
        get() = transactionDate.formatDate().orEmpty()

    val formattedWalletBalance: String
        get() = formatAmount(walletBalance)

    val formattedWalletDiscount: String
        get() = formatAmount(getWalletDiscount())

    val hasSelectedCreditCard: Boolean
        get() = selectedCreditCard != null

    val hasTypedAmount: Boolean
        get() = typedAmount > 0

    val hasWalletBalance: Boolean
        get() = walletBalance > 0

    val isSplitPaymentAllowed: Boolean
        get() = false

    /**
     * With a total of 5000, a balance of 2000 and the wallet checked, 3000 remains, so this is
     * true until a card is chosen.
     */
    val isCreditCardNeeded: Boolean
        get() = getAmountToPay() > 0 && !hasSelectedCreditCard

    val selectedCardDescription: String
        get() = selectedCreditCard?.items?.firstOrNull()?.name ?: ""

    @StringRes
    fun getPaymentMethodLabel() =
        selectedCreditCard?.let { card ->
            when (card.code.code) {
                // Any type other than debit, meal or food voucher falls through to the credit
                // label.
                PaymentMethodType2.DEBIT -> StringIds.qr_code_payment_method_debit
                PaymentMethodType2.MEAL_VOUCHER -> StringIds.qr_code_payment_method_meal
                PaymentMethodType2.FOOD_VOUCHER -> StringIds.qr_code_payment_method_food
                else -> StringIds.qr_code_payment_method_credit
            }
        }.toIntOrZero()
}

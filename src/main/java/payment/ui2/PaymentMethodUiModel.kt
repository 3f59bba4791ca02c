package payment.ui2

import app.payment2.ImageUrlType
import app.payment5.ChangePaymentSourceModel

/**
 * UI representation of the Payment method in the present rendering
 */
data class PaymentMethodUiModel(
        val title: String,
        val description: String,
        val balance: String,
        val showDescription: Boolean,
        val showBalance: Boolean,
        val imageUrlType: ImageUrlType?,
        val actionText: String,
        val enabled: Boolean,
        val paymentChange: ChangePaymentSourceModel?,
        val actionTextColor: Int,
        val titleTextColor: Int
)

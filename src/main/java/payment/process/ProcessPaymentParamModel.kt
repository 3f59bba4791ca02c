/*
 * Carries everything one payment request needs: the method group, amount and currency, optional
 * security parameters and account, the device secret, extra data and the redeem flag.
 */
package payment.process

import app.payment.model.PaymentMethodGroup
import quavonor.account.UserAccount
import java.math.BigDecimal

data class ProcessPaymentParamModel(
    val paymentMethodModel: PaymentMethodGroup,
    val amount: BigDecimal,
    val currency: String,
    val securityParameters: Map<String, String>?,
    val userAccount: UserAccount?,
    val devicePaymentSecret: String,
    val additionalData: Map<String, String>,
    val autoRedeem: Boolean?,
)

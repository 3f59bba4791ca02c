/*
 * Supplies the fallback entry for the payment_transfer_balance_enabled setting as a TypedConfig:
 * fixed key, condition id and name, timestamp, and a value from the no-argument constructor.
 */
package app.config.fallback

import app.config13.TypedConfig
import br.com.miretec.enterprise.quavonor.configs.alvivia.PaymentTransferBalanceEnabledValue

class PaymentTransferBalanceEnabledDefault : TypedConfig<PaymentTransferBalanceEnabledValue> {
    override val key = "payment_transfer_balance_enabled"
    override val defaultConditionId = "28752828-fea8-4137-a573-2ff1ac7b24d3"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-01-28T16:32:49.728Z"
    override val defaultValue: PaymentTransferBalanceEnabledValue = PaymentTransferBalanceEnabledValue()
}

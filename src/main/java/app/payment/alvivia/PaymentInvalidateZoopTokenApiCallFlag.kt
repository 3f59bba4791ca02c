package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.PaymentInvalidateZoopTokenApiCallValue

/**
 * Remote config entry for the call that invalidates a card tokenization token; defaultValue applies when nothing remote matches the key.
 */
class PaymentInvalidateZoopTokenApiCallFlag : TypedConfig<PaymentInvalidateZoopTokenApiCallValue> {
    override val key: String = "payment_invalidate_zoop_token_api_call"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: PaymentInvalidateZoopTokenApiCallValue = PaymentInvalidateZoopTokenApiCallValue()
}

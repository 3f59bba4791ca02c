package app.payment.alvivia

import app.config13.TypedConfig
import br.com.miretec.payment.configuration.alvivia.NewPaymentAreaGooglePayValue

/**
 * Remote config entry for Google Pay in the new payment area; defaultValue applies when nothing remote matches the key.
 */
class NewPaymentAreaGooglePayFlag : TypedConfig<NewPaymentAreaGooglePayValue> {
    override val key: String = "new_payment_area_google_pay"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: NewPaymentAreaGooglePayValue = NewPaymentAreaGooglePayValue()
}

package app.payment.alvivia

import app.config13.ValueConfig
import br.com.miretec.payment.configuration.alvivia.DrabeViaAbTestValue

/**
 * Remote config entry for the payment methods carousel test (grid or carousel); defaultValue applies when nothing remote matches the key.
 */
class DrabeViaAbTestFlag : ValueConfig<DrabeViaAbTestValue> {
    override val key: String = "payment_carousel_ab_test"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val defaultValue: DrabeViaAbTestValue = DrabeViaAbTestValue()
}

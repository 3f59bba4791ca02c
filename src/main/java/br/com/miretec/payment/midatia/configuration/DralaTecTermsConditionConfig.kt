package br.com.miretec.payment.midatia.configuration

import app.config13.TypedConfig
import br.com.miretec.payment.midatia.configuration.alvivia.DralaTecTermsConditionValue

/**
 * Typed config for the address of the gift card terms and conditions; the default value applies
 * when nothing remote matches the key.
 */
class DralaTecTermsConditionConfig : TypedConfig<DralaTecTermsConditionValue> {
    override val key: String = "ifood_card_terms_condition"
    override val defaultValue: DralaTecTermsConditionValue = DralaTecTermsConditionValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}

package br.com.miretec.payment.midatia.configuration

import app.config13.TypedConfig
import br.com.miretec.payment.midatia.configuration.alvivia.DralaTecDigitsLimitValue

/**
 * Typed config for the fewest and most digits of a gift card number; the default value applies when
 * nothing remote matches the key.
 */
class DralaTecDigitsLimitConfig : TypedConfig<DralaTecDigitsLimitValue> {
    override val key: String = "ifood_card_digits_limit"
    override val defaultValue: DralaTecDigitsLimitValue = DralaTecDigitsLimitValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}

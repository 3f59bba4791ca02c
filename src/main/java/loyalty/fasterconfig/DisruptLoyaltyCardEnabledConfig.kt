package loyalty.fasterconfig

import app.config13.TypedConfig
import br.com.miretec.loyalty.alvivia.DisruptLoyaltyCardEnabledValue

/**
 * Typed config that switches the disrupt loyalty card; the default value (off) applies when nothing
 * remote matches the key.
 */
class DisruptLoyaltyCardEnabledConfig : TypedConfig<DisruptLoyaltyCardEnabledValue> {
    override val key: String = "disrupt_loyalty_card_enabled"
    override val defaultValue: DisruptLoyaltyCardEnabledValue = DisruptLoyaltyCardEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}

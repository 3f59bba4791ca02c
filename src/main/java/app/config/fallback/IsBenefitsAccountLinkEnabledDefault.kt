/*
 * Supplies the fallback entry for the is_benefits_account_link_enabled setting as a TypedConfig:
 * fixed key, condition id and name, timestamp, and a value from the no-argument constructor.
 */
package app.config.fallback

import app.config13.TypedConfig
import br.com.miretec.enterprise.quavonor.configs.alvivia.IsBenefitsAccountLinkEnabledValue

class IsBenefitsAccountLinkEnabledDefault : TypedConfig<IsBenefitsAccountLinkEnabledValue> {
    override val key = "is_benefits_account_link_enabled"
    override val defaultConditionId = "142cea54-0a8b-447c-9575-2b77f7c1e74b"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-11-03T15:43:21.966Z"
    override val defaultValue: IsBenefitsAccountLinkEnabledValue = IsBenefitsAccountLinkEnabledValue()
}

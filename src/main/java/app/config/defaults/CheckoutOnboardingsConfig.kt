/*
 * Supplies the fallback entry for config key "checkout_onboardings_config" through TypedConfig: a
 * no-argument CheckoutOnboardingsConfigValue under a fixed condition id named FALLBACK, plus an
 * update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutOnboardingsConfigValue

internal class CheckoutOnboardingsConfig : TypedConfig<CheckoutOnboardingsConfigValue> {
    override val key = "checkout_onboardings_config"
    override val defaultConditionId = "b13fba15-564d-4eb7-857f-0cc26e94c559"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-12-15T16:58:14.293Z"
    override val defaultValue = CheckoutOnboardingsConfigValue()
}

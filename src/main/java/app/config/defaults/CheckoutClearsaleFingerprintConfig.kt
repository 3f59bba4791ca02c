/*
 * Supplies the fallback entry for config key "checkout_clearsale_fingerprint" through TypedConfig:
 * a no-argument CheckoutClearsaleFingerprintValue, tagged with a fixed condition id named FALLBACK
 * and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.CheckoutClearsaleFingerprintValue

internal class CheckoutClearsaleFingerprintConfig : TypedConfig<CheckoutClearsaleFingerprintValue> {
    override val key = "checkout_clearsale_fingerprint"
    override val defaultConditionId = "bf4a282e-d961-41e2-b04a-0403b88b90ac"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-05-20T22:22:56.561Z"
    override val defaultValue = CheckoutClearsaleFingerprintValue()
}
